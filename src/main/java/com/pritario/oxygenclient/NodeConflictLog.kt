/*
 * Fixed log message for the observer's node-conflict callback.
 */
package com.pritario.oxygenclient

internal object NodeConflictLog : () -> String {
  override fun invoke(): String = "dataChangeObserver: onNodeConflict"
}
