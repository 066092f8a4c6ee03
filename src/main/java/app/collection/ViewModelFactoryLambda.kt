/*
 * Returns ViewModelProvider.Factory objects chosen by a case index, plus one branch that shows a
 * dialog. Each instance holds an index, a target and a source, and invoke() picks its branch from
 * the index. In every factory branch the source is a Lazy owner. That owner's own default factory
 * wins when it has one; otherwise the factory of the target fragment or dialog is returned. The
 * target casts are checked, so a target of the wrong type for its index throws ClassCastException
 * on invoke, not at construction.
 */
package app.collection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bf.aidoll.ui.assistant.AssistantFragment
import com.bf.aidoll.ui.collection.CollectionFragment
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.bf.aidoll.ui.detail.DetailFragment
import com.bf.aidoll.ui.enhanced.EnhancedFragment
import com.bf.aidoll.ui.home.HomeFragment
import com.bf.aidoll.ui.loading.LoadingFragment
import app.dialog.IdentifyDialog
import app.dialog.SelectCollectionDialog
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment

/**
 * One function object for many call sites; caseIndex fixes the branch and how target and source
 * are cast. Cases 0, 2 to 6, 8, 9 and else return a ViewModelProvider.Factory; case 7 shows a
 * dialog.
 */
class ViewModelFactoryLambda(
    val caseIndex: Int,
    val target: Any,
    val source: Any,
) : () -> Any? {

    /**
     * Nothing is cached here. Each call repeats the lookup, and only the captured Lazy remembers
     * its resolved owner.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Case 0 falls back to a CollectionFragment target. The steps below repeat in every
            // factory branch.
            0 -> {
                // Reading value resolves the Lazy, and if it is not yet initialized this creates
                // the owner now.
                val value = (source as Lazy<ViewModelStoreOwner>).value
                // as? gives null for an owner that does not implement
                // HasDefaultViewModelProviderFactory, which skips straight to the target fallback.
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    // The owner's factory is returned only when it is non-null; a null factory
                    // also leads to the target fallback.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                // For example, a source owner without default factory support, paired with a
                // CollectionFragment target, yields the CollectionFragment's own default factory.
                defaultViewModelProviderFactory =
                    (target as CollectionFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup as case 0, falling back to a CollectionPagerFragment target.
            2 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as CollectionPagerFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup, falling back to a HistoryPagerFragment target.
            3 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as HistoryPagerFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup, falling back to a CollectionDetailFragment target.
            4 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as CollectionDetailFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup, falling back to a DetailFragment target.
            5 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as DetailFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup, falling back to a SelectCollectionDialog target.
            6 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as SelectCollectionDialog).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the only non-factory branch: source must be an EnhancedFragment and target
            // an IdentifyDialog.
            7 -> {
                // The dialog is shown on the source's child fragment manager, under the tag
                // "Identify Dialog".
                val childFragmentManager = (source as EnhancedFragment).childFragmentManager
                (target as IdentifyDialog).show(childFragmentManager, "Identify Dialog")
                // Unit comes back instead of a factory, so a caller must not treat the result for
                // index 7 as a ViewModelProvider.Factory.
                return Unit
            }
            // This is the same lookup, falling back to a HomeFragment target.
            8 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as HomeFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            // This is the same lookup, falling back to a LoadingFragment target.
            9 -> {
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as LoadingFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            else -> {
                // else handles index 1, which has no branch of its own, as well as any negative
                // index or one above 9. All of these need an AssistantFragment target.
                val value = (source as Lazy<ViewModelStoreOwner>).value
                val hasDefaults = value as? HasDefaultViewModelProviderFactory
                var defaultViewModelProviderFactory: ViewModelProvider.Factory?
                if (hasDefaults != null) {
                    defaultViewModelProviderFactory =
                        hasDefaults.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                }
                defaultViewModelProviderFactory =
                    (target as AssistantFragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
        }
    }
}
