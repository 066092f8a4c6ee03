/*
 * Binding for the article fragment layout. mapBindings collects the root and five id-mapped views
 * into six slots. The private constructor casts them in the base's parameter order, tags the root
 * with this binding and marks it dirty. The first rebind then clears dirtyFlags without writing
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bf.aidoll.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ListScreenBinding extends ListScreenBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * All bits are set until the constructor stores 0x1, so hasPendingBindings is true throughout construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(AppResources.id.toolbar, 1);
        viewIdMap.put(AppResources.id.tool_bar_title_center, 2);
        viewIdMap.put(AppResources.id.image, 3);
        viewIdMap.put(AppResources.id.title, 4);
        viewIdMap.put(AppResources.id.recycler_view, 5);
    }


    public ListScreenBinding(View view) {
        // Six slots: slot 0 is the root and slots 1 to 5 follow viewIdMap; for example,
        // recycler_view maps to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private ListScreenBinding(View view, Object[] bindings) {
        // Slots are reordered to match the base: image 3, recycler 5, title 4, centred title 2,
        // toolbar 1.
        super(null, view
                , (ShapeableImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
