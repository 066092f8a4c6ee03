/*
 * A ViewModel with no members, since the RemoteDataSource it receives is not kept as a property.
 */
package app.enhanced.ui

import androidx.lifecycle.ViewModel
import datasource.RemoteDataSource

class EnhancedViewModel(
    remoteDataSource: RemoteDataSource
) : ViewModel()
