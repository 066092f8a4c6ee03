/*
 * Checks, with the aidoll native library loaded, that CppConfig's answers follow the aidoll.server
 * and aidoll.key system properties: with no key set its key still encodes to 16 bytes, dollUrl
 * returns the server as set, chatUrl appends chat to it, and enhancedUrl supplies a missing
 * trailing slash.
 */
package com.bf.aidoll.utils

import com.bf.aidoll.utils.system_utills.CppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CppConfigTest {
    @Test
    fun answersComeFromTheSystemProperties() {
        System.loadLibrary("aidoll")
        val saved = listOf("aidoll.server", "aidoll.key").associateWith { System.getProperty(it) }
        try {
            System.clearProperty("aidoll.key")
            assertEquals(16, CppConfig.dollKey().toByteArray().size)
            System.setProperty("aidoll.server", "http://127.0.0.1:9999/")
            assertEquals("http://127.0.0.1:9999/", CppConfig.dollUrl())
            assertEquals("http://127.0.0.1:9999/chat", CppConfig.chatUrl())
            System.setProperty("aidoll.server", "http://127.0.0.1:9998")
            assertEquals("http://127.0.0.1:9998/", CppConfig.enhancedUrl())
        } finally {
            // System.setProperty rejects a null value, so a property that was unset before the
            // test is cleared rather than set back.
            saved.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        }
    }
}
