// Plain stand-in for CameraX's UseCase (CameraX is not served here, and a camera is a device).
package androidx.camera.core

/**
 * Has no members, unlike CameraX's UseCase.
 */
abstract class UseCase
