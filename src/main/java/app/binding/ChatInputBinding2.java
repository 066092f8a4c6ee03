/*
 * Binding for the assistant screen that nests the input row binding. mapBindings resolves the
 * root, the included layout_input as a child binding in slot 1, and the message list in slot 2.
 * The constructor registers the child, marks both bindings dirty and requests a rebind for each.
 * executeBindings clears its own flags and then flushes the child, and hasPendingBindings is true
 * if either side is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bf.aidoll.AppResources;
import com.stfalcon.chatkit.messages.MessagesList;

import androidx.databinding.ViewDataBinding;

public final class ChatInputBinding2 extends ChatInputBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        // the included layout_input goes into binding slot 1
        includes.layouts[0] = new String[]{"layout_input"};
        includes.indexes[0] = new int[]{1};
        includes.layoutIds[0] = new int[]{AppResources.layout.layout_input};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.message, 2);
    }


    public long dirtyFlags = -1L;


    public ChatInputBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, includes, viewIdMap));
    }

    private ChatInputBinding2(View view, Object[] bindings) {
        super(null, view
                , (InputRowBindingBase) bindings[1]
                , (MessagesList) bindings[2]);
        if (this.inputRow != null) {
            setContainedBinding(this.inputRow);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x2 here, while the child gets 0x1 on its own field. Both are nonzero, so each side
            // reports pending until its rebind runs.
            this.dirtyFlags = 0x2L;
        }
        ChatInputBinding inputBinding = (ChatInputBinding) this.inputRow;
        synchronized (inputBinding) {
            inputBinding.mDirtyFlags = 0x1L;
        }
        inputBinding.requestRebind();
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs after this binding's flags are cleared, so the child's pending work is executed in
        // the same pass.
        this.inputRow.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
