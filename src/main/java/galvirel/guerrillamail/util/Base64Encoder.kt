/*
 * Contract for turning any string into Base64 text.
 */
package galvirel.guerrillamail.util

interface Base64Encoder {
    fun encodeToBase64String(input: String): String
}
