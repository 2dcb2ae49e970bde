/*
 * Screen state for email details, which by default has no email, HTML rendering on and images
 * hidden.
 */
package galvirel.guerrillamail.ui.details

import galvirel.guerrillamail.data.emails.model.Email

data class EmailDetailsUiState(
    val email: Email? = null,
    val renderHtml: Boolean = true,
    val displayImages: Boolean = false,
)
