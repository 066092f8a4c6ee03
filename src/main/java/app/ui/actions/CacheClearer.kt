package app.ui.actions

import com.bf.aidoll.MainActivity

/**
 * Only files directly inside cacheDir are checked; subdirectories are not searched.
 */
class CacheClearer(val activity: MainActivity) {

    /** Delete temporary files (*.jpg,*.png,*.mp3,*.wav) stored in the app cache directory. */
    fun clear() {

        val cacheDir = activity.cacheDir
        val filesToDelete = listOf(
            "jpg",
            "png",
            "mp3",
            "wav"
        )
        /* directories only */
        if (cacheDir.isDirectory) {
            // delete files whose extension matches
            cacheDir.listFiles()!!.forEach { file ->
                if (file.extension in filesToDelete) file.delete()
            }
        }
    }
}
