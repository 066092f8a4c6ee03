/*
 * Holds the list's RecyclerView and NoItemLayout, and inflates the pager_collection layout into a
 * binding via DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.bf.aidoll.ui.base.custom.NoItemLayout;
import com.bf.aidoll.AppResources;

public abstract class CountryListBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final NoItemLayout noItemLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CountryListBindingBase(final DataBindingComponent dataBindingComponent, final View view, final NoItemLayout noItemLayout, final RecyclerView recyclerView) {
        // No observable fields are tracked, hence the count 0.
        super(dataBindingComponent, view, 0);
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
    }

    public static CountryListBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The generic result of DataBindingUtil.inflate is cast to this type unchecked. The binding
     * created for pager_collection must therefore extend this class, or a ClassCastException
     * follows at the call site.
     */
    public static CountryListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.pager_collection, parent, attachToParent);
    }
}
