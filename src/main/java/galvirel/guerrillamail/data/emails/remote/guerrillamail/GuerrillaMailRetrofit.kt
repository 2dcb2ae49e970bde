/*
 * Qualifier that marks the Retrofit instance built for Guerrilla Mail.
 */
package galvirel.guerrillamail.data.emails.remote.guerrillamail

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GuerrillaMailRetrofit
