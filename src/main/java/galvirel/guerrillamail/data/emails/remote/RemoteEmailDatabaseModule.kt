/*
 * Binds two RemoteEmailDatabase implementations as app-wide singletons, told apart by the
 * MainRemoteEmailDatabase and BackupRemoteEmailDatabase qualifiers, so consumers inject the one
 * interface and choose the service by annotation. Hilt supplies each factory's API interface and
 * helpers from other bindings.
 */
package galvirel.guerrillamail.data.emails.remote

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaEmailDatabase
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaMailApiInterface
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmApiInterface
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmEmailDatabase
import galvirel.guerrillamail.util.Base64Encoder
import galvirel.guerrillamail.util.HtmlTextExtractor

@Module
@InstallIn(SingletonComponent::class)
object RemoteEmailDatabaseModule {
    /**
     * The Guerrilla Mail database takes the HTML text extractor as well as the Base64 encoder,
     * while the Mail.tm one below takes only the encoder.
     */
    @Provides
    @Singleton
    @MainRemoteEmailDatabase
    fun provideMainRemoteEmailDatabase(
        guerrillaMailApiInterface: GuerrillaMailApiInterface,
        htmlTextExtractor: HtmlTextExtractor,
        base64Encoder: Base64Encoder
    ): RemoteEmailDatabase  =
        GuerrillaEmailDatabase(
            guerrillaMailApiInterface = guerrillaMailApiInterface,
            htmlTextExtractor = htmlTextExtractor,
            base64Encoder = base64Encoder,
        )

    /**
     * Both providers return the same RemoteEmailDatabase type, so without the qualifier Hilt would
     * report a duplicate binding.
     */
    @Provides
    @Singleton
    @BackupRemoteEmailDatabase
    fun provideBackupRemoteEmailDatabase(
        mailTmEmailInterface: MailTmApiInterface,
        base64Encoder: Base64Encoder
    ): RemoteEmailDatabase  =
        MailTmEmailDatabase(
            mailTmEmailInterface = mailTmEmailInterface,
            base64Encoder = base64Encoder
        )
}
