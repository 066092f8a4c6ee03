/*
 * Builds the home screen: click handlers go on the identify image and button and on the enhance
 * and assistant layouts, one coroutine loads home content and another starts observers on the view
 * model's scope. Each time the screen becomes visible, it registers back handling, sets up the
 * activity toolbar and, for users who are not pro, a pro icon and button action. On every resume,
 * initSettings runs on the IO dispatcher. The helper objects are handed the fragment itself plus
 * an integer selector.
 */
package com.bf.aidoll.ui.home

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bf.aidoll.R
import app.binding.ArticleIdentifyBaseBinding
import app.dialog.LoadingDialog
import app.extensions.setOnSingleClickListener
import app.hilt.fragments.HiltBaseFragment
import navigation.ScreenNavigator
import app.ui.home.ClickListener
import app.ui.home.HomeDialogAction
import app.ui.home.initSettings
import app.ui.home.ItemClickHandler
import app.ui.home.LoadHomeCoroutine
import app.ui.home.LoadObserversCoroutine
import app.ui.home.HomeScreenFactory
import app.ui.actions.ActionClickListener
import app.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppState

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment<ArticleIdentifyBaseBinding>(
    4
) {
    override fun setupViews() {
        // Both identify entry points share the same dialog action
        val dialogAction = HomeDialogAction(this, 0)
        // The two identify listeners differ only in their first argument, 0 here and 1 below.
        binding.identifyImage.setOnSingleClickListener(
            ClickListener(
                0,
                dialogAction, this
            )
        )
        binding.identifyButton.setOnSingleClickListener(
            ClickListener(
                1,
                dialogAction, this
            )
        )
        binding.enhanceLayout.setOnSingleClickListener(ItemClickHandler(this, 0))
        binding.assistantLayout.setOnSingleClickListener(ItemClickHandler(this, 1))
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment, creates it on first access
     * and keeps it across configuration changes.
     */
    val viewModel: HomeViewModel by viewModels()

    override fun setupListeners() {
        // Launching on the view lifecycle scope cancels the load when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = LoadHomeCoroutine(this))
    }

    override fun setupObservers() {
        with(viewModel) {
            val context = requireContext()
            // requireContext is read on the calling thread before switching to IO; the job lives
            // on viewModelScope, so it outlives the fragment's view.
            viewModelScope.launch(Dispatchers.IO, block = LoadObserversCoroutine(this, context))
        }
        binding.articleList.invalidate()
    }

    /**
     * Each lazy runs its HomeScreenFactory initializer on the first read of value and then reuses
     * the result.
     */
    val identifyAction = lazy(HomeScreenFactory.CAMERA_SCREEN)
    val enhanceAction = lazy(HomeScreenFactory.ENHANCED_SCREEN)
    val assistantAction = lazy(HomeScreenFactory.ASSISTANT_SCREEN)
    val settingsAction = lazy(HomeScreenFactory.SETTINGS_SCREEN)
    val articleAction = lazy(HomeScreenFactory.ARTICLE_SCREEN)
    val promoController = LoadingDialog()

    override fun onScreenVisible() {
        ScreenNavigator.onBackPressed(
            this,
            requireActivity(),
            HomeDialogAction(this, 1)
        )
        with(mainActivity.toolbar) {
            setNavigationIcon(R.drawable.setting)
            // this@HomeFragment is needed because inside with(toolbar) plain this is the toolbar.
            setNavigationOnClickListener(ActionClickListener(this@HomeFragment, 7))
            title = getString(R.string.app_name)
            setTitleTextAppearance(requireContext(), R.style.toolbar_title)
        }
        // Pro users return here, leaving the activity's icon and button as they are.
        if (AppState.isPro) return
        mainActivity.setIconDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_pro, null))
        // The bound ::invoke reference hands the action's invoke function to the activity as the
        // button callback.
        mainActivity.setButtonAction(HomeDialogAction(this, 2)::invoke)
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { initSettings(this@HomeFragment) }
    }
}
