/*
 * Marks the application class as the root of Hilt dependency injection.
 */
package galvirel.guerrillamail

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class GuerrillaMailApplication : Hilt_GuerrillaMailApplication()
