package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import q0.b_2;
import q0.e_2;

/**
 * Five final view references, each set once in the constructor.
 */
public abstract class ArticleIdentifyBaseBinding extends e_2 {

    // views
    @NonNull
    public final RecyclerView articleList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton identifyButton;
    @NonNull
    public final ConstraintLayout functionLayout;
    @NonNull
    public final ImageView enhanceImage;

    // other
    public static final int numViews;
    static {
        numViews = 0;
    }


    /**
     * contentLayout is second and constraintLayout fourth. Both are ConstraintLayout, so swapping
     * them compiles silently. constraintLayout is stored as functionLayout, and e_2 is given 0.
     */
    public ArticleIdentifyBaseBinding(b_2 component, View root,
            RecyclerView articleList, ConstraintLayout contentLayout, MaterialButton identifyButton,
            ConstraintLayout constraintLayout, ImageView enhanceImage) {
        super(component, root, 0);
        this.articleList = articleList;
        this.contentLayout = contentLayout;
        this.identifyButton = identifyButton;
        this.functionLayout = constraintLayout;
        this.enhanceImage = enhanceImage;
    }
}
