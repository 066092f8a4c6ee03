/*
 * Concrete binding for the camera screen. The public constructor runs ViewDataBinding.mapBindings
 * with viewIdMap to collect views by id into a seven-slot array. The private constructor casts
 * those slots into the base fields, clears the root's tag, tags the root with this binding and
 * marks itself dirty. The first rebind runs executeBindings, which only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bf.aidoll.AppResources;

import androidx.databinding.ViewDataBinding;

public final class CameraScreenBinding extends CameraScreenBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until the constructor stores 0x1, so hasPendingBindings is true throughout construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(AppResources.id.tool_bar, 1);
        viewIdMap.put(AppResources.id.preview, 2);
        viewIdMap.put(AppResources.id.bottom_bar, 3);
        viewIdMap.put(AppResources.id.btn_photo, 4);
        viewIdMap.put(AppResources.id.btn_capture, 5);
        viewIdMap.put(AppResources.id.btn_snap_tips, 6);
    }

    public CameraScreenBinding(View view) {
        // Seven slots: slot 0 is the root and slots 1 to 6 come from viewIdMap. For example,
        // btn_capture maps to 5, so bindings[5] becomes btnCapture.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private CameraScreenBinding(View view, Object[] bindings) {
        // The base order is capture 5, photo 4, snap tips 6, preview 2, toolbar 1. Slot 3 is cast
        // to LinearLayout after this call.
        super(null, view
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[6]
                , (PreviewView) bindings[2]
                , (Toolbar) bindings[1]);
        final LinearLayout bottomBar = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the layout tag is cleared, so that lookups through DataBindingUtil on the
        // root view find this binding.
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
