package galvirel.guerrillamail.data.emails.remote

import kotlinx.coroutines.flow.Flow
import galvirel.guerrillamail.data.emails.model.Email

/**
 * Interface for interacting with a remote email service.
 *
 * This interface defines methods for managing email addresses and observing incoming emails.
 */
interface RemoteEmailDatabase {
    /**
     * Retrieves a random, temporary email address.
     *
     * This operation should also set it as currently active email address.
     */
    fun getRandomEmailAddress()

    /**
     * Checks if an email address has been assigned.
     *
     * @return `true` if an email address is assigned, `false` otherwise.
     */
    fun hasEmailAddressAssigned(): Boolean

    /**
     * Checks if the remote email service is available.
     *
     * @return `true` if the service is available, `false` otherwise.
     */
    fun isAvailable(): Boolean

    /**
     * Observes changes in the assigned email address.
     *
     * @return A [Flow] that emits updates whenever the assigned email address changes.
     */
    fun observeAssignedEmail(): Flow<String?>

    /**
     * Observes incoming emails.
     *
     * @return A [Flow] that emits a list of [Email] objects representing the currently available emails.
     */
    fun observeEmails(): Flow<List<Email>>

    /**
     * Sets a specific email address to be used for retrieving emails.
     *
     * @param requestedEmailAddress The desired email address.
     * @return The email address that was set.
     */
    fun setEmailAddress(requestedEmailAddress: String): String

    /**
     * Fetches new emails from the remote service and updates the observable flow.
     */
    fun updateEmails()
}
