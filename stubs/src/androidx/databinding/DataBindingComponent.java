// Plain stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

/** Gives bindings their binding adapters; the app's bindings use none, so it has no members. */
public interface DataBindingComponent {
}
