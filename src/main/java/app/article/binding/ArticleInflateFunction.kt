/*
 * Supplies one shared three-argument factory that builds the article fragment's data binding from
 * an inflater, an optional parent and an attach flag, for any caller that expects such a function.
 */
package app.article.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListScreenBindingBase as FragmentArticleBinding
import androidx.databinding.DataBindingUtil as BindingInflaterUtil
import com.bf.aidoll.R

class ArticleInflateFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleBinding {

    companion object {

        @JvmField
        val INSTANCE = ArticleInflateFunction(3, FragmentArticleBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bf/aidoll/databinding/FragmentArticleBinding;", 0)
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentArticleBinding {
        // Inflates fragment_article with no binding component, then casts the result, which throws
        // if the binding produced for that layout is not this type.
        return BindingInflaterUtil.inflate(inflater, R.layout.fragment_article, parent, attachToParent, null) as FragmentArticleBinding
    }
}
