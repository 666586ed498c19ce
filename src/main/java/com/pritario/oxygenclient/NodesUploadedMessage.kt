/*
 * Lazily builds a text line saying whether a DataStore node upload succeeded.
 */
package com.pritario.oxygenclient

import com.lanretro.oxygen.DataStoreWrapper

internal class NodesUploadedMessage(
    private val response: DataStoreWrapper.DSResponse<*>,
) : () -> String {
    override fun invoke() = "Nodes uploaded: ${response.success}"
}
