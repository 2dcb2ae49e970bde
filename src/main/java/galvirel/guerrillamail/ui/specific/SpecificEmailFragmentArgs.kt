/*
 * Holds the two arguments of the email detail screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "emailId" and "emailSubject". Both readers throw
 * IllegalArgumentException for a missing key and for a key present with a null value, so any
 * instance holds two non-null strings. Each writer stores both keys, so its output reads back
 * through the matching reader.
 */
package galvirel.guerrillamail.ui.specific

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpecificEmailFragmentArgs(
    val emailId: String,
    val emailSubject: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("emailId", this.emailId)
        result.putString("emailSubject", this.emailSubject)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("emailId", this.emailId)
        result.set("emailSubject", this.emailSubject)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecificEmailFragmentArgs {
            // Makes the bundle unparcel its values with this app's class loader before any key is
            // looked up.
            bundle.classLoader = SpecificEmailFragmentArgs::class.java.classLoader
            val __emailId : String?
            if (bundle.containsKey("emailId")) {
                __emailId = bundle.getString("emailId")
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            // The subject goes through the same checks; a failure on emailId throws before this
            // point.
            val __emailSubject : String?
            if (bundle.containsKey("emailSubject")) {
                __emailSubject = bundle.getString("emailSubject")
                if (__emailSubject == null) {
                    throw IllegalArgumentException("Argument \"emailSubject\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailSubject\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null path above has thrown.
            return SpecificEmailFragmentArgs(__emailId, __emailSubject)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SpecificEmailFragmentArgs {
            // Same checks as fromBundle, but against the handle's stored keys, with no class
            // loader to set.
            val __emailId : String?
            if (savedStateHandle.contains("emailId")) {
                __emailId = savedStateHandle["emailId"]
                if (__emailId == null) {
                    throw IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailId\" is missing and does not have an android:defaultValue")
            }
            val __emailSubject : String?
            if (savedStateHandle.contains("emailSubject")) {
                __emailSubject = savedStateHandle["emailSubject"]
                if (__emailSubject == null) {
                    throw IllegalArgumentException("Argument \"emailSubject\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"emailSubject\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys hold non-null values.
            return SpecificEmailFragmentArgs(__emailId, __emailSubject)
        }
    }
}
