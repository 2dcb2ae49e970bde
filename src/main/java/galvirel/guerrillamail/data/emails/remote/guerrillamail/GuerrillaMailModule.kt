/*
 * Builds the Retrofit client for the Guerrilla Mail API and creates the GuerrillaMailApiInterface
 * from it, both as singletons. The Retrofit instance carries the GuerrillaMailRetrofit qualifier
 * so it stays apart from other Retrofit bindings, and the interface provider asks for it by that
 * qualifier.
 */
package galvirel.guerrillamail.data.emails.remote.guerrillamail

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
object GuerrillaMailModule {
    @Provides
    @Singleton
    @GuerrillaMailRetrofit
    fun provideGuerrillaMailRetrofit(): Retrofit {
        // Unknown JSON fields are skipped instead of failing deserialization, so extra fields in a
        // response don't break parsing.
        val mapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val factory = JacksonConverterFactory.create(mapper.registerKotlinModule())

        // The base URL comes from the baseUrl helper, given a key name and the BuildConfig value.
        return Retrofit.Builder()
            .baseUrl(baseUrl("GUERRILLAMAIL_API_BASE_URL", BuildConfig.GUERRILLAMAIL_API_BASE_URL))
            .addConverterFactory(factory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiInterface(@GuerrillaMailRetrofit retrofit: Retrofit): GuerrillaMailApiInterface =
        retrofit.create(GuerrillaMailApiInterface::class.java)
}
