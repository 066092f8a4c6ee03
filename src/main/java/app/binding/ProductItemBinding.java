package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.bf.aidoll.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;

public final class ProductItemBinding extends ProductItemBindingBase2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings stays false until setDirtyFlag stores 0x1.
     */
    public long dirtyFlags;


    static {
        viewIdMap.put(AppResources.id.folder, 1);
        viewIdMap.put(AppResources.id.price, 2);
        viewIdMap.put(AppResources.id.condition, 3);
        viewIdMap.put(AppResources.id.name, 4);
    }

    /**
     * Takes the views as ready-made arguments instead of resolving them through ViewDataBinding.mapBindings.
     */
    public ProductItemBinding(DataBindingComponent adapter, View view, TextView folder, ShapeableImageView thumbnail, TextView price, TextView name) {
        super(adapter, view, folder, thumbnail, price, name);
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

    /**
     * Sets the flag while holding the lock, then calls requestRebind after releasing it.
     */
    public final void setDirtyFlag() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
