/*
 * An empty component object that serves as the view, view-with-fragment and service component at
 * once and holds no bindings.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, ViewWithFragmentComponent, ServiceComponent, GeneratedComponent {
}
