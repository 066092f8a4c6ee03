/*
 * Holds only the key string, and each decrypt call builds its own Cipher, so calls share no cipher
 * state.
 */
package crypto

import java.nio.ByteBuffer
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the servers' encrypted answers. The body is Base64 (standard alphabet, padded) of a 16-byte
 * random IV followed by the AES/CBC/PKCS5Padding ciphertext of the UTF-8 JSON; the AES key is the
 * UTF-8 bytes of [key] (16 for AES-128). A wrong key fails the padding or gives bytes that are no
 * UTF-8, and either throws.
 */
class ResponseDecryptor(private val key: String) {
    fun decrypt(body: String): String {
        // trim drops whitespace such as a trailing newline, which the decoder would reject.
        val data = Base64.getDecoder().decode(body.trim())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A body that decodes to fewer than 16 bytes makes the IV spec throw.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(data, 0, 16))
        val plain = cipher.doFinal(data, 16, data.size - 16)
        // A strict decoder throws on malformed UTF-8, unlike String(bytes), which would substitute
        // characters.
        return Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(plain)).toString()
    }
}
