package app.task

import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.google.common.util.concurrent.ListenableFuture

/**
 * Behaviour is chosen by kind, and target must have the type that branch casts to, or run() throws
 * ClassCastException.
 */
class TaskRunner : Runnable {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            1 -> {
                (target as Runnable).run()
            }
            3 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            6 -> {
                val fragment = target as LormeNoFragment
                fragment.loadingDialog.show(fragment.childFragmentManager, "LoadingDialog")
            }
        }
    }
}
