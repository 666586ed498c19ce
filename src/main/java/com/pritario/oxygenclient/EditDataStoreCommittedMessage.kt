/*
 * Builds log text reporting the boolean status of a data store commit.
 */
package com.pritario.oxygenclient

internal class EditDataStoreCommittedMessage(private val status: Boolean) : () -> String {
    override fun invoke(): String {
        return "editDataStore: finished committing changes, status=$status"
    }
}
