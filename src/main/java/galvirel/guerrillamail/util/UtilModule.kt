package galvirel.guerrillamail.util

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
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
}
