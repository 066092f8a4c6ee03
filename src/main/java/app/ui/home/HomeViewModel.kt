/*
 * Holds Home's loaded article and a channel of one-off events, which the screen collects as a
 * flow.
 */
package app.ui.home

import androidx.lifecycle.ViewModel
import app.home.HomeEvent
import com.bf.aidoll.data.ui_platform.artical.UIArticle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** Home's articles, read from the raw resource `post` by [LoadObserversCoroutine]. */
class HomeViewModel : ViewModel() {
    /**
     * Null until the loader has read the resource. It is written before the ArticleLoaded event is
     * sent.
     */
    var article: UIArticle? = null

    /** Only the latest event is kept until Home collects it. */
    val events = Channel<HomeEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow consumes each event once; with two collectors, each event goes to only one of
     * them.
     */
    val eventFlow = events.receiveAsFlow()
}
