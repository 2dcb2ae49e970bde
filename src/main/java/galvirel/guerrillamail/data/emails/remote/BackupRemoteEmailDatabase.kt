package galvirel.guerrillamail.data.emails.remote

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the secondary remote email database.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BackupRemoteEmailDatabase
