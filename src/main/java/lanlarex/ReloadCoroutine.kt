package lanlarex

import app.support.AppState
import com.bf.aidoll.ui.detail.DetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ReloadCoroutine(fragment: DetailFragment) {
    val repository = fragment.mainActivity().repository()
    // Emissions are ignored; the count rises only after the flow completes.
    repository.load(repository.index).collectLatest { }
    AppState.loadCount++
}
