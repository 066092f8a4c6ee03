package detailui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for the detail screen, installed in the Fragment component.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DetailEntryPoint {
}
