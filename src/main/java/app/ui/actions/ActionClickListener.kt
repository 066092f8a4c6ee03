/*
 * Routes one click to one of many actions: the int kind picks a branch, and target is cast to the
 * type that branch expects before the call. Most branches close a dialog or sheet, or step back
 * through the fragment's navigator. Kinds 7 and 10 navigate forward through ScreenNavigator, and
 * kind 6 hands the dialog's selection to its callback. If target's type does not match its kind,
 * the cast throws ClassCastException at click time, not when the listener is built. Any kind not
 * listed, including 9, lands in the else branch and is treated as an AssistantFragment.
 */
package app.ui.actions

import android.app.Dialog
import android.view.View
import com.bf.aidoll.R
import com.bf.aidoll.ui.article.ArticleFragment
import com.bf.aidoll.ui.assistant.AssistantFragment
import com.bf.aidoll.ui.camera.CameraFragment
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import com.bf.aidoll.ui.detail.DetailFragment
import com.bf.aidoll.ui.home.HomeFragment
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment
import com.bf.aidoll.ui.rate.RateFragment
import com.bf.aidoll.ui.setting.SettingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.NavOptions
import app.chat.Screen
import navigation.ScreenNavigator
import app.dialog.SelectCollectionDialog
import state.AppState

class ActionClickListener(
    val target : Any,    // captured object (fragment / dialog / button …)
    val kind   : Int     // which action to run
) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {

            /* ---- Rate-app dialog ------------------------------------------- */
            0 -> {
                (target as Dialog).dismiss()                           // dismiss the dialog
            }

            /* ---- CustomButton block ----------------------------------------- */
            1 -> {
                (target as Function0<*>).invoke()                      // run the button's block
            }

            /* ---- CameraFragment back ---------------------------------------- */
            2 -> {
                (target as CameraFragment).navigator.goBack()          // go back one screen
            }

            /* ---- CollectionDetailFragment back ------------------------------ */
            3 -> {
                val fragment = target as CollectionDetailFragment
                // AppState.onBackNavigation runs before the navigator pops the screen, so the two
                // steps keep this order.
                AppState.onBackNavigation()
                fragment.navigator.goBack()
            }

            /* ---- DetailFragment button -------------------------------------- */
            4 -> {
                val detail =
                    (target as DetailFragment)
                detail.onActionButtonClick()
            }

            /* ---- Bottom sheet close ----------------------------------------- */
            5 -> {
                (target as BottomSheetDialogFragment).dismiss()     // Dismiss this sheet immediately
            }

            /* ---- SelectCollectionDialog confirm ----------------------------- */
            6 -> {
                // A null adapter or a null selection still calls onDone, with an empty list. toSet
                // drops duplicate items and keeps the order in which they were first seen.
                with (target as SelectCollectionDialog) {
                    // Pass the distinct selected items back to the caller, then dismiss
                    this@with.onDone.invoke(
                        this@with.adapter
                            ?.getSelectedItem()
                            ?.toSet()
                            ?.toList()
                            .orEmpty()
                            .toSet()
                            .toList()
                    )
                    // Dismissal follows the callback, so onDone runs while the dialog is still
                    // showing.
                    dismiss()
                }
            }

            /* ---- HomeFragment navigation with slide animations -------------- */
            7 -> {
                val home = target as HomeFragment

                // Fresh NavOptions are built on every click. The first pair animates the forward
                // move, and the pop pair is used when this destination is later popped.
                val animations = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_left)
                    .setExitAnim(R.anim.slide_out_right)
                    .setPopEnterAnim(R.anim.slide_in_right)
                    .setPopExitAnim(R.anim.slide_out_left)
                    .build()
                // The target is read from settingsAction when clicked, not when the listener
                // is built.
                ScreenNavigator.navigate(
                    home.settingsAction.value, home.navigator, animations
                )
            }

            /* ---- FlashSaleFragment back ------------------------------------- */
            8 -> {
                (target as FlashSaleFragment).navigator.goBack()
            }

            /* ---- RateFragment navigation ------------------------------------ */
            10 -> {
                // homeScreen.value is cast to Screen, so a null or non-Screen value throws here.
                // The second use of target is already smart-cast to RateFragment and supplies its
                // navigator.
                ScreenNavigator.navigate(
                    (target as RateFragment).homeScreen.value as Screen, target.navigator)
            }

            /* ---- SettingFragment back --------------------------------------- */
            11 -> {
                (target as SettingFragment).navigator.goBack()
            }

            /* ---- ArticleFragment back --------------------------------------- */
            12 -> {
                (target as ArticleFragment).navigator.goBack()
            }

            /* ---- AssistantFragment navigation action ------------------------ */
            else -> {
                // Reached for kind 9, 13 or any other unlisted value. popBackStack on BaseFragment
                // steps back through the fragment's navigator.
                val fragment = target as AssistantFragment
                fragment.popBackStack()
            }
        }
    }
}
