/*
 * trimIndent also drops a blank first and last line.
 */
package text

/** The text of a shared link: the link without surrounding indent. */
object LinkFormatter {
    @JvmStatic
    fun format(link: String): String = link.trimIndent()
}
