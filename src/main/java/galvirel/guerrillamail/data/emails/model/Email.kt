package galvirel.guerrillamail.data.emails.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An email as stored in Room; the HTML bodies are Base64, the filtered one without images.
 */
@Entity
data class Email(
    @PrimaryKey val id: String,
    val from: String,
    val subject: String,
    val textBody: String,
    val filteredHtmlBody: String,
    val fullHtmlBody: String,
    val date: String,
    val viewed: Boolean = false,
)
