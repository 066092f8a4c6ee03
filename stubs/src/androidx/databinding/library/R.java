// Plain stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding.library;

/** The runtime's one resource: the tag key under which a root view keeps its binding (declared in the app's ids.xml). */
public final class R {
    public static final class id {
        public static final int dataBinding = com.bf.aidoll.R.id.dataBinding;
    }
}
