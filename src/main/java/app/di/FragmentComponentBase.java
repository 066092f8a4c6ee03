/*
 * Declares the fragment-level component as an abstract base. It joins the entry points of each
 * screen's fragments, from assistant and camera through iap, rating and loading, with Hilt's hooks
 * for fragment view-model factories and for view components bound to a fragment.
 * FragmentComponentImpl implements the view-builder hook and the factory hook by delegating up to
 * the activity component.
 */
package app.di;

import collectionui.CollectionFragmentInjector;

import app.collection_detail.CollectionDetailEntryPoint;
import detailui.DetailEntryPoint;
import app.enhanced.ui.EnhancedEntryPoint;
import app.ui.home.HomeEntryPoint;
import app.dialog.DialogEntryPoint;
import app.hilt.fragments.CameraFragmentEntryPoint;
import app.iap.IapEntryPoint;
import app.rating.RatingEntryPoint;
import loading.LoadingEntryPoint;
import screens.PageEntryPoint;
import screens.ScreenEntryPoint;
import app.assistant.AssistantEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements AssistantEntryPoint, CameraFragmentEntryPoint, CollectionFragmentInjector, ScreenEntryPoint, PageEntryPoint, CollectionDetailEntryPoint, DetailEntryPoint, DialogEntryPoint, EnhancedEntryPoint, HomeEntryPoint, IapEntryPoint, LoadingEntryPoint, RatingEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
