/*
 * Handles clicks on the settings screen, with the behavior picked by the action code given at
 * construction. Code 0 opens a rate dialog, 1 shares the store link, 2 opens an email chooser, and
 * 3 and 4 open the terms and privacy pages. Any other code hands off to
 * MainActivity.showAdOrNavigate. Every branch works through the fragment's mainActivity, so that
 * activity is the context for dialogs, intents and URLs.
 */
package app.setting

import app.ui.actions.ActionClickListener
import app.ui.actions.MessageClickListener
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.bf.aidoll.MainActivity
import com.bf.aidoll.R
import com.bf.aidoll.ui.setting.SettingFragment
import com.google.android.material.textview.MaterialTextView
import text.LinkFormatter

class SettingClickHandler(private val fragment: SettingFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            //share app
            1 -> {
                // Any exception while building or starting the share chooser is caught and only
                // printed, so a failure leaves the screen unchanged.
                fragment.mainActivity.run {
                    try {
                        val urlToShare =
                            LinkFormatter.format("https://play.google.com/store/apps/details?id=$packageName&reviewId=0")
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, urlToShare)
                        startActivity(Intent.createChooser(intent, ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //send email
            2 -> {
                // As with sharing, a failure to start the email chooser is caught and printed
                // rather than reported to the user.
                fragment.mainActivity.run {
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "plain/text"
                        shareIntent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(
                                "support@app.example"
                            )
                        )
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bird Identify")
                        startActivity(Intent.createChooser(shareIntent, ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //show dialog rate app
            0 -> {
                fragment.mainActivity.run {
                    val rateDialog = Dialog(this)
                    rateDialog.setContentView(R.layout.dialog_review)

                    val window = rateDialog.window
                    // A fully transparent background lets the dialog layout's own shape show in
                    // place of the default window background.
                    window?.setBackgroundDrawable(ColorDrawable(0))
                    rateDialog.setCanceledOnTouchOutside(true)
                    rateDialog.setCancelable(true)
                    val tvRateApp = rateDialog.findViewById<MaterialTextView>(
                        R.id.tvRateApp
                    )
                    // Both buttons get listeners built with this dialog. If a view id is not
                    // found, the safe call leaves that button without a listener instead of
                    // crashing.
                    tvRateApp?.setOnClickListener(
                        MessageClickListener(0, this, rateDialog)
                    )
                    val tvNoThanks = rateDialog.findViewById<MaterialTextView>(
                        R.id.tvNoThanks
                    )
                    tvNoThanks?.setOnClickListener(
                        ActionClickListener(rateDialog, 0)
                    )
                    rateDialog.show()
                }
            }

            3 -> {
                fragment.mainActivity.openUrl("https://app.example/terms-of-service")
            }

            4 -> {
                fragment.mainActivity.openUrl("https://app.example/privacy-policy")
            }

            else -> {
                // Any action code not matched above, such as 5 or -1, falls through to this call.
                MainActivity.showAdOrNavigate(fragment.mainActivity, null, null, 13)
            }
        }
    }
}
