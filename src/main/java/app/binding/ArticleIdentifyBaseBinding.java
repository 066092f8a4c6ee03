/*
 * Holds typed references to five views of a layout, so callers reach them without looking them up
 * by id, and inflates that layout through DataBindingUtil. A caller uses one of the two inflate
 * methods, and the binding it gets back already has each view stored in a final public field by
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ArticleIdentifyBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView articleList;
    @NonNull
    public final ConstraintLayout assistantLayout;
    @NonNull
    public final MaterialButton identifyButton;
    @NonNull
    public final ConstraintLayout enhanceLayout;
    @NonNull
    public final ImageView identifyImage;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * assistantLayout is second and enhanceLayout fourth. Both are ConstraintLayout, so swapping
     * them compiles silently. ViewDataBinding is given 0.
     */
    public ArticleIdentifyBaseBinding(DataBindingComponent component, View root,
            RecyclerView articleList, ConstraintLayout assistantLayout, MaterialButton identifyButton,
            ConstraintLayout enhanceLayout, ImageView identifyImage) {
        super(component, root, 0);
        this.articleList = articleList;
        this.assistantLayout = assistantLayout;
        this.identifyButton = identifyButton;
        this.enhanceLayout = enhanceLayout;
        this.identifyImage = identifyImage;
    }

    public static ArticleIdentifyBaseBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated detached and the root's layout_
        // attributes are not turned into LayoutParams; the caller must add the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ArticleIdentifyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for fragment_home and the generic
        // result is cast to this type, so that class must extend ArticleIdentifyBaseBinding or a
        // ClassCastException is thrown.
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_home, parent, attachToParent);
    }
}
