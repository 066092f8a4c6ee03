package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.bf.aidoll.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Doll detail binding. It binds no data, and its flags start at 0.
 */
public final class DollDetailBinding extends DollDetailBindingBase
{
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these fourteen ids take slots 1 to 14.
        sViewsWithIds.put(AppResources.id.image, 1);
        sViewsWithIds.put(AppResources.id.name, 2);
        sViewsWithIds.put(AppResources.id.price, 3);
        sViewsWithIds.put(AppResources.id.description, 4);
        sViewsWithIds.put(AppResources.id.show_more, 5);
        sViewsWithIds.put(AppResources.id.name_info, 6);
        sViewsWithIds.put(AppResources.id.material, 7);
        sViewsWithIds.put(AppResources.id.suitable, 8);
        sViewsWithIds.put(AppResources.id.period, 9);
        sViewsWithIds.put(AppResources.id.product_rv, 10);
        sViewsWithIds.put(AppResources.id.bottom_bar, 11);
        sViewsWithIds.put(AppResources.id.re_cap, 12);
        sViewsWithIds.put(AppResources.id.add_collection, 13);
        sViewsWithIds.put(AppResources.id.chat, 14);
    }
    
    /**
     * Arguments are passed to the base in the same order; that order does not follow slot numbers.
     */
    public DollDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton materialButton, final ImageButton imageButton, final TextView textView, final ShapeableImageView shapeableImageView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final RecyclerView recyclerView, final ImageButton imageButton2, final TextView textView7, final TextView textView8) {
        super(dataBindingComponent, view, materialButton, imageButton, textView, shapeableImageView, textView2, textView3, textView4, textView5, textView6, recyclerView, imageButton2, textView7, textView8);
    }
   
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Marks the binding dirty and schedules a rebind. hasPendingBindings stays true until
     * executeBindings runs.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
