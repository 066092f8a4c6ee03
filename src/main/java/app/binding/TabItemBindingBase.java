package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingComponent;
import databinding.BindingInflaterUtil;

/**
 * Base for a tab item with a title and subtitle.
 */
public abstract class TabItemBindingBase extends BindingInflaterUtil
{
    public static final int DEFAULT_FLAGS;
    /**
     * May be null; the subclass treats null as 0.
     */
    public Integer selectedState;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subTitleView;
    public final ConstraintLayout tabLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The 0 is passed straight through to the base.
     */
    public TabItemBindingBase(final BindingComponent dataBindingComponent, final View view, final CardView cardView, final TextView titleView, final TextView subTitleView, final ConstraintLayout tabLayout) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.tabLayout = tabLayout;
    }
}
