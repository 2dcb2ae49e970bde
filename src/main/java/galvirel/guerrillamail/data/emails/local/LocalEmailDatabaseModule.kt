/*
 * Builds the Room database once per app, in a file named emails, and hands out its DAO.
 */
package galvirel.guerrillamail.data.emails.local

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalEmailDatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): LocalEmailDatabase =
        Room.databaseBuilder(appContext, LocalEmailDatabase::class.java, "emails").build()

    /**
     * This binding is not scoped, so each request asks the singleton database for its DAO again.
     */
    @Provides
    fun provideEmailDao(localEmailDatabase: LocalEmailDatabase): EmailDao = localEmailDatabase.emailDao()
}
