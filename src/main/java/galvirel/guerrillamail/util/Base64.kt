/*
 * Encodes a string's UTF-8 bytes as standard padded Base64 text with Kotlin's built-in encoder.
 */
package galvirel.guerrillamail.util

import kotlin.io.encoding.ExperimentalEncodingApi

object Base64 {
    @OptIn(ExperimentalEncodingApi::class)
    fun encodeToBase64String(input: String): String {
        return kotlin.io.encoding.Base64.encode(input.encodeToByteArray())
    }
}
