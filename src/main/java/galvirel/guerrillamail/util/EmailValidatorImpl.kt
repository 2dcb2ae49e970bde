package galvirel.guerrillamail.util

import java.util.regex.Pattern

class EmailValidatorImpl : EmailValidator {
    private val pattern: Pattern = Pattern.compile("^.+@.+\\..+$")

    override fun isValidEmailAddress(email: String) = pattern.matcher(email).matches()
}
