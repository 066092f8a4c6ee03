/*
 * Base for the app's Hilt-enabled fragments, in which one class serves eight screens. The int
 * fragmentType given to the constructor picks the binding inflater, the entry point and fragment
 * class that the one-time injection casts to, and which per-screen context-wrapper method runs. On
 * attach, the superclass is attached first, then a Hilt context wrapper is built once from the
 * host context, then inject runs. getContext and onGetLayoutInflater hand that fragment-scoped
 * context back out, while the component manager behind generatedComponent is created lazily under
 * a lock and cached.
 */
package app.hilt.fragments;

import app.ui.actions.BaseFragment;

import detailui.DetailEntryPoint;
import detailui.DetailBindingInflater;

import app.ui.home.HomeEntryPoint;
import app.ui.home.HomeBindingInflater;

import app.collection_detail.CollectionDetailEntryPoint;
import app.collection_detail.CollectionDetailLayout;

import app.enhanced.ui.EnhancedEntryPoint;
import app.enhanced.ui.FragmentEnhancedInflater;

import app.iap.IapEntryPoint;
import app.iap.IapBindingInflater;

import loading.LoadingEntryPoint;
import loading.LoadingInflater;

import app.assistant.AssistantEntryPoint;
import app.assistant.AssistantBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bf.aidoll.ui.assistant.AssistantFragment;
import com.bf.aidoll.ui.camera.CameraFragment;
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment;
import com.bf.aidoll.ui.detail.DetailFragment;
import com.bf.aidoll.ui.enhanced.EnhancedFragment;
import com.bf.aidoll.ui.home.HomeFragment;
import com.bf.aidoll.ui.iap.iap.IapFragment;
import com.bf.aidoll.ui.loading.LoadingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Screen code fixed at construction: 0 camera, 1 collection detail, 2 detail, 3 enhanced, 4
     * home, 5 IAP, 6 loading, 7 assistant. Values outside 0..6 take the assistant branch in
     * getContext, onAttach and inject, while layoutFor maps 0 and any value outside 1..7 to
     * DefaultLayout.
     */
    public final int fragmentType;
    /**
     * Hilt wrapper around the host context. It stays null until the first ensureContextWrapper
     * call and is then kept, and getContext returns it while the fragment is attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context at the moment the wrapper is built; false until then.
     */
    public boolean disableGetContextFix;
    /**
     * Declared volatile so that threads reading it without the lock see a manager another thread
     * has finished building.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Monitor held only while cachedComponentManager is being created.
     */
    public final Object lock = new Object();
    /**
     * Set on the first inject call so the entry-point casts run once per fragment instance, even
     * when attachment passes through both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * The inflater is chosen from the type before super runs, since only a static method can be
     * called in the argument of the super call.
     */
    public HiltBaseFragment(int fragmentType) {
        super(layoutFor(fragmentType));
        this.fragmentType = fragmentType;
    }

    // Binding inflater handed to the base fragment for each screen type.
    private static Function3 layoutFor(int fragmentType) {
        // Example: type 4 yields HomeBindingInflater; type 0, or any value above 7, yields
        // DefaultLayout.
        switch (fragmentType) {
            case 1: return CollectionDetailLayout.INSTANCE;
            case 2: return DetailBindingInflater.INSTANCE;
            case 3: return FragmentEnhancedInflater.INSTANCE;
            case 4: return HomeBindingInflater.INSTANCE;
            case 5: return IapBindingInflater.INSTANCE;
            case 6: return LoadingInflater.INSTANCE;
            case 7: return AssistantBindingInflater.INSTANCE;
            default: return DefaultLayout.INSTANCE;
        }
    }

    @Override
    public final Context getContext() {
        // The cases differ only in which ensure method runs. While detached with the fix enabled,
        // the fragment reports no context; otherwise it returns the cached wrapper, building it
        // first if needed.
        switch (fragmentType) {
            case 1: {
                // When the host context is gone and the fix is on (disableGetContextFix false,
                // also its default), null is returned instead of the old wrapper. With the fix
                // disabled, the old wrapper is still handed out after detach.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperCollectionDetail();
                return contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperDetail();
                return contextWrapper;
            }
            case 3: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperEnhanced();
                return contextWrapper;
            }
            case 4: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperHome();
                return contextWrapper;
            }
            case 5: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperIap();
                return contextWrapper;
            }
            case 6: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperLoading();
                return contextWrapper;
            }
            default: {
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperAssistant();
                return contextWrapper;
            }
            // Case 0 follows default in the source but still matches type 0 only; default catches
            // 7 and every other unlisted value.
            case 0:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }

                ensureContextWrapperCamera();
                return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first so that super.getContext() is already the host when the
        // wrapper is built, and the wrapper then exists before inject asks for the component.
        switch (fragmentType) {
            case 1: {
                super.onAttach(context);
                ensureContextWrapperCollectionDetail();
                inject();
                return;
            }
            case 2: {
                super.onAttach(context);
                ensureContextWrapperDetail();
                inject();
                return;
            }
            case 3: {
                super.onAttach(context);
                ensureContextWrapperEnhanced();
                inject();
                return;
            }
            case 4: {
                super.onAttach(context);
                ensureContextWrapperHome();
                inject();
                return;
            }
            case 5: {
                super.onAttach(context);
                ensureContextWrapperIap();
                inject();
                return;
            }
            case 6: {
                super.onAttach(context);
                ensureContextWrapperLoading();
                inject();
                return;
            }
            // Type 7 and any value not listed use the assistant wrapper.
            default: {
                super.onAttach(context);
                ensureContextWrapperAssistant();
                inject();
                return;
            }
            // Type 0 has no return statement, but as the last case it also ends the method.
            case 0:
                super.onAttach(context);
                ensureContextWrapperCamera();
                inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Older overload: it also refuses re-attachment to a different activity, then builds the
        // wrapper and injects in the same order as the Context overload.
        switch (this.fragmentType) {
            case 1: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                // If a wrapper already exists, the activity found behind it must be this activity,
                // or checkState throws with the message below. On a first attach the wrapper is
                // null and the check passes.
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperCollectionDetail();
                inject();
                break;
            }
            case 2: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperDetail();
                inject();
                break;
            }
            case 3: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperEnhanced();
                inject();
                break;
            }
            case 4: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperHome();
                inject();
                break;
            }
            case 5: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperIap();
                inject();
                break;
            }
            case 6: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperLoading();
                inject();
                break;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperAssistant();
                inject();
                break;
            }
            case 0:
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperCamera();
                inject();
        }
    }


    // Runs once: casts the generated component and this fragment to the types of the current screen.
    private void inject() {
        // The casts are the whole of the work here. The component must implement the screen's
        // entry-point interface and this object must be that screen's fragment class, or a
        // ClassCastException is thrown.
        if (!injected) {
            // The flag is set before the casts, so a cast that throws is not repeated on a later
            // attach.
            injected = true;
            switch (fragmentType) {
                case 1: CollectionDetailEntryPoint collectionDetailEntryPoint = ((CollectionDetailEntryPoint) generatedComponent());  CollectionDetailFragment fragment1 = ((CollectionDetailFragment) UnsafeCasts.unsafeCast(this));  break;
                case 2: DetailEntryPoint detailEntryPoint = ((DetailEntryPoint) generatedComponent());  DetailFragment fragment2 = ((DetailFragment) UnsafeCasts.unsafeCast(this));  break;
                case 3: EnhancedEntryPoint enhancedEntryPoint = ((EnhancedEntryPoint) generatedComponent());  EnhancedFragment fragment3 = ((EnhancedFragment) UnsafeCasts.unsafeCast(this));  break;
                case 4: HomeEntryPoint homeEntryPoint = ((HomeEntryPoint) generatedComponent());  HomeFragment fragment4 = ((HomeFragment) UnsafeCasts.unsafeCast(this));  break;
                case 5: IapEntryPoint iapEntryPoint = ((IapEntryPoint) generatedComponent());  IapFragment fragment5 = ((IapFragment) UnsafeCasts.unsafeCast(this));  break;
                case 6: LoadingEntryPoint loadingEntryPoint = ((LoadingEntryPoint) generatedComponent());  LoadingFragment fragment6 = ((LoadingFragment) UnsafeCasts.unsafeCast(this));  break;
                default: AssistantEntryPoint assistantEntryPoint = ((AssistantEntryPoint) generatedComponent());  AssistantFragment fragment7 = ((AssistantFragment) UnsafeCasts.unsafeCast(this));  break;
                // As in getContext, case 0 is the camera screen even though it follows default.
                case 0:
                    CameraFragmentEntryPoint cameraFragmentEntryPoint = ((CameraFragmentEntryPoint) generatedComponent());  CameraFragment fragment8 = ((CameraFragment) UnsafeCasts.unsafeCast(this));
            }
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // All branches return the same lazily built manager, so the result does not depend on
        // fragmentType.
        switch (fragmentType) {
            case 1: return fragmentComponentManager();
            case 2: return fragmentComponentManager();
            case 3: return fragmentComponentManager();
            case 4: return fragmentComponentManager();
            case 5: return fragmentComponentManager();
            case 6: return fragmentComponentManager();
            case 7: return fragmentComponentManager();
            default: return fragmentComponentManager();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Asks the manager for the Hilt component; the first call also builds the manager through
        // fragmentComponentManager.
        switch (fragmentType) {
            case 1: return componentManager().generatedComponent();
            case 2: return componentManager().generatedComponent();
            case 3: return componentManager().generatedComponent();
            case 4: return componentManager().generatedComponent();
            case 5: return componentManager().generatedComponent();
            case 6: return componentManager().generatedComponent();
            case 7: return componentManager().generatedComponent();
            default: return componentManager().generatedComponent();
        }
    }

    /**
     * Double-checked locking, repeated per type with identical bodies. The unlocked null test
     * skips the lock once the manager exists, and the second test under the lock stops two threads
     * from each creating one, so a single manager serves all later calls.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        switch (fragmentType) {
            case 1:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 2:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 3:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 4:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 5:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 6:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            case 7:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
            default:
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        if (cachedComponentManager == null) {
                            cachedComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return cachedComponentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's getFragmentFactory and returns the
        // result as the factory for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every case clones the superclass inflater onto a Hilt wrapper of that inflater's
        // context, so views inflated by this fragment see the fragment-scoped context rather than
        // the host's.
        switch (fragmentType) {
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * The wrapper is built only when none exists, so a later attach keeps the first wrapper. It is
     * called after super.onAttach, when super.getContext() is the host, and the fix flag is read
     * from that same context in the same step.
     */
    public void ensureContextWrapperCollectionDetail() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as the collection-detail version; only the type 2 branches of getContext and both
     * onAttach overloads call it.
     */
    public void ensureContextWrapperDetail() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached only from the type 3 branches.
     */
    public void ensureContextWrapperEnhanced() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached only from the type 4 branches.
     */
    public void ensureContextWrapperHome() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached only from the type 5 branches.
     */
    public void ensureContextWrapperIap() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached only from the type 6 branches.
     */
    public void ensureContextWrapperLoading() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached from the default branches, so from type 7 and any unlisted type.
     */
    public void ensureContextWrapperAssistant() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body again, reached only from the type 0 branches.
     */
    public void ensureContextWrapperCamera() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
