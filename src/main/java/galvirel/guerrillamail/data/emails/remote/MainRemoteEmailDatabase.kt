package galvirel.guerrillamail.data.emails.remote

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the primary remote email database.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainRemoteEmailDatabase
