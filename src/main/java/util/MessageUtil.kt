/*
 * prefix + tag turns a null tag into the text "null".
 */
package util

object MessageUtil {
    /** The message [prefix] followed by [tag]. */
    @JvmStatic
    fun concat(tag: Any?, prefix: String): String = prefix + tag
}
