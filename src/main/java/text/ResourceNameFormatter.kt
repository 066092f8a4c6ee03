/*
 * Builds a drawable-safe name from a file name.
 */
package text

/** Turns an article's image name ("post1.jpg") into the name of its drawable ("post1"). */
object ResourceNameFormatter {
    /**
     * E.g. "My-Photo.v2.PNG" gives "my_photo_v2"; a name without a dot is kept whole.
     */
    @JvmStatic
    fun toResourceName(name: String): String =
        name.substringBeforeLast('.').lowercase().replace(Regex("[^a-z0-9_]"), "_")
}
