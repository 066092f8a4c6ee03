package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyBinding extends EmptyBaseBinding {

    /**
     * Nothing in this class sets the flags, so hasPendingBindings() returns true only if the public field is
     * written from outside.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    public EmptyBinding(@Nullable Object bindingComponent, @NonNull View root, int resourceId) {
        super(bindingComponent, root, resourceId);
    }

}
