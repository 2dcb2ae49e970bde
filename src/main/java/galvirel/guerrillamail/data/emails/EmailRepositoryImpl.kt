/*
 * Keeps the emails of one temporary address in the local Room table, pulling them from whichever
 * remote answers. Address changes and refreshes all go through update. Under a mutex, update picks
 * the remote, makes sure it has an address, applies the change, saves the resulting address and
 * inserts emails not seen before. A loop started at construction calls refresh about every three
 * seconds on the app scope, and state reports Loading, Success or Failure for each pass.
 */
package galvirel.guerrillamail.data.emails

import galvirel.guerrillamail.data.ApplicationScope
import galvirel.guerrillamail.data.IoDispatcher
import galvirel.guerrillamail.data.emails.local.LocalEmailDatabase
import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.data.emails.remote.BackupRemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.MainRemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase
import galvirel.guerrillamail.data.preferences.PreferencesRepository
import galvirel.guerrillamail.util.State
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Uses the main remote while it is available, else the backup; keeps the address in the
 * preferences and the emails in Room, refreshing them while the app runs.
 */
class EmailRepositoryImpl @Inject constructor(
    @ApplicationScope externalScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainRemoteEmailDatabase private val mainRemoteEmailDatabase: RemoteEmailDatabase,
    @BackupRemoteEmailDatabase private val backupRemoteEmailDatabase: RemoteEmailDatabase,
    localEmailDatabase: LocalEmailDatabase,
    private val preferencesRepository: PreferencesRepository,
) : EmailRepository {
    private val emailDao = localEmailDatabase.emailDao()
    private val mutex = Mutex()
    /**
     * Holds ids deleted while the process runs. The remote still lists those emails, so update
     * filters them out. The set lives only in memory, so it is empty again after a restart.
     */
    private val deletedIds = mutableSetOf<String>()

    override val state = MutableStateFlow<State>(State.Loading)
    override val assignedEmail = MutableStateFlow<String?>(null)

    init {
        externalScope.launch {
            // Errors never leave refresh, because update turns them into Failure, so the loop
            // keeps running. The delay comes after each pass, so passes start about 3 s plus the
            // pass's own length apart.
            while (true) {
                refresh()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    override fun observeEmails(): Flow<List<Email>> = emailDao.getAll()

    override suspend fun getRandomEmailAddress() = update { remote ->
        remote.getRandomEmailAddress()
        remote.observeAssignedEmail().first()
    }

    override suspend fun setEmailAddress(emailAddress: String) = update { remote ->
        remote.setEmailAddress(emailAddress)
    }

    override suspend fun refresh() = update { remote -> remote.observeAssignedEmail().first() }

    /**
     * Marks the row first, so the returned copy already has viewed set to true; an unknown id
     * gives null. It runs on the IO dispatcher because these DAO calls block.
     */
    override suspend fun openEmail(id: String): Email? = withContext(ioDispatcher) {
        emailDao.setEmailViewed(id, true)
        emailDao.getById(id)
    }

    override suspend fun deleteEmails(ids: List<String>) = withContext(ioDispatcher) {
        // The ids are recorded under the lock, so a pass in progress finishes first and every
        // later pass skips them.
        mutex.withLock { deletedIds.addAll(ids) }
        emailDao.delete(ids)
    }

    /**
     * Runs the change on the remote in use, after giving that remote an address (the saved one,
     * else a random one), then saves the address and stores the new emails.
     */
    private suspend fun update(change: suspend (RemoteEmailDatabase) -> String?) = withContext(ioDispatcher) {
        mutex.withLock {
            state.value = State.Loading
            try {
                // The main remote is asked on every pass, so it is used again as soon as it
                // answers.
                val remote = if (mainRemoteEmailDatabase.isAvailable()) mainRemoteEmailDatabase else backupRemoteEmailDatabase
                if (!remote.hasEmailAddressAssigned()) assignAddress(remote)
                val address = change(remote)
                preferencesRepository.emailAddress = address
                assignedEmail.value = address
                remote.updateEmails()
                // Rows already stored are skipped as well, so the REPLACE insert never resets
                // their viewed flag.
                val emails = remote.observeEmails().first()
                    .filter { it.id !in deletedIds && emailDao.getById(it.id) == null }
                emailDao.insertAll(emails)
                state.value = State.Success
            } catch (e: Exception) {
                state.value = State.Failure(e)
            }
        }
    }

    private fun assignAddress(remote: RemoteEmailDatabase) {
        val saved = preferencesRepository.emailAddress
        if (saved != null) {
            try {
                remote.setEmailAddress(saved)
                return
            } catch (e: Exception) {
                // the saved address belongs to the other remote: take a new one
            }
        }
        remote.getRandomEmailAddress()
    }

    private companion object {
        const val REFRESH_INTERVAL_MS = 3_000L
    }
}
