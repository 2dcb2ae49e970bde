package galvirel.guerrillamail.data.emails.remote.mailtm

import javax.inject.Qualifier

/**
 * The Retrofit of the backup API, beside the main API's @GuerrillaMailRetrofit.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MailTmRetrofit
