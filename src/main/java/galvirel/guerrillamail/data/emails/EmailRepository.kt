package galvirel.guerrillamail.data.emails

import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.util.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EmailRepository {
    /** Progress of the latest refresh. */
    val state: StateFlow<State>

    /** The assigned address, null until one is known. */
    val assignedEmail: StateFlow<String?>

    /** The stored emails. */
    fun observeEmails(): Flow<List<Email>>

    /** Gets a random address from the remote in use. */
    suspend fun getRandomEmailAddress()

    /** Sets the given full address on the remote in use. */
    suspend fun setEmailAddress(emailAddress: String)

    /** Fetches the emails of the assigned address into the local database. */
    suspend fun refresh()

    /** Returns the stored email and marks it viewed. */
    suspend fun openEmail(id: String): Email?

    suspend fun deleteEmails(ids: List<String>)
}
