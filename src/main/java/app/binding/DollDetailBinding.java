/*
 * Carries the thirteen views of the doll detail screen: the image, name, price, description and
 * its show-more text, four info texts, a product list, and the recap, add-to-collection and chat
 * controls. Pending work lives in one flag word guarded by the instance lock. invalidateAll sets
 * it to 1 and calls requestRebind, executeBindings sets it back to 0 without updating any view,
 * and hasPendingBindings reports it while it stays nonzero.
 */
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

public final class DollDetailBinding extends DollDetailBindingBase
{
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Fourteen IDs map to slots 1 to 14. bottom_bar (slot 11) has no matching field, and the
        // constructor takes the views as arguments instead of reading this map.
        sViewsWithIds = new SparseIntArray();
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
    
    public DollDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton addCollection, final ImageButton chat, final TextView description, final ShapeableImageView image, final TextView material, final TextView name, final TextView nameInfo, final TextView period, final TextView price, final RecyclerView productRv, final ImageButton reCap, final TextView showMore, final TextView suitable) {
        super(dataBindingComponent, view, addCollection, chat, description, image, material, name, nameInfo, period, price, productRv, reCap, showMore, suitable);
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
     * Setting 1 before requestRebind means hasPendingBindings answers true until the scheduled
     * executeBindings clears the word.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
