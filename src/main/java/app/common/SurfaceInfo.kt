/*
 * Holds a surface, its size and a transform matrix as one serializable value, with either of the
 * first two allowed to be null.
 */
package app.common

import android.util.Size
import android.view.Surface

import java.io.Serializable

data class SurfaceInfo(
    val surface: Surface?,
    val size: Size?,
    val transformMatrix: FloatArray
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceInfo) return false
        if (surface != other.surface) return false
        if (size != other.size) return false
        // The matrix is compared by reference, not by content
        return transformMatrix.equals(other.transformMatrix)
    }

    /**
     * The array's identity hash matches the reference comparison in equals, so copies with equal
     * matrix numbers differ; with both nullable fields null, the hash is just the matrix hash.
     */
    override fun hashCode(): Int {
        var result = (surface?.hashCode() ?: 0) * 31
        result = (result + (size?.hashCode() ?: 0)) * 31
        return transformMatrix.hashCode() + result
    }

    override fun toString(): String = "($surface, $size, $transformMatrix)"
}
