/*
 * Talks to the Mail.tm API as one account at a time. Setting an address creates the account with a
 * fresh random password, then trades those credentials for a bearer token kept in authorization.
 * updateEmails lists the messages with that token and fetches only ids not held yet. All calls
 * block, so callers must run them off the main thread.
 */
package galvirel.guerrillamail.data.emails.remote.mailtm

import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.bodyOrThrow
import galvirel.guerrillamail.data.emails.remote.withoutImages
import galvirel.guerrillamail.util.Base64Encoder
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The backup remote: an account of the Mail.tm API, used through its bearer token.
 */
class MailTmEmailDatabase(
    private val mailTmEmailInterface: MailTmApiInterface,
    private val base64Encoder: Base64Encoder,
) : RemoteEmailDatabase {
    private var authorization: String? = null
    private val assignedEmail = MutableStateFlow<String?>(null)
    private val emails = MutableStateFlow<List<Email>>(emptyList())

    override fun getRandomEmailAddress() {
        val domain = mailTmEmailInterface.getDomains().bodyOrThrow().members.first().domain
        // A UUID string has a hyphen at index 8, so its first 10 characters are 8 hex digits, a
        // hyphen and one more digit. An empty domain list makes first() throw.
        setEmailAddress("${UUID.randomUUID().toString().take(10)}@$domain")
    }

    override fun hasEmailAddressAssigned() = assignedEmail.value != null

    override fun isAvailable() = try {
        mailTmEmailInterface.getDomains().execute().isSuccessful
    } catch (e: IOException) {
        false
    }

    override fun observeAssignedEmail(): Flow<String?> = assignedEmail

    override fun observeEmails(): Flow<List<Email>> = emails

    override fun setEmailAddress(requestedEmailAddress: String): String {
        val credentials = Credentials(requestedEmailAddress, UUID.randomUUID().toString())
        // A refused account throws through bodyOrThrow before any state changes. The password is
        // not kept once the token is fetched.
        val account = mailTmEmailInterface.createAccount(credentials).bodyOrThrow()
        authorization = "Bearer " + mailTmEmailInterface.getToken(credentials).bodyOrThrow().token
        emails.value = emptyList()
        assignedEmail.value = account.address
        return account.address
    }

    override fun updateEmails() {
        val auth = authorization ?: return
        val known = emails.value.associateBy { it.id }
        emails.value = mailTmEmailInterface.getMessages(auth).bodyOrThrow().members.map {
            known[it.id] ?: toEmail(mailTmEmailInterface.getMessage(auth, it.id).bodyOrThrow())
        }
    }

    private fun toEmail(message: Message): Email {
        val html = message.html.joinToString("")
        // The first 16 characters of an ISO-8601 timestamp are the date, a T and the hours and
        // minutes. Replacing the T with a space gives the yyyy-MM-dd HH:mm form the main remote
        // uses, with no time-zone shift.
        return Email(
            id = message.id,
            from = message.from.address,
            subject = message.subject,
            textBody = message.text.orEmpty(),
            filteredHtmlBody = base64Encoder.encodeToBase64String(withoutImages(html)),
            fullHtmlBody = base64Encoder.encodeToBase64String(html),
            date = message.createdAt.take(16).replace('T', ' '),
        )
    }
}
