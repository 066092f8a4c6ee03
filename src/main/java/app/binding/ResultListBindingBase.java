package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.BindingInflaterUtil;

import com.bf.aidoll.ui.base.custom.NoItemLayout;

/**
 * Holds a result list and its empty-state layout.
 */
public abstract class ResultListBindingBase extends BindingInflaterUtil
{
    public static final int DEFAULT_FLAGS;
    public final NoItemLayout noItemLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ResultListBindingBase(final BindingComponent dataBindingComponent, final View view, final NoItemLayout noItemLayout, final RecyclerView recyclerView) {
        // The 0 is passed straight through to the base.
        super(dataBindingComponent, view, 0);
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
    }
}
