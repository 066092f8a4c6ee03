/*
 * A no-argument function object, usable wherever a () -> UIArticleItem? is expected, that reads
 * AppState.selectedArticle on every call rather than capturing it once.
 */
package app.article.binding

import com.bf.aidoll.data.ui_platform.artical.UIArticleItem
import state.AppState
import kotlin.jvm.internal.Lambda

class SelectedArticleProvider(arity: Int) : Lambda<UIArticleItem?>(arity), () -> UIArticleItem? {

    companion object {

        @JvmField
        val INSTANCE = SelectedArticleProvider(0)
    }

    /**
     * Always returns AppState.selectedArticle, and INSTANCE is shared by every caller.
     */
    override fun invoke() = AppState.selectedArticle
}
