/*
 * Concrete binding for the fragment_home layout: it adds a static id-to-index table and a dirty
 * flag word, and relies on the base class for its five view fields. invalidateAll() marks the
 * binding dirty, hasPendingBindings() reports it, and executeBindings() clears it without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ArticleIdentifyBinding extends ArticleIdentifyBaseBinding {

    /**
     * Maps layout view ids to indices 1 to 8, filled once when the class loads and shared by every
     * instance; SparseIntArray.get returns 0 for an id not listed, while get(R.id.enhance) gives
     * 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(com.bf.aidoll.R.id.identify, 1);
        viewIndexMap.put(com.bf.aidoll.R.id.btn_identify, 2);
        viewIndexMap.put(com.bf.aidoll.R.id.function, 3);
        viewIndexMap.put(com.bf.aidoll.R.id.enhance, 4);
        viewIndexMap.put(com.bf.aidoll.R.id.assistant, 5);
        viewIndexMap.put(com.bf.aidoll.R.id.article_title, 6);
        viewIndexMap.put(com.bf.aidoll.R.id.article_recycler_view, 7);
        viewIndexMap.put(com.bf.aidoll.R.id.space, 8);
    }

    /**
     * Read and written under this object's lock by the three methods below, but it is public, so a
     * write from outside skips that lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;

        }
        return false;
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() outside it. hasPendingBindings() returns true until executeBindings()
     * resets the field to 0.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ArticleIdentifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            RecyclerView articleList, ConstraintLayout assistantLayout, MaterialButton identifyButton,
            ConstraintLayout enhanceLayout, ImageView identifyImage) {
        super(bindingComponent, root, articleList, assistantLayout, identifyButton, enhanceLayout,
                identifyImage);
    }

}
