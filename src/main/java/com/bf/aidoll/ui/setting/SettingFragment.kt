/*
 * Builds the settings screen. Six rows each get a single-click SettingClickHandler, told apart by
 * an index. The toolbar shows a "Setting" title with a back arrow, and the Pro row is hidden for
 * pro users. Toolbar back clicks go through the activity's back dispatcher, and ScreenNavigator
 * receives navigator.goBack as its back action.
 */
package com.bf.aidoll.ui.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import app.binding.SettingsBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ScreenNavigator
import state.AppState
import app.extensions.setOnSingleClickListener
import app.setting.SettingClickHandler

class SettingFragment : BaseFragment<SettingsBaseBinding>(SettingsBaseBinding::inflate) {

    override fun setupViews() {
        with(binding) {
            // The second argument is the only difference between the six handlers, so keep each
            // index paired with its row if the rows are reordered.
            rateLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 0))
            shareLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 1))
            feedbackLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 2))
            termLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 3))
            policyLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 4))
            proLayout.setOnSingleClickListener(SettingClickHandler(this@SettingFragment, 5))
        }
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        // Show back button and set title in toolbar
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Setting")

        // Set up back button click listener
        val toolbar = mainActivity.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow)
        toolbar.setNavigationOnClickListener {
            // Going through onBackPressedDispatcher sends the toolbar arrow down the same path as
            // the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        ScreenNavigator.onBackPressed(
            fragment = this@SettingFragment,
            activity = requireActivity(),
            action = { navigator.goBack() }
        )
    }

    override fun setupObservers() {

        // This is set synchronously first, so the row already has the right visibility before the
        // coroutine below sets it again.
        binding.proLayout.visibility = if (AppState.isPro) View.GONE else View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            val isPro = AppState.isPro
            withContext(Dispatchers.Main) {
                binding.proLayout.visibility = if (isPro) View.GONE else View.VISIBLE
            }
        }

    }
}
