/*
 * Builds the Retrofit for the Mail.tm API and the API interface made from it, each once per app.
 */
package galvirel.guerrillamail.data.emails.remote.mailtm

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galvirel.guerrillamail.BuildConfig
import galvirel.guerrillamail.data.emails.remote.baseUrl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object MailTmModule {
    @Provides
    @Singleton
    @MailTmRetrofit
    fun provideMailTmRetrofit(): Retrofit {
        // Unknown JSON fields are skipped instead of failing, and the Kotlin module lets Jackson
        // fill constructor parameters and their defaults.
        val mapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .registerKotlinModule()
        // A JVM system property of this name overrides the built-in URL. Retrofit rejects a base
        // URL that does not end with a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl("MAILTM_API_BASE_URL", BuildConfig.MAILTM_API_BASE_URL))
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
    }

    @Provides
    @Singleton
    fun provideMailTmApiInterface(@MailTmRetrofit retrofit: Retrofit): MailTmApiInterface =
        retrofit.create(MailTmApiInterface::class.java)
}
