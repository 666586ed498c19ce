/*
 * Log text for a data store edit made when the bound machine is null.
 */
package com.pritario.oxygenclient

internal object EditDataStoreNullMachineMessage: () -> String {
    override fun invoke(): String {
        return "editDataStore: bound machine is null"
    }
}
