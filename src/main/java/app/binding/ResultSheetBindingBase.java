package app.binding;

import android.view.View;
import android.widget.ImageButton;

import com.bf.aidoll.ui.base.custom.CustomButton;

import q0.b_2;
import q0.e_2;

/**
 * Base for the result sheet binding. It exposes only the close button and the got-it button, both
 * fixed at construction.
 */
public abstract class ResultSheetBindingBase extends e_2 {

    public final ImageButton btnClose;
    public final CustomButton gotIt;

    /**
     * Passes 0 as the third argument to e_2.
     */
    public ResultSheetBindingBase(b_2 adapter, View view, ImageButton btnClose, CustomButton gotIt) {
        super(adapter, view, 0);
        this.btnClose = btnClose;
        this.gotIt = gotIt;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
