/*
 * Supplies a fixed text line asking for app license nodes.
 */
package com.pritario.oxygenclient

internal object ProvideAppLicenseNodesMessage : () -> String {
    override fun invoke() = "Provide app license nodes"
}
