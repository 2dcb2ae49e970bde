/*
 * Retrofit declarations of the Guerrilla Mail calls and the Jackson classes that map their JSON
 * fields. Each call is a GET on ajax.php with the function fixed in the path, and each returns a
 * Call that the caller executes.
 */
package galvirel.guerrillamail.data.emails.remote.guerrillamail

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GuerrillaMailApiInterface {
    /**
     * Retrofit leaves out a null token, which the main remote relies on to start a new session.
     */
    @GET("ajax.php?f=get_email_address")
    fun getEmailAddress(@Query("sid_token") sidToken: String?): Call<EmailAddressResponse>

    @GET("ajax.php?f=set_email_user")
    fun setEmailUser(
        @Query("email_user") emailUser: String,
        @Query("sid_token") sidToken: String?,
    ): Call<EmailAddressResponse>

    @GET("ajax.php?f=get_email_list&offset=0")
    fun getEmailList(@Query("sid_token") sidToken: String): Call<EmailListResponse>

    @GET("ajax.php?f=fetch_email")
    fun fetchEmail(
        @Query("email_id") emailId: String,
        @Query("sid_token") sidToken: String,
    ): Call<EmailResponse>
}

data class EmailAddressResponse(
    @JsonProperty("email_addr") val emailAddress: String,
    @JsonProperty("sid_token") val sidToken: String,
)

data class EmailListResponse(@JsonProperty("list") val list: List<EmailResponse> = emptyList())

/**
 * Used both for list entries and for a fetched email; when mail_body is missing it stays null.
 */
data class EmailResponse(
    @JsonProperty("mail_id") val id: String,
    @JsonProperty("mail_from") val from: String,
    @JsonProperty("mail_subject") val subject: String,
    @JsonProperty("mail_timestamp") val timestamp: Long,
    @JsonProperty("mail_body") val body: String? = null,
)
