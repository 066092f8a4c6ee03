// Plain stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

/**
 * Base of the bindings: holds the root view, finds the bound views of an inflated layout and runs a
 * binding's executeBindings on the main thread after requestRebind. No observables, no lifecycle.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * bindingComponent and localFieldCount are ignored; the runtime's constructor keeps the
     * component and sizes its observed-field listeners by localFieldCount.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Whether a binding expression has changed since executeBindings last ran. */
    public abstract boolean hasPendingBindings();

    /** Writes the binding expressions to the views. */
    protected abstract void executeBindings();

    /** Marks the binding expressions dirty; bindings that keep dirty flags set them first. */
    public void invalidateAll() {
        // Concrete here; the runtime leaves invalidateAll abstract.
        requestRebind();
    }

    /** Runs executePendingBindings soon on the main thread (through the binding that includes this one, if any). */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts to the main-looper handler, while the runtime uses a
        // Choreographer frame callback on newer APIs and skips the rebind while its lifecycle
        // owner isn't started.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        // Runs on this binding even when it is included, where the runtime hands the call to the
        // containing binding, and no rebind callbacks are called.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Keeps this binding on its root, where DataBindingUtil.getBinding finds it. */
    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /** Makes an included layout's binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * The bound views under root: slot 0 is the root (tag "layout/<name>_0"), a view tagged "binding_<n>" goes to
     * slot n, a view whose id viewsWithIds holds goes to that slot, and an included layout's root (tag
     * "layout/<name>_0" under a view whose slot includes names it) goes to its slot as the included binding.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        // A non-String tag counts as no tag here, where the runtime casts the tag to String and
        // would throw.
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (tag != null && (isRoot && tag.startsWith("layout") || tag.startsWith(BINDING_TAG_PREFIX))) {
            index = parseIndex(tag.substring(tag.lastIndexOf('_') + 1));
        }
        int indexInIncludes = -1;
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
        } else if (viewsWithIds != null && view.getId() > 0) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int minInclude = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only a single-rooted include is bound; the runtime also gathers the following
                // sibling roots of an included merge layout and binds them together.
                int include = indexInIncludes < 0 ? -1 : findInclude(child, minInclude, includes.layouts[indexInIncludes]);
                if (include >= 0) {
                    minInclude = include + 1;
                    bindings[includes.indexes[indexInIncludes][include]] =
                            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[indexInIncludes][include]);
                } else {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /** Which of layouts (from minInclude on) the view is the root of, by its tag "layout/<name>_0"; -1 if none. */
    private static int findInclude(View view, int minInclude, String[] layouts) {
        Object tag = view.getTag();
        if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseIndex(String digits) {
        if (digits.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(digits);
    }

    /** The layouts included by a layout: for the bound view at slot i, the names, slots and ids of its includes. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
