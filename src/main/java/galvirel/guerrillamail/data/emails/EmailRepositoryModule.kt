/*
 * Binds EmailRepository to a single EmailRepositoryImpl for the whole app. It passes on the app
 * scope, the IO dispatcher, both remotes, the Room database and the preferences. The remote
 * qualifiers decide which implementation fills each slot.
 */
package galvirel.guerrillamail.data.emails

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galvirel.guerrillamail.data.ApplicationScope
import galvirel.guerrillamail.data.IoDispatcher
import galvirel.guerrillamail.data.emails.local.LocalEmailDatabase
import galvirel.guerrillamail.data.emails.remote.BackupRemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.MainRemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase
import galvirel.guerrillamail.data.preferences.PreferencesRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object EmailRepositoryModule {
    /**
     * Singleton matters here: every new instance would start its own refresh loop in its init
     * block, so all callers must share this one.
     */
    @Provides
    @Singleton
    fun provideEmailRepository(
        @ApplicationScope externalScope: CoroutineScope,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainRemoteEmailDatabase mainRemoteEmailDatabase: RemoteEmailDatabase,
        @BackupRemoteEmailDatabase backupRemoteEmailDatabase: RemoteEmailDatabase,
        localEmailDatabase: LocalEmailDatabase,
        preferencesRepository: PreferencesRepository,
    ): EmailRepository = EmailRepositoryImpl(
        externalScope,
        ioDispatcher,
        mainRemoteEmailDatabase,
        backupRemoteEmailDatabase,
        localEmailDatabase,
        preferencesRepository,
    )
}
