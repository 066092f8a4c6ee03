/*
 * Empty Hilt entry point installed in the fragment component and tied to CameraFragment;
 * HiltBaseFragment casts its generated component to this type for the camera screen.
 */
package app.hilt.fragments;

import com.bf.aidoll.ui.camera.CameraFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CameraFragment.class)
public interface CameraFragmentEntryPoint {

}
