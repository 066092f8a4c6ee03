/*
 * Shows collections in a view pager and carries the Hilt component wiring for this fragment. On
 * attach it wraps the context in a component context and looks up the generated component once.
 * getContext and the layout inflater both hand out that wrapped context, so inflated views and
 * injected objects resolve against the fragment's component. The view model comes through the Hilt
 * fragment factory. Each resume reloads collections and dolls on the IO dispatcher, and if the
 * shared pending-action flag is set it clears it and goes through the ad-or-navigate path.
 */
package com.bf.aidoll.ui.collection

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import app.ui.actions.BaseFragment
import app.collection.CollectionBindingInflater
import app.collection.CollectionEventsCollector
import app.collection.CollectionFragmentAction
import app.collection.CollectionFragmentCallback
import collectionui.CollectionFragmentInjector
import app.collection.CollectionViewModel
import app.collection.fetchCollections
import app.collection.fetchDolls
import app.collection.CameraScreenFactory
import com.bf.aidoll.MainActivity
import common.Helpers
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import app.binding.MainBindingBase
import java.util.Locale
import app.listener.PageChangeDispatcher
import pager.CollectionPagerAdapter
import state.AppState
import app.extensions.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment that shows collections in a view pager.
 */
@AndroidEntryPoint
class CollectionFragment : BaseFragment<MainBindingBase>(CollectionBindingInflater), GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and kept for the life of the instance;
     * onAttach(Activity) compares its activity with the new one to reject a re-attach to a
     * different activity.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read together with componentContext; when false, getContext returns null while the base
     * context is null instead of handing out the stale wrapper.
     */
    var disableGetContextFix = false

    /**
     * Volatile so the unlocked first null check in componentManager sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManagerInstance: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag makes the component lookup
     * happen only once.
     */
    var injected = false
    /**
     * Resolved on first use, so no view model is created before the fragment is attached.
     */
    val viewModel: CollectionViewModel by viewModels()

    val cameraScreen = Helpers.lazySync(CameraScreenFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Component lookup without member injection
            generatedComponent() as CollectionFragmentInjector
            UnsafeCasts.unsafeCast<CollectionFragment>(this)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Example: attached first to activity A and later to a new activity B, the wrapper still
        // resolves to A, so the check fails and throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Component lookup without member injection
            generatedComponent() as CollectionFragmentInjector
            UnsafeCasts.unsafeCast<CollectionFragment>(this)
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getContext(): Context? {
        // If the fix is disabled, the old wrapper is returned even after the base context has
        // gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so viewModels() can build injected
     * view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun initListeners() {
        val binding = binding()
        val viewPager = binding.viewPager
        binding.tabBar.setupListener(viewPager)
        val btnAdd = binding().addButton
        btnAdd.setOnSingleClickListener { CollectionFragmentAction(this, 1).invoke() }
    }

    override fun initObservers() {
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch { CollectionEventsCollector(this@CollectionFragment).collectEvents() }
    }

    override fun initViews() {
        mainActivity().setBarsVisible(false, true)
        val binding = binding()
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 1))
    }

    override fun initData() {
        val binding = binding()
        binding.viewPager.adapter = CollectionPagerAdapter(this, 0)
    }

    override fun componentManager(): FragmentComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                // Second check inside the lock stops two threads that both passed the first check
                // from creating separate managers.
                if (componentManagerInstance == null) {
                    componentManagerInstance = FragmentComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun viewModel(): CollectionViewModel {
        return viewModel
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper; the fix flag is read at the same time, so
            // both reflect the same base context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a component wrapper, so views inflated through it can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel()
        val scope = viewModel.viewModelScope
        val dispatcher = Dispatchers.IO
        // Collections and dolls are fetched in two separate coroutines, so they load concurrently,
        // and they are fetched again on every resume.
        scope.launch(dispatcher) { viewModel.fetchCollections() }
        val viewModel1 = viewModel()
        viewModel1.viewModelScope.launch(dispatcher) { viewModel1.fetchDolls() }
        // compareAndSet from true to false lets only one caller consume the pending action, even
        // if several race for it.
        if (AppState.pendingAction.compareAndSet(true, false)) {
            MainActivity.showAdOrNavigate(mainActivity(), this, { CollectionFragmentCallback(this, 1).invoke(binding.addButton) }, 6)
        }
    }

    fun updateCount(count: Int) {
        val binding = binding()
        // Formatted with the default locale, so a count such as 42 is shown with that locale's
        // digits.
        val text = String.format(Locale.getDefault(), "%d", count)
        binding.dollInfo.setText(text)
    }
}
