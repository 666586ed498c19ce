/*
 * Log text for the license and machine sync finishing its app node update.
 */
package com.pritario.oxygenclient

internal object SyncFinishedUpdatingAppNodesMessage: () -> String {
    override fun invoke(): String {
        return "syncLicenseAndMachine: finished updating app nodes"
    }
}
