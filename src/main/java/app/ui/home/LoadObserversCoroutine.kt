/*
 * A suspend block that parses the article JSON and then signals Home. The order matters because
 * the screen reads article when the event arrives.
 */
package app.ui.home

import android.content.Context
import app.home.HomeEvent
import com.bf.aidoll.R
import com.bf.aidoll.data.ui_platform.artical.UIArticle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/** Reads the articles from the raw resource `post` into [viewModel] and tells Home they are there. */
class LoadObserversCoroutine(private val viewModel: HomeViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the dispatcher of the caller's scope. use closes the reader even when Gson
        // throws, and a parse failure means the event is never sent.
        viewModel.article = context.resources.openRawResource(R.raw.post).reader().use {
            Gson().fromJson(it, UIArticle::class.java)
        }
        viewModel.events.send(HomeEvent.ArticleLoaded)
    }
}
