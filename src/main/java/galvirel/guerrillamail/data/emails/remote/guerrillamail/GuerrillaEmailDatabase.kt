/*
 * Talks to the Guerrilla Mail API through one session whose sid_token every later call sends. Each
 * address response goes through assign, which stores the token and clears the email list when the
 * address changes. updateEmails lists the inbox and fetches only emails not held yet. Each new
 * email becomes an Email with plain text, Base64 HTML with and without images, and a formatted
 * date. All calls block, so callers must run them off the main thread.
 */
package galvirel.guerrillamail.data.emails.remote.guerrillamail

import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.bodyOrThrow
import galvirel.guerrillamail.data.emails.remote.withoutImages
import galvirel.guerrillamail.util.AndroidHtmlTextExtractor
import galvirel.guerrillamail.util.Base64Encoder
import galvirel.guerrillamail.util.Base64EncoderImpl
import galvirel.guerrillamail.util.HtmlTextExtractor
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main remote: a session of the Guerrilla Mail API, kept by its sid_token.
 */
class GuerrillaEmailDatabase @JvmOverloads constructor(
    private val guerrillaMailApiInterface: GuerrillaMailApiInterface,
    private val htmlTextExtractor: HtmlTextExtractor = AndroidHtmlTextExtractor(),
    private val base64Encoder: Base64Encoder = Base64EncoderImpl(),
) : RemoteEmailDatabase {
    /**
     * Null until the first address response; updateEmails does nothing while it is null.
     */
    private var sidToken: String? = null
    private val assignedEmail = MutableStateFlow<String?>(null)
    private val emails = MutableStateFlow<List<Email>>(emptyList())

    override fun getRandomEmailAddress() {
        // a new session gets a new random address
        assign(guerrillaMailApiInterface.getEmailAddress(null).bodyOrThrow())
    }

    override fun hasEmailAddressAssigned() = assignedEmail.value != null

    /**
     * Makes a real request with the current session. An IOException means unavailable; other
     * exceptions propagate to the caller.
     */
    override fun isAvailable() = try {
        guerrillaMailApiInterface.getEmailAddress(sidToken).execute().isSuccessful
    } catch (e: IOException) {
        false
    }

    override fun observeAssignedEmail(): Flow<String?> = assignedEmail

    override fun observeEmails(): Flow<List<Email>> = emails

    override fun setEmailAddress(requestedEmailAddress: String): String {
        // Only the part before '@' is sent, so the requested domain is ignored: bob@x asks for
        // user bob.
        val user = requestedEmailAddress.substringBefore('@')
        assign(guerrillaMailApiInterface.setEmailUser(user, sidToken).bodyOrThrow())
        return assignedEmail.value!!
    }

    override fun updateEmails() {
        val sid = sidToken ?: return
        val list = guerrillaMailApiInterface.getEmailList(sid).bodyOrThrow().list
        val known = emails.value.associateBy { it.id }
        // The list is rebuilt from the server's ids, so emails gone from the server drop out.
        emails.value = list.map { known[it.id] ?: toEmail(guerrillaMailApiInterface.fetchEmail(it.id, sid).bodyOrThrow()) }
    }

    private fun assign(response: EmailAddressResponse) {
        sidToken = response.sidToken
        if (assignedEmail.value != response.emailAddress) emails.value = emptyList()
        assignedEmail.value = response.emailAddress
    }

    private fun toEmail(response: EmailResponse): Email {
        val html = response.body.orEmpty()
        // mail_timestamp is in seconds while Date takes milliseconds, so 60 becomes 60000 ms, one
        // minute past the epoch. The date is formatted in the device's time zone.
        return Email(
            id = response.id,
            from = response.from,
            subject = response.subject,
            textBody = htmlTextExtractor.extractText(html),
            filteredHtmlBody = base64Encoder.encodeToBase64String(withoutImages(html)),
            fullHtmlBody = base64Encoder.encodeToBase64String(html),
            date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(response.timestamp * 1000)),
        )
    }
}
