package app.common

/**
 * Version of Kotlin that the program was built with, comparable by its encoded [versionCode].
 */
class KotlinVersion : Comparable<KotlinVersion> {
    // 2.0.20 encoded as (major shl 16) + (minor shl 8) + patch
    @JvmField
    val versionCode: Int = 131092

    /**
     * Every instance holds 131092, so this always yields 0; subtraction stays within Int range for
     * codes this small.
     */
    override fun compareTo(other: KotlinVersion): Int =
            versionCode - other.versionCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? KotlinVersion ?: return false
        return versionCode == otherVersion.versionCode
    }

    /**
     * Matches equals: equal versions share one code.
     */
    override fun hashCode(): Int =
            versionCode

    override fun toString(): String =
            "2.0.20"

    companion object {
        /**
         * A [KotlinVersion] instance corresponding to the version of Kotlin being used.
         */
        @JvmField
        val CURRENT: KotlinVersion = KotlinVersion()
    }
}
