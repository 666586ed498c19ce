/*
 * Supplies a fixed log message for the entity-changed observer callback.
 */
package com.pritario.oxygenclient

internal object EntityChangedLog : () -> String {
  override fun invoke(): String = "dataChangeObserver: onEntityChanged"
}
