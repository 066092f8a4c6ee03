package app.enhanced.ui

import androidx.lifecycle.ViewModel
import datasource.ChatRemoteSource

/**
 * remoteDataSource is not stored, so nothing in this class keeps it.
 */
class EnhancedViewModel(
    remoteDataSource: ChatRemoteSource
) : ViewModel()
