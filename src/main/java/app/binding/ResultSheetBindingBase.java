/*
 * Abstract binding for the snap-tip dialog layout. It keeps the close button and the got-it
 * CustomButton as final fields and inflates dialog_snap_tip through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bf.aidoll.ui.base.custom.CustomButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

public abstract class ResultSheetBindingBase extends ViewDataBinding {

    /**
     * Set once in the constructor, which the subclass calls with slot 3 of its mapped array.
     */
    public final ImageButton btnClose;
    public final CustomButton gotIt;

    /**
     * Passes 0 as the third argument to ViewDataBinding.
     */
    public ResultSheetBindingBase(DataBindingComponent adapter, View view, ImageButton btnClose, CustomButton gotIt) {
        super(adapter, view, 0);
        this.btnClose = btnClose;
        this.gotIt = gotIt;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root view comes back
     * unattached.
     */
    public static ResultSheetBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResultSheetBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.dialog_snap_tip, parent, attachToParent);
    }
}
