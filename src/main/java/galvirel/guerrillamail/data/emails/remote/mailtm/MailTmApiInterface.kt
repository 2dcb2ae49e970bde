/*
 * Retrofit declarations of the Mail.tm calls and the JSON classes they map to. The account and
 * token calls post the same Credentials. The message calls take the full Authorization header
 * value.
 */
package galvirel.guerrillamail.data.emails.remote.mailtm

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MailTmApiInterface {
    @GET("domains")
    fun getDomains(): Call<Collection<Domain>>

    @POST("accounts")
    fun createAccount(@Body credentials: Credentials): Call<Account>

    @POST("token")
    fun getToken(@Body credentials: Credentials): Call<Token>

    @GET("messages")
    fun getMessages(@Header("Authorization") authorization: String): Call<Collection<Message>>

    @GET("messages/{id}")
    fun getMessage(@Header("Authorization") authorization: String, @Path("id") id: String): Call<Message>
}

/**
 * Wraps the hydra:member array of list responses. Inside this package the name refers to this
 * class, not Kotlin's Collection.
 */
data class Collection<T>(@JsonProperty("hydra:member") val members: List<T> = emptyList())

data class Domain(val domain: String)

data class Credentials(val address: String, val password: String)

data class Account(val id: String, val address: String)

data class Token(val token: String)

data class Sender(val address: String, val name: String = "")

/**
 * html is a list of parts that the caller joins.
 */
data class Message(
    val id: String,
    val from: Sender,
    val subject: String,
    val createdAt: String,
    val text: String? = null,
    val html: List<String> = emptyList(),
)
