/*
 * Binds an input field and its icon. Pending work is kept in one flag word guarded by the instance
 * lock: executeBindings only resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.bf.aidoll.AppResources;

public final class ChatInputBinding extends InputRowBindingBase
{
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slot 1 is edit_text and slot 2 is send. The constructor is handed the views themselves
        // and does not consult this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.edit_text, 1);
        sViewsWithIds.put(AppResources.id.send, 2);
    }
    
    public ChatInputBinding(final DataBindingComponent dataBindingComponent, final View view, final EditText inputField, final ImageView inputIcon) {
        super(dataBindingComponent, view, inputField, inputIcon);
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
}
