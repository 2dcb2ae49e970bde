/*
 * Models an operation's status: loading, succeeded, or failed with the Throwable that caused it.
 */
package galvirel.guerrillamail.util

sealed class State {
    data object Loading : State()

    data object Success : State()

    data class Failure(val error: Throwable) : State()
}
