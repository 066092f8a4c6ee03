/*
 * Collects the required view and then builds an empty view component, so view() must be called
 * before build().
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * One mutable builder for both view component kinds; view() serves both.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  public View view;

  @Override
  public ViewComponentBuilderImpl view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }


  @Override
  public ViewComponentImpl build() {
    // Throws IllegalStateException if view() was never called. The view is checked but not handed
    // to the new component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }

}
