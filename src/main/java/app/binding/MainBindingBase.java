/*
 * Exposes the main screen's add button, doll info text, custom tab bar and ViewPager2, and
 * inflates the fragment_collection layout into a binding with DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bf.aidoll.ui.base.custom.CustomTabBar;
import com.bf.aidoll.AppResources;

public abstract class MainBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final ImageButton addButton;
    public final TextView dollInfo;
    public final CustomTabBar tabBar;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ImageButton addButton, final TextView dollInfo, final CustomTabBar tabBar, final ViewPager2 viewPager) {
        // Zero observable fields are registered with ViewDataBinding.
        super(dataBindingComponent, view, 0);
        this.addButton = addButton;
        this.dollInfo = dollInfo;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    public static MainBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout parameters from
        // XML are dropped.
        return inflate(inflater, null, false);
    }

    public static MainBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast unchecked to this type, so the mapper's binding for
        // fragment_collection must be a subclass.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_collection, parent, attachToParent);
    }
}
