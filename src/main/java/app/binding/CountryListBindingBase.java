package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.BindingInflaterUtil;

import com.bf.aidoll.ui.base.custom.NoItemLayout;

public abstract class CountryListBindingBase extends BindingInflaterUtil
{
    public static final int DEFAULT_FLAGS;
    public final NoItemLayout noItemLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CountryListBindingBase(final BindingComponent dataBindingComponent, final View view, final NoItemLayout noItemLayout, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
    }
}
