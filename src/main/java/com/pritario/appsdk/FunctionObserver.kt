/*
 * Wraps a function as a LiveData Observer that passes each changed value to it.
 */
package com.pritario.appsdk

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
  private val function: (T) -> Unit,
) : Observer<T> {
  override fun onChanged(value: T) {
    function(value)
  }

  // Observers wrapping the same function are equal
  override fun equals(other: Any?): Boolean {
    if (other is FunctionObserver<*>) {
      return function == other.function
    }
    return false
  }

  /**
   * Matches equals, so equal observers land in the same hash bucket.
   */
  override fun hashCode(): Int = function.hashCode()
}
