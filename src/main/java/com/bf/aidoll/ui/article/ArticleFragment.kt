/*
 * Shows one selected article as a header image, a title and a list of its content entries. The
 * article is read lazily through SelectedArticleProvider, setupObservers fills the screen from it,
 * and onDestroyView clears AppState.selectedArticle. When the screen becomes visible, both bar
 * flags are set false and back presses go through ScreenNavigator.
 */
package com.bf.aidoll.ui.article

import app.ui.actions.FragmentLazyProvider

import app.ui.actions.ActionClickListener
import app.ui.actions.BaseFragment

import common.Helpers

import com.intuit.sdp.R

import text.ResourceNameFormatter

import app.binding.ListScreenBindingBase

import navigation.ScreenNavigator

import app.article.binding.ArticleInflateFunction
import app.article.binding.SelectedArticleProvider

import app.article.list.ArticleAdapter

import state.AppState

import decoration.SpacingItemDecoration

class ArticleFragment : BaseFragment<ListScreenBindingBase>(ArticleInflateFunction.INSTANCE) {

    // Article shown on this screen, resolved on first access
    val articleItem = Helpers.createLazy(SelectedArticleProvider.INSTANCE)

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 12))
    }

    override fun setupListeners() {

    }


    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)
        ScreenNavigator.onBackPressed(this, requireActivity(), FragmentLazyProvider(this, 26))
    }

    override fun setupObservers() {
        // Any exception is only printed, so a failure partway leaves the screen partly filled.
        try {
            // The article's image name is mapped to a drawable resource of this package; without
            // one the id is 0.
            val drawableResourceId = resources.getIdentifier(articleItem.value?.imageName?.let { ResourceNameFormatter.toResourceName(it) }.orEmpty(), "drawable", requireContext().getPackageName())
            Helpers.loadImage(binding.image, drawableResourceId)
            binding.title.text = articleItem.value?.title ?: ""
            // With no article the adapter is null, so the list stays empty and the title falls
            // back to "".
            val mAdapter = articleItem.value?.let { ArticleAdapter(it) }
            binding.recyclerView.setHasFixedSize(true)
            // Item spacing is the _10sdp dimension converted to pixels.
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(binding.recyclerView.resources.getDimensionPixelSize(R.dimen._10sdp)))
            binding.recyclerView.adapter = mAdapter
            binding.toolBarTitleCenter.text = "Article"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The shared selection is cleared before the base class's own teardown runs.
        AppState.selectedArticle = null
        super.onDestroyView()
    }

}
