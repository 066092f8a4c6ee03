package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import q0.b_2;
import q0.e_2;

/**
 * Base for the list screen. It exposes the header image, the list, the title, the centred toolbar
 * title and the toolbar, all final and set only here.
 */
public abstract class ListScreenBindingBase extends e_2 {

    public final ShapeableImageView image;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final TextView toolBarTitleCenter;
    public final Toolbar toolbar;

    /**
     * The argument order differs from the slot order the subclass uses, so keep the two in step.
     */
    public ListScreenBindingBase(b_2 adapter, View view, ShapeableImageView image, RecyclerView recyclerView, TextView title, TextView toolBarTitleCenter, Toolbar toolbar) {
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

}
