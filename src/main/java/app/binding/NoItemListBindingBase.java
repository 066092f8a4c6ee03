/*
 * Holds a NoItemLayout and a RecyclerView, and builds the binding by inflating
 * fragment_collection_detail through DataBindingUtil.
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

public abstract class NoItemListBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final NoItemLayout noItemLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NoItemListBindingBase(final DataBindingComponent dataBindingComponent, final View view, final NoItemLayout noItemLayout, final RecyclerView recyclerView) {
        // The 0 means this binding observes no fields.
        super(dataBindingComponent, view, 0);
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
    }

    public static NoItemListBindingBase inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached root whose XML layout
        // parameters are not applied.
        return inflate(inflater, null, false);
    }

    public static NoItemListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The unchecked generic cast requires the binding created for this layout to extend this
        // class.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_collection_detail, parent, attachToParent);
    }
}
