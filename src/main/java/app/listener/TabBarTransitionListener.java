/*
 * Transition listener for a custom tab bar that acts only when a transition ends: it copies the
 * bar's current index into the tab item binding's selected state and rebinds at once. Cancel,
 * pause, resume and start do nothing.
 */
package app.listener;

import android.transition.Transition;

import app.binding.TabItemBindingBase;
import app.binding.TabItemBinding;

import com.bf.aidoll.ui.base.custom.CustomTabBar;

public final class TabBarTransitionListener implements Transition.TransitionListener {
    public final CustomTabBar tabBar;

    public TabBarTransitionListener(CustomTabBar customTabBar) {
        this.tabBar = customTabBar;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        CustomTabBar customTabBar = this.tabBar;
        TabItemBindingBase tabItemBindingBase = customTabBar.binding;
        Integer num = customTabBar.currentIndex;
        // The cast requires the bar's binding to be the TabItemBinding implementation, since
        // selectedState and mDirtyFlags live there.
        TabItemBinding tabItemBinding = (TabItemBinding) tabItemBindingBase;
        tabItemBinding.selectedState = num;
        synchronized (tabItemBinding) {
            // Setting dirty bit 1 under the binding's lock marks the selected state as changed, so
            // the next binding pass rewrites the views that depend on it.
            tabItemBinding.mDirtyFlags |= 1;
        }
        synchronized (tabItemBinding) {
        }
        // Runs the pending bindings now rather than on the next frame, so the selected tab shows
        // as soon as the transition stops.
        tabItemBinding.executePendingBindings();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
