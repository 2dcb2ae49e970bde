/*
 * Reads and writes three values in the private preferences file. Each setter opens an editor and
 * applies the change at once: the write reaches disk in the background, while reads see the new
 * value right away.
 */
package galvirel.guerrillamail.data.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The saved address and the details screen's two switches, kept in SharedPreferences.
 */
@Singleton
class PreferencesRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * Null until saved; setting null removes the key.
     */
    var emailAddress: String?
        get() = preferences.getString(KEY_EMAIL_ADDRESS, null)
        set(value) = preferences.edit().putString(KEY_EMAIL_ADDRESS, value).apply()

    /**
     * True until the user changes it.
     */
    var renderHtml: Boolean
        get() = preferences.getBoolean(KEY_RENDER_HTML, true)
        set(value) = preferences.edit().putBoolean(KEY_RENDER_HTML, value).apply()

    /**
     * False until the user changes it.
     */
    var displayImages: Boolean
        get() = preferences.getBoolean(KEY_DISPLAY_IMAGES, false)
        set(value) = preferences.edit().putBoolean(KEY_DISPLAY_IMAGES, value).apply()

    private companion object {
        const val KEY_EMAIL_ADDRESS = "email_address"
        const val KEY_RENDER_HTML = "render_html"
        const val KEY_DISPLAY_IMAGES = "display_images"
    }
}
