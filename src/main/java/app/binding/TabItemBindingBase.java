/*
 * Holds a tab's card, title, subtitle and container layout, plus the mutable selectedState that
 * the subclass reads when coloring texts. It inflates layout_tab_bar through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class TabItemBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    /**
     * Nullable; the subclass treats null as 0 and compares the value against 0 and 1.
     */
    public Integer selectedState;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subTitleView;
    public final ConstraintLayout tabLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TabItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final TextView titleView, final TextView subTitleView, final ConstraintLayout tabLayout) {
        // No observable fields are registered, hence 0.
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.tabLayout = tabLayout;
    }

    public static TabItemBindingBase inflate(LayoutInflater inflater) {
        // Inflates unattached with no parent, so XML layout parameters on the root are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static TabItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unchecked generic cast: the binding created for layout_tab_bar must extend this class.
        return DataBindingUtil.inflate(inflater, AppResources.layout.layout_tab_bar, parent, attachToParent);
    }
}
