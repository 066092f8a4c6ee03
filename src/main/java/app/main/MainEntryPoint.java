package app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for the main activity, installed in the Activity component.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainEntryPoint {
}
