/*
 * Every function is implemented in native code, so calling one before its library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.bf.aidoll.utils.system_utills

/** Server addresses and response keys, answered by the native library "aidoll". */
object CppConfig {
    @JvmStatic external fun dollUrl(): String
    @JvmStatic external fun chatUrl(): String
    @JvmStatic external fun enhancedUrl(): String
    @JvmStatic external fun dollKey(): String
    @JvmStatic external fun chatKey(): String
    @JvmStatic external fun enhancedKey(): String
}
