package com.bf.aidoll.ui.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import app.binding.SettingsBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigator.ScreenNavigator
import state.AppState
import views.onClick

class SettingFragment : BaseFragment<SettingsBaseBinding>(SettingsBaseBinding::inflate) {

    override fun setupViews() {
        with(binding) {
            btnRate.onClick { }
            btnShare.onClick { }
            btnFeedback.onClick { }
            btnTerm.onClick { }
            policy.onClick { }
            pro.onClick { }
        }
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        // Show back button and set title in toolbar
        mainActivity.setShowBackButton(true, false)
        mainActivity.setTitle("Setting")

        // Set up back button click listener
        val toolbar = mainActivity.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow)
        toolbar.setNavigationOnClickListener {
            // Routes through the dispatcher so registered back callbacks run before the default
            // back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        ScreenNavigator.navigate(
            fragment = this@SettingFragment,
            activity = requireActivity(),
            controller = { }
        )
    }

    override fun setupObservers() {

        // Set right away so the button is correct before the coroutine below reports back.
        binding.pro.visibility = if (AppState.isPro) View.GONE else View.VISIBLE

        // Reads isPro off the main thread, then switches to Main because views may only be changed
        // there.
        lifecycleScope.launch(Dispatchers.IO) {
            val isPro = AppState.isPro
            withContext(Dispatchers.Main) {
                binding.pro.visibility = if (isPro) View.GONE else View.VISIBLE
            }
        }

    }
}
