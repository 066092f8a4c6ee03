/*
 * Supplier keyed by id: ids 0 and 1 each give a new MutableLiveData holding false, 2 gives the
 * shared AppState, and any other id gives a new BitmapFileHelper.
 */
package app.ui.actions

import androidx.lifecycle.MutableLiveData
import media.BitmapFileHelper
import state.AppState

class ViewModelFactory(val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> MutableLiveData(false)
        1 -> MutableLiveData(false)
        2 -> AppState
        else -> BitmapFileHelper()
    }
    /**
     * Every call to these suppliers makes a new object, except defaultState, which returns
     * AppState each time.
     */
    companion object {
        val initialFlag = ViewModelFactory(0)
        val secondaryFlag = ViewModelFactory(1)
        val defaultState = ViewModelFactory(2)
        val viewModelFactory = ViewModelFactory(3)
    }
}
