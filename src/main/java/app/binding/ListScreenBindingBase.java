/*
 * Abstract binding for the article fragment layout. It holds the image, the RecyclerView, two
 * titles and the toolbar as final fields set once by the constructor, and inflates
 * fragment_article through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ListScreenBindingBase extends ViewDataBinding {

    public final ShapeableImageView image;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final TextView toolBarTitleCenter;
    public final Toolbar toolbar;

    /**
     * Passes 0 as the third argument to ViewDataBinding. title and toolBarTitleCenter are both
     * TextView, so the call order must match the parameters or the two fields swap silently.
     */
    public ListScreenBindingBase(DataBindingComponent adapter, View view, ShapeableImageView image, RecyclerView recyclerView, TextView title, TextView toolBarTitleCenter, Toolbar toolbar) {
        super(adapter, view, 0);
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolBarTitleCenter = toolBarTitleCenter;
        this.toolbar = toolbar;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root comes back unattached.
     */
    public static ListScreenBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_article, parent, attachToParent);
    }
}
