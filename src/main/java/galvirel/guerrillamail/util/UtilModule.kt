/*
 * Hilt module that binds each utility interface to its implementation, and @Singleton scoping in
 * SingletonComponent makes every injection share one instance for the app's lifetime.
 */
package galvirel.guerrillamail.util

import dagger.Module
import android.content.Context
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {
    @Provides
    @Singleton
    fun provideEmailValidator(): EmailValidator = EmailValidatorImpl()

    @Provides
    @Singleton
    fun provideHtmlTextExtractor(): HtmlTextExtractor = AndroidHtmlTextExtractor()

    @Provides
    @Singleton
    fun provideBase64Encoder(): Base64Encoder = Base64EncoderImpl()

    /**
     * The application Context is passed because this instance lives as long as the app and
     * outlives any activity.
     */
    @Provides
    @Singleton
    fun provideMessageHandler(@ApplicationContext context: Context): MessageHandler = MessageHandlerImpl(context)
}
