/*
 * Encodes a string's UTF-8 bytes as standard padded Base64 through Kotlin's experimental encoding
 * API.
 */
package galvirel.guerrillamail.util

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class Base64EncoderImpl : Base64Encoder {

    override fun encodeToBase64String(input: String) = Base64.Default.encode(input.encodeToByteArray())
}
