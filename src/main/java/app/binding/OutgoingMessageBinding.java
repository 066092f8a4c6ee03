/*
 * Binding for an outgoing chat message item: a lock-guarded dirty flag that setDirtyFlag sets and
 * executeBindings clears, with no view writes in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.bf.aidoll.AppResources;
import com.stfalcon.chatkit.R;

public final class OutgoingMessageBinding extends OutgoingMessageBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings is false until setDirtyFlag runs.
     */
    public long dirtyFlags;


    static {
        // The avatar, bubble, text and time ids come from the chatkit library's R class; copy
        // comes from the app's resources.
        viewIdMap.put(R.id.messageUserAvatar, 1);
        viewIdMap.put(R.id.bubble, 2);
        viewIdMap.put(R.id.messageText, 3);
        viewIdMap.put(R.id.messageTime, 4);
        viewIdMap.put(AppResources.id.copy, 5);
    }

    /**
     * Looks up no views; construction is only the base call.
     */
    public OutgoingMessageBinding(Object adapter, View view, int localFieldCount) {
        super(adapter, view, localFieldCount);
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
     * Marks the binding dirty while holding the lock, then calls requestRebind after releasing it.
     */
    public final void setDirtyFlag() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
