/*
 * Base class for the app's activities that keeps AppCompat's default night mode in step with the
 * system's uiMode, both at creation and on later configuration changes. It also holds state shared
 * by subclasses: two lazily resolved color ids, a PeriodOptions built from a fixed list of period
 * keys, a preference manager assigned later, and an untyped cache map. openUrl tries to open a
 * link in a Custom Tab bound to a package that handles a view intent, falls back to a plain view
 * intent, and copies the link to the clipboard if anything throws.
 */
package com.bf.aidoll.ui.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.browser.customtabs.CustomTabsIntent
import com.bf.aidoll.R
import dagger.hilt.android.AndroidEntryPoint
import prefs.PreferenceManager
import subscription.PeriodOptions
import utils.showToast
import java.util.HashMap

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val primaryLazy = lazy { R.color.primary }
    val secondaryLazy = lazy { R.color.white }
    /**
     * Passed to PeriodOptions when the activity is constructed; the order of the keys is the order
     * PeriodOptions receives them in.
     */
    private val periodList: List<String> = listOf("one_week", "one_month", "one_year", "one_year_sale")
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceManager: PreferenceManager
    var periodOptions = PeriodOptions(periodList)
    /**
     * Keys and values are of any type and can be null; it is a plain HashMap with no
     * synchronization.
     */
    val cache = HashMap<Any, Any?>()

    /**
     * Final, so subclasses cannot change how a configuration change maps to the night mode.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masking keeps only the night bits of uiMode; any value other than NIGHT_YES, including
        // UNDEFINED, selects day mode here.
        if ((newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        } else {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike onConfigurationChanged, an undefined night value here maps to FOLLOW_SYSTEM
        // instead of day mode.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
            }
            else -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                )
            }
        }

        // Applied in both modes, so the navigation bar stays white even in night mode.
        window.navigationBarColor = resources.getColor(R.color.white, null)
    }

    fun openUrl(url: String) {
        try {
            val builder = CustomTabsIntent.Builder().setShowTitle(true)
            val customTabsIntent: CustomTabsIntent = builder.build()
            val browserIntent = customTabsIntent.intent
            var intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setDataAndType(Uri.parse(url), "text/plain")
            // This probe intent is used only to find a handling package; MATCH_DEFAULT_ONLY is
            // tried first and MATCH_ALL widens the search only when that finds nothing.
            var resolveInfos = packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY
            )
            if (resolveInfos.isEmpty()) {
                resolveInfos = packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_ALL
                )
            }

            if (resolveInfos.isNotEmpty()) {
                // Only the first resolved package is used; the Custom Tab intent is pinned to it
                // and given the URL as data.
                browserIntent.setPackage(resolveInfos[0].activityInfo.packageName)
                browserIntent.data = Uri.parse(url)
                ContextCompat.startActivity(
                    this,
                    browserIntent, customTabsIntent.startAnimationBundle
                )
            } else {
                // Reached when no activity matched the probe, so it uses a plain view intent with
                // no package.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the steps above, such as a failed activity start, ends here, and
            // the user gets the URL in the clipboard with a toast instead.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("URL", url)
            clipboard.setPrimaryClip(clip)
            showToast(this, "URL copied to clipboard")
        }
    }
}
