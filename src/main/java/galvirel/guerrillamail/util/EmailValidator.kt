/*
 * Contract for checking whether a string has an email address's shape.
 */
package galvirel.guerrillamail.util

interface EmailValidator {
    fun isValidEmailAddress(email: String): Boolean
}
