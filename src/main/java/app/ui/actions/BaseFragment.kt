/*
 * Base fragment that inflates its binding through the supplied function, runs the screen hooks in
 * a fixed order once the view exists, and resets the host activity's top bar when the screen
 * stops. onViewCreated calls initData, then setupObservers, setupViews and setupListeners, and
 * each setup hook forwards to its init hook unless overridden. The binding exists only between
 * onCreateView and onDestroyView, so reading binding outside that span throws. onCreateView and
 * onViewCreated are final, so subclasses customise only through the hooks.
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import navigation.ScreenNavigator
import navutils.findNavigator

/**
 * The one base of the app's screens: [B] is the screen's binding. Screens override the hooks they
 * use, under either of their two names (setup* or init*).
 */
abstract class BaseFragment<B : ViewDataBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B?
) : Fragment() {

    /**
     * Null before onCreateView, after onDestroyView, or when bindingInflater returned null.
     */
    var _binding: B? = null
    val binding: B get() = _binding ?: error("View binding not initialized")

    /**
     * The cast runs on first use, so it needs an attached MainActivity; the result is then kept
     * for the fragment's lifetime.
     */
    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    val navigator: ScreenNavigator by lazy { findNavigator(this) }

    open fun setupObservers() = initObservers()
    open fun setupViews() = initViews()
    open fun setupListeners() = initListeners()
    open fun onScreenVisible() {}
    open fun initObservers() {}
    open fun initViews() {}
    open fun initListeners() {}
    open fun initData() {}

    /**
     * Plain aliases; each returns the same object as the property it names.
     */
    fun binding() = binding
    fun requireBinding() = binding
    fun mainActivity() = mainActivity
    fun requireMainActivity() = mainActivity
    fun hostActivity() = mainActivity
    fun hostContext() = requireContext()
    fun navigator() = navigator
    fun navController() = navigator.navController
    fun popBackStack() = navigator.goBack()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater(inflater, container, false)
        // A null binding gives a null view.
        return _binding?.root
    }
    override fun onDestroyView() {
        // Clearing before super drops the reference to the view hierarchy being destroyed.
        _binding = null
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // The back-press handler is registered again on every resume, with goBack as its action;
        // onScreenVisible runs after it.
        ScreenNavigator.onBackPressed(this, requireActivity()) {
            navigator.goBack()
            Unit
        }
        onScreenVisible()
    }
    /**
     * The top bar is reset before super.onStop.
     */
    override fun onStop() {clearTopBar()
        super.onStop()
    }

    /**
     * Empties the icon, titles, description, action button and toolbar navigation, shows both
     * bars, and paints the navigation bar white.
     */
    private fun clearTopBar() {
        val main = mainActivity
        main.setIconDrawable(null)
        main.binding.titleText.text = ""
        main.setToolbarTitle("")
        main.binding.descText.text = ""
        main.setButtonAction(null)
        with(main.toolbar) {
            navigationIcon = null
            setNavigationOnClickListener { }
            title = ""
        }
        main.setBarsVisible(true, true)
        mainActivity.window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.white, null)
    }
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupObservers()
        setupViews()
        setupListeners()
    }
}
