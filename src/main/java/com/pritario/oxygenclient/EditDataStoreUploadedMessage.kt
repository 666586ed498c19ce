/*
 * Builds log text for a finished data store upload, embedding the response through its string
 * form.
 */
package com.pritario.oxygenclient

import com.lanretro.oxygen.DataStoreWrapper

internal class EditDataStoreUploadedMessage(private val response: DataStoreWrapper.DSResponse<*>): () -> String {
    override fun invoke(): String {
        return "editDataStore: finished upload changes, status=$response"
    }
}
