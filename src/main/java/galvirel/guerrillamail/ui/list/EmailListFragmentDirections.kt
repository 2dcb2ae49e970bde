/*
 * Builds the navigation request that opens one email: actionOpenEmail wraps an email id and
 * subject in a NavDirections whose arguments bundle uses the keys that
 * SpecificEmailFragmentArgs.fromBundle reads back.
 */
package galvirel.guerrillamail.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import galvirel.guerrillamail.R

class EmailListFragmentDirections private constructor() {

    private data class ActionOpenEmail(
        val emailId: String, val emailSubject: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_email
        /**
         * A fresh Bundle is built on each read, so changing it does not change this object.
         */
        override val arguments: Bundle
            get() = Bundle().also {
                // These key strings must match those in SpecificEmailFragmentArgs, or fromBundle
                // throws for a missing argument.
                it.putString("emailId", emailId)
                it.putString("emailSubject", emailSubject)
            }
    }

    companion object {
        fun actionOpenEmail(
            emailId: String,
            emailSubject: String
        ): NavDirections = ActionOpenEmail(emailId, emailSubject)
    }
}
