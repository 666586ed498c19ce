/*
 * Log text for a data store edit attempted while the device is unbound.
 */
package com.pritario.oxygenclient

internal object EditDataStoreNotBoundMessage : () -> String {
    override fun invoke(): String {
        return "editDataStore: device is not bound"
    }
}
