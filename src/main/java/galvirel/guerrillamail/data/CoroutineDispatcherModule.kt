/*
 * Supplies coroutine dispatchers and one app-wide coroutine scope through Hilt, each picked out by
 * its qualifier annotation. The scope runs on the default dispatcher, so long-lived work started
 * on it stays off the main thread.
 */
package galvirel.guerrillamail.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/**
 * The scope of work that outlives any screen, such as the repository's refresh loop.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope

/**
 * Only the nested object is a Hilt module; this outer object just holds it.
 */
object CoroutineDispatcherModule {
    @Module
    @InstallIn(SingletonComponent::class)
    object CoroutinesDispatchersModule {
        @DefaultDispatcher
        @Provides
        fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

        @IoDispatcher
        @Provides
        fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        @MainDispatcher
        @Provides
        fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        /**
         * There is one scope per app because it is a singleton. Its SupervisorJob keeps one
         * failing child from cancelling the others.
         */
        @ApplicationScope
        @Provides
        @Singleton
        fun providesCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
            CoroutineScope(SupervisorJob() + dispatcher)
    }
}
