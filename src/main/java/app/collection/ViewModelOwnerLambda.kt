/*
 * Produces either a ViewModelStore or CreationExtras from a Lazy ViewModelStoreOwner, chosen by
 * case index. Even indices 0 to 14, and index 17, return the owner's viewModelStore. Odd indices 1
 * to 15, and any other index, return the owner's default CreationExtras, or CreationExtras.Empty
 * when the owner lacks HasDefaultViewModelProviderFactory. Index 16 returns lazyOwner as it is,
 * with no cast.
 */
package app.collection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lazyOwner is typed Any. Every index except 16 casts it to Lazy, so a value that is not a Lazy
 * throws ClassCastException there.
 */
class ViewModelOwnerLambda(
    val lazyOwner: Any,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * Each call resolves the Lazy, creating the owner on first access. The store or extras are
     * read fresh on every call and not kept here.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // For example, index 0 with a Lazy holding a fragment returns that fragment's
            // viewModelStore.
            0 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            1 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                // An owner without default-factory support gets CreationExtras.Empty rather than
                // null, so this branch never returns null.
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            2 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            3 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            4 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            5 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            6 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            7 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            8 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            9 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            10 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            11 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            12 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            13 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            14 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            15 -> {
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            // Returns the captured value itself
            16 -> return lazyOwner
            // Index 17 breaks the even/odd pattern, because it returns the store instead of
            // extras.
            17 -> return (lazyOwner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            else -> {
                // This branch covers index 18 and above, and any negative index.
                val value = (lazyOwner as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                return if (hasDefaults != null) hasDefaults.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}
