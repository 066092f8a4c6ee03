/*
 * Runs one of four actions of the enhanced detail screen, chosen by kind: open a square crop of
 * the current image, share it, save it to the gallery and then ask for an in-app review, or take
 * in a cropped file. The state they share is AppState.imageFile. The first three read it, and the
 * last replaces it, so a cropped file becomes the image that is later shared, saved or cropped
 * again.
 */
package app.lormeno

import android.graphics.BitmapFactory
import android.net.Uri
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.yalantis.ucrop.UCrop
import app.dispatch.MultiDispatcher
import media.BitmapFileHelper
import state.AppState
import common.Helpers
import java.io.File
import java.io.FileNotFoundException

/**
 * The argument of invoke is read only by the cropped-file kind. Every branch returns Unit.
 */
class DetailActions(
    val fragment: LormeNoFragment,
    val kind: Int, // 0=crop 1=share 2=save, other=handle the cropped file
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // Open the cropper on the current image
                val sourceImageUri = Uri.fromFile(AppState.imageFile)
                // A new cache file is the crop output, so the source file is never overwritten.
                val destination = Uri.fromFile(
                    BitmapFileHelper.createCacheFile(fragment.requireContext(), "image", "jpg")
                )
                val options = UCrop.Options().apply {
                    setAllowedGestures(0, 2, 0)
                    setFreeStyleCropEnabled(false)
                    setShowCropFrame(false)
                    setShowCropGrid(false)
                    setHideBottomControls(true)
                }
                // With a 1:1 ratio the crop is always square. The intent goes out through the
                // fragment's launcher, so the result arrives there and not here.
                val cropIntent = UCrop.of(sourceImageUri, destination)
                    .withAspectRatio(1f, 1f)
                    .withOptions(options)
                    .getIntent(fragment.requireContext())
                fragment.launcher.launch(cropIntent)
                Unit
            }

            1 -> {
                // Share
                if (fragment.imageUrl != null) {
                    // Nothing happens while imageUrl or AppState.imageFile is null. A failure
                    // while decoding or sharing only shows a toast, and the toast is skipped if
                    // the fragment has no context.
                    try {
                        AppState.imageFile?.let { imageFile ->
                            val shareBitmap = BitmapFactory.decodeFile(imageFile.path)
                            fragment.mainActivity.shareImage(shareBitmap)
                        }
                    } catch (exception: Exception) {
                        fragment.context?.let { context ->
                            Helpers.showToast(
                                context,
                                "Failed to share image"
                            )
                        }
                    }
                }
                Unit
            }

            2 -> {
                // Save with review prompt
                if (fragment.imageUrl != null) {
                    try {
                        // The elvis throw turns a missing file into the same "Failed to save
                        // image" toast as a failed save.
                        AppState.imageFile?.let { imageFile ->
                            val downloadBitmap = BitmapFactory.decodeFile(imageFile.path)
                            BitmapFileHelper.saveBitmapToGallery(
                                fragment.requireContext(),
                                downloadBitmap
                            )
                        } ?: throw FileNotFoundException("File not found")
                        // The toast and review request come after the save in the same try, so an
                        // exception while saving, or no file to save, skips both.
                        fragment.context?.let { context ->
                            Helpers.showToast(
                                context,
                                "Image saved"
                            )
                        }
                        // The review request starts only after a save that did not throw.
                        // requireActivity throws when the fragment is detached, and that also ends
                        // in the failure toast.
                        val activity = fragment.requireActivity()
                        val reviewManager = ReviewManagerFactory.create(activity.applicationContext)
                        val reviewInfo = reviewManager.requestReviewFlow() as Task<Any?>
                        // Completion of the review flow is passed to MultiDispatcher, together
                        // with the manager and activity it needs.
                        reviewInfo.addOnCompleteListener(
                            MultiDispatcher(
                                10,
                                reviewManager,
                                activity
                            )
                        )
                    } catch (exception: Exception) {
                        fragment.context?.let { context ->
                            Helpers.showToast(
                                context,
                                "Failed to save image"
                            )
                        }
                    }
                }
                Unit
            }

            else -> {
                // The cast runs before the try, so the argument must be a File or null.
                val croppedFile = value as File?
                try {
                    if (croppedFile != null) {
                        // The image loads before AppState is updated, so a throwing load leaves
                        // the previous file in place.
                        Helpers.loadImage(fragment.binding.afterImage, croppedFile)
                        AppState.imageFile = croppedFile
                        // Kept, so coming back to the screen (from the paywall) does not download it again.
                        AppState.enhancedResult = croppedFile
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    fragment.context?.let { context ->
                        Helpers.showToast(
                            context,
                            exception.message ?: "Something wrong"
                        )
                    }
                } finally {
                    // This runs on success, failure and a null file alike, so the loading dialog
                    // never stays up. The visibility check avoids dismissing a dialog that is not
                    // showing.
                    if (fragment.loadingDialog.isVisible) {
                        fragment.loadingDialog.dismiss()
                    }
                }
                Unit
            }
        }
    }
}
