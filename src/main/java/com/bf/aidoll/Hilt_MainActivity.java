/*
 * Base for the main activity that fills its preferenceManager field from the dependency component.
 * The constructor registers a context-available listener. inject() then takes this activity's
 * generated component and casts it to the activity component implementation. It reads the
 * singleton PreferenceManager provider and stores the result on the MainActivity subclass.
 */
package com.bf.aidoll;

import actions.ContextAvailableListener;

import com.bf.aidoll.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import prefs.PreferenceManager;

import app.di.ActivityComponentImpl;

import app.main.MainEntryPoint;

public abstract class Hilt_MainActivity  extends BaseActivity {
    public boolean injected = false;
    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so if the lookup throws it stays true and later
            // calls never retry.
            injected = true;
            MainEntryPoint component =
                    (MainEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ((MainActivity) UnsafeCasts.unsafeCast(this)).preferenceManager =
                    (PreferenceManager) ((ActivityComponentImpl) component).singletonComponent.preferenceManagerProvider.get();
        }
    }
}
