/*
 * Log text for the license and machine sync attempting an app node update.
 */
package com.pritario.oxygenclient

internal object SyncUpdatingAppNodesMessage: () -> String {
    override fun invoke(): String {
        return "syncLicenseAndMachine: attempting to update app nodes"
    }
}
