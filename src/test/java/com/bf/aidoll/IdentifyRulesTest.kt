/*
 * Checks two pieces of the identify path outside the UI: that a payload sealed by LocalServer's
 * private encrypt opens with the app key and is refused under another key, and that ApiDollMapper
 * keeps prices and products from the catalogue file.
 */
package com.bf.aidoll

import com.bf.aidoll.data.dto.ApiDollMapper
import com.bf.aidoll.data.network_platform.model.DollResponse
import com.bf.aidoll.utils.system_utills.CppConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import crypto.ResponseDecryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IdentifyRulesTest {
    @Test
    fun theAppKeyOpensTheServersAnswerAndAWrongKeyIsRefused() {
        System.loadLibrary("aidoll")
        val server = LocalServer(0)
        // Reflection reaches LocalServer's private encrypt, so the payload is sealed the way the
        // server seals it.
        val encrypt = LocalServer::class.java.getDeclaredMethod("encrypt", String::class.java).apply { isAccessible = true }
        val json = """{"error_code":0,"data":{"product_name":"Teddy Rag Doll","min_price":8.0}}"""
        val sealed = encrypt.invoke(server, json) as String
        // Only encrypt was needed; no request is made.
        server.stop()
        assertEquals(json, ResponseDecryptor(CppConfig.dollKey()).decrypt(sealed))
        // Decrypting under another key must throw, of any Exception type.
        assertThrows(Exception::class.java) { ResponseDecryptor("another-key-0000").decrypt(sealed) }
    }

    @Test
    fun theMapperKeepsPricesAndProducts() {
        // The path is relative to the test's working directory, and the first catalogue entry is
        // used.
        val entry = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonArray[0]
        val doll = ApiDollMapper().fromEntity(Gson().fromJson(entry, DollResponse::class.java)).doll
        assertEquals(12.5, doll.minPrice!!, 0.0)
        assertEquals(29.99, doll.maxPrice!!, 0.0)
        assertEquals(listOf("Ballerina Doll, pink tutu", "Ballerina Doll with stand"), doll.listProduct!!.map { it.title })
        val product = doll.listProduct!![1]
        assertEquals("https://shop.example/ballerina-2", product.link)
        assertEquals("$29.99", product.price!!.value)
        // Both the displayed price text and its parsed number are kept.
        assertEquals(29.99, product.price!!.extractedValue!!, 0.0)
    }
}
