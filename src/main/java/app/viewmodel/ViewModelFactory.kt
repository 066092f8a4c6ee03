/*
 * Builds a view model chosen by the number given at construction and ignores modelClass: 0 gives
 * CollectionViewModel, 1 gives DollViewModel, and any other value gives p0_2(true).
 */
package app.viewmodel

import androidx.fragment.app.p0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dollviewmodel.DollViewModel

class ViewModelFactory(val type: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (type) {
            0 -> CollectionViewModel() as T
            1 -> DollViewModel() as T
            else -> p0_2(true) as T
        }
    }
}
