/*
 * Binding for the snap-tip dialog layout. mapBindings collects the root and thirteen id-mapped
 * views into fourteen slots. The private constructor passes the close and got-it buttons to the
 * base and casts the other slots into locals. It then tags the root and marks itself dirty, and
 * the requested rebind runs executeBindings, which clears dirtyFlags and writes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bf.aidoll.AppResources;
import com.bf.aidoll.ui.base.custom.CustomButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ResultSheetBinding extends ResultSheetBindingBase {

    /**
     * Maps each layout id to its slot in the array from ViewDataBinding.mapBindings. No id maps to slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor stores 0x1.
     */
    public long dirtyFlags = -1L;


    static {
        viewIdMap.put(AppResources.id.standard_bottom_sheet, 1);
        viewIdMap.put(AppResources.id.top_bar, 2);
        viewIdMap.put(AppResources.id.btn_close, 3);
        viewIdMap.put(AppResources.id.correct, 4);
        viewIdMap.put(AppResources.id.text_correct, 5);
        viewIdMap.put(AppResources.id.failed1, 6);
        viewIdMap.put(AppResources.id.dark, 7);
        viewIdMap.put(AppResources.id.far, 8);
        viewIdMap.put(AppResources.id.failed2, 9);
        viewIdMap.put(AppResources.id.blur, 10);
        viewIdMap.put(AppResources.id.bright, 11);
        viewIdMap.put(AppResources.id.snap_sub, 12);
        viewIdMap.put(AppResources.id.got_it, 13);
    }

    public ResultSheetBinding(View view) {
        // Fourteen slots: 0 for the root plus 1 to 13 from viewIdMap. got_it maps to 13, which is
        // why slot 13 is the got-it button.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdMap));
    }

    private ResultSheetBinding(View view, Object[] bindings) {
        // Slots 3 and 13 go to the base, matching the btn_close and got_it entries in viewIdMap.
        super(null, view, (ImageButton) bindings[3], (CustomButton) bindings[13]);
        // Each cast checks the type of the view at that slot, so a layout change that swaps a view
        // class throws ClassCastException here during construction.
        ShapeableImageView blur = (ShapeableImageView) bindings[10];
        ShapeableImageView bright = (ShapeableImageView) bindings[11];
        ImageButton btnClose = (ImageButton) bindings[3];
        ImageView correct = (ImageView) bindings[4];
        ShapeableImageView dark = (ShapeableImageView) bindings[7];
        LinearLayout failed1 = (LinearLayout) bindings[6];
        LinearLayout failed2 = (LinearLayout) bindings[9];
        ShapeableImageView far = (ShapeableImageView) bindings[8];
        CustomButton gotIt = (CustomButton) bindings[13];
        TextView snapSub = (TextView) bindings[12];
        ConstraintLayout standardBottomSheet = (ConstraintLayout) bindings[1];
        TextView textCorrect = (TextView) bindings[5];
        RelativeLayout topBar = (RelativeLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the layout tag is cleared, so lookups on the root
        // view return this instance.
        setRootTag(view);
        synchronized (this) {
            // From here on, hasPendingBindings returns true until executeBindings resets the flags to 0.
            this.dirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings and resets the flag to 0.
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
