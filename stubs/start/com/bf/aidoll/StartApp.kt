package com.bf.aidoll

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import stubs.server.LocalServer
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start here: Robolectric hosts MainActivity through the real DollApplication, with the local server
 * stand-in. Prints what each screen shows and writes a screenshot per screen. Steps (-Dsteps=a,b,...) are view id
 * names or texts to tap (a showing dialog's first), "back", "toolbar" (the toolbar's navigation icon),
 * "photo=<image file or #RRGGBB>" (the photo picker's answer, then the crop stand-in's), "type=<text>" (the text of the
 * showing dialog's text field, else the screen's), "open=<destination id name>" (navigates there as the graph would)
 * or "wait" (half a second more), in order; "allow" / "deny" answer the app's last permission request. A stand-in
 * activity the app starts for a result otherwise (the uCrop stand-in after a capture) runs at once and its result goes
 * back to the app.
 * The app's clock moves on with each wait, so delayed work (the start-up offer) comes when it would for a
 * user. The last dialog still showing is printed after the screen (and drawn over it in the screenshot), then a
 * message (toast) that came during the step, and then an activity the step started. The screen is a common phone's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private var messages = 0

    @Test
    fun start() {
        val server = LocalServer(0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        show(activity, out, 0, "start")
        System.getProperty("steps", "").split(',').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val dialog = dialog()
            val roots = listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
            if (step == "back") dialog?.cancel() ?: activity.onBackPressedDispatcher.onBackPressed()
            else if (step == "wait") Unit
            else if (step.startsWith("photo=")) pick(activity, step.substring(6))
            else if (step.startsWith("type=")) type(roots, step.substring(5))
            else if (step.startsWith("open=")) activity.navController.navigate(activity.resources.getIdentifier(step.substring(5), "id", activity.packageName))
            else tap(roots, step, activity)
            runStarted(activity)
            show(activity, out, i + 1, step)
        }
        server.stop()
    }

    /** The last dialog that is still showing (one under a newer, closed one counts). */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Sets the text of the first text field of the first of [roots] that has one. */
    private fun type(roots: List<View>, text: String) {
        val field = roots.firstNotNullOfOrNull { root -> find(root) { it is EditText } }
        check(field != null) { "no text field on the screen" }
        (field as EditText).setText(text)
    }

    private fun tap(roots: List<View>, step: String, activity: MainActivity) {
        if (step == "allow" || step == "deny") return answer(activity, step == "allow")
        val id = activity.resources.getIdentifier(step, "id", activity.packageName)
        val icon = if (step == "toolbar") find(activity.toolbar) { it is ImageButton && it.drawable === activity.toolbar.navigationIcon } else null
        val target = icon ?: roots.firstNotNullOfOrNull { root ->
            (if (id != 0) root.findViewById<View>(id) else null) ?: find(root) { it is TextView && it.text.toString() == step }
        }
        check(target != null) { "no view $step on the screen" }
        // A tap on a text lands on the first clickable view that holds it (a list row, a card).
        generateSequence(target) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: target.performClick()
    }

    /** Answers the app's last permission request as the user would: "allow" grants it, "deny" refuses it for good. */
    private fun answer(activity: MainActivity, allow: Boolean) {
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission) { "no permission asked" }
        shadowOf(activity).nextStartedActivityForResult // the system's permission screen, now answered
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /** Runs a stand-in activity the app started for a result (the uCrop stand-in) and hands its result back. */
    private fun runStarted(activity: MainActivity) {
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } // work of other threads (a capture) comes back
        val started = shadowOf(activity).peekNextStartedActivityForResult() ?: return
        val type = started.intent.component?.let { Class.forName(it.className) } ?: return
        shadowOf(activity).nextStartedActivityForResult
        val done = shadowOf(Robolectric.buildActivity(type.asSubclass(Activity::class.java), started.intent).setup().get())
        shadowOf(activity).receiveResult(started.intent, done.resultCode, done.resultIntent)
    }

    /** Answers the photo picker with [photo] (a file, or #RRGGBB for a plain photo of that colour), then runs the crop. */
    private fun pick(activity: MainActivity, photo: String) {
        val file = if (!photo.startsWith("#")) File(photo) else File(activity.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.parseColor(photo)) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = shadow.nextStartedActivityForResult.intent
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).create().get())
        shadow.receiveResult(crop, cropper.resultCode, cropper.resultIntent)
    }

    private fun show(activity: MainActivity, out: File, index: Int, step: String) {
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val root = activity.window.decorView
        val destination = activity.navController.currentDestination?.label ?: activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id)
        println("== [$index] $step -> $destination" + if (activity.isFinishing) " (activity finished)" else "")
        texts(root).forEach { println("   $it") }
        val dialog = dialog()
        dialog?.let {
            println("   [dialog]")
            texts(it.window!!.decorView).forEach { println("   $it") }
        }
        val toasts = shadowOf(activity.application).shownToasts
        toasts.drop(messages).forEach { println("   [message] " + ReflectionHelpers.getField<String>(shadowOf(it), "text")) }
        messages = toasts.size
        shadowOf(activity).nextStartedActivity?.let {
            val inner = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it
            println("   started: ${it.action} ${inner.action} ${inner.data ?: inner.getStringExtra(Intent.EXTRA_TEXT) ?: inner.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList()}")
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also { root.draw(it) }
        dialog?.window?.let { window -> // over the screen, as the system draws it, dimming what is under it
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, root.width, root.height), window.attributes.x, window.attributes.y, it) }
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.decorView.draw(canvas)
        }
        val png = File(out, "screen-$index.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (view.isShown && match(view)) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) } else null
}
