/*
 * Supplies a fixed log message for the entity-removed observer callback.
 */
package com.pritario.oxygenclient

internal object EntityRemovedLog : () -> String {
  override fun invoke(): String = "dataChangeObserver: onEntityRemoved"
}
