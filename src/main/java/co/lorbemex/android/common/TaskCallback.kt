package co.lorbemex.android.common

/**
 * Receives the result of a task, or that it failed.
 */
interface TaskCallback<T> {
    fun onTaskSuccess(result: T)

    fun onTaskFailure()
}
