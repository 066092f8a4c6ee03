package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import bindings.Binding
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import databindings.DataBinding
import navigation.ScreenNavigator
import navutils.findNavigator
import uiutils.registerBackHandler

abstract class BaseFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding?
) : Fragment() {

    var _binding: Binding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    val binding: Binding get() = _binding ?: error("View binding not initialized")

    /**
     * Computed on first access and then kept, so the first access must happen while attached.
     */
    val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }
    val navigator: ScreenNavigator by lazy { findNavigator(this) }

    init {
        // Lazy holders created without being kept
        lazy(ViewModelFactory.viewModelFactory)
        lazy(ViewModelFactory.defaultState)
    }

    abstract fun setupObservers()
    abstract fun setupViews()
    abstract fun setupListeners()
    abstract fun onScreenVisible()
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater(inflater, container, false)
        // The binding must be a DataBinding or the cast throws. A null binding gives a null view.
        return (_binding as DataBinding?)?.root
    }
    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the back handler is registered again each time the screen
        // returns.
        registerBackHandler(this, requireActivity()) {
            navigator.goBack()
            Unit
        }
        onScreenVisible()
    }
    /**
     * The shared toolbar and bars are reset so the next screen starts blank.
     */
    override fun onStop() {clearTopBar()
        super.onStop()
    }

    private fun clearTopBar() {
        val main = mainActivity
        main.setIconDrawable(null)
        main.binding.titleText.text = ""
        main.setTitleText("")
        main.binding.descText.text = ""
        main.setButtonClickListeners(null)
        with(main.toolbar) {
            navigationIcon = null
            setNavigationOnClickListener { }
            title = ""
        }
        main.setBarsVisible(true, true)
        mainActivity.window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.white, null)
    }
    /**
     * Final so subclasses keep the fixed order: observers, then views, then listeners.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupViews()
        setupListeners()
    }
}
