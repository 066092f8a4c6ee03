/*
 * Implements Hilt's fragment component builder. The three parent components arrive through the
 * constructor and the fragment through its setter. build checks that the fragment was set before
 * it creates the component, so fragment must be called before build.
 */
package builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component of one fragment, under its activity's component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  private final ApplicationComponent singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private Fragment fragment;

  public FragmentComponentBuilderImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilderImpl fragment(Fragment fragment) {
    // A null fragment fails here, at the setter, rather than at build.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Fails with an IllegalStateException naming Fragment when fragment was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // The parent components are passed on as they were received, and every build creates a new
    // component.
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
