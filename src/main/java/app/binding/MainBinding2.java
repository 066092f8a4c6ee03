/*
 * Base binding for the activity_main layout that gathers the coordinator layout, app bars, bottom
 * navigation, floating button, toolbar and three text views into public fields. The constructor
 * stores each parameter in a field with a shorter name, and inflate returns the binding
 * DataBindingUtil creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class MainBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout appBar;
    public final ImageView headerImage;
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descText;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * Parameter order differs from field order. titleTextView, subTitleTextView and descTextView
     * are all TextView, so a swap among them compiles silently. toolbar is the androidx.appcompat
     * type, and ViewDataBinding gets 0.
     */
    public MainBinding2(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            FloatingActionButton floatingActionButton, CoordinatorLayout coordinatorLayout,
            ImageView headerImageView, BottomAppBar bottomAppBar,
            BottomNavigationView bottomNavigationView,
            Toolbar toolbar, TextView titleTextView, TextView subTitleTextView,
            TextView descTextView) {
        super(component, root, 0);
        // Each parameter lands in the field with the shorter name, for example appBarLayout in
        // appBar and subTitleTextView in subtitleText; a caller passing views in field order would
        // store the wrong views.
        appBar = appBarLayout;
        fab = floatingActionButton;
        this.coordinatorLayout = coordinatorLayout;
        headerImage = headerImageView;
        this.bottomAppBar = bottomAppBar;
        bottomNavigation = bottomNavigationView;
        this.toolbar = toolbar;
        titleText = titleTextView;
        subtitleText = subTitleTextView;
        descText = descTextView;
    }

    public static MainBinding2 inflate(LayoutInflater inflater) {
        // A null parent and false: the root is returned detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static MainBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to MainBinding2, which the class registered for activity_main must
        // extend.
        return DataBindingUtil.inflate(inflater, AppResources.layout.activity_main, parent, attachToParent);
    }
}
