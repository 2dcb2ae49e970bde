package galvirel.guerrillamail.data.emails.remote

import java.io.IOException
import retrofit2.Call

/** Runs the call and returns its body, throwing on an HTTP error. */
internal fun <T> Call<T>.bodyOrThrow(): T {
    val response = execute()
    if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
    return response.body() ?: throw IOException("empty response")
}

private val IMAGE_TAG = Regex("<img\\b[^>]*>", RegexOption.IGNORE_CASE)

/** The HTML without its images. */
internal fun withoutImages(html: String) = html.replace(IMAGE_TAG, "")

/** The base URL that BuildConfig names, unless a JVM system property of that name sets another. */
internal fun baseUrl(name: String, default: String): String = System.getProperty(name) ?: default
