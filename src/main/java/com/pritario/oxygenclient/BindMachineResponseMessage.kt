/*
 * Builds log text from a bind response by copying its machine with the machine key replaced by an
 * empty ByteString, so the key is not printed.
 */
package com.pritario.oxygenclient

import com.google.protobuf.ByteString
import com.lanretro.oxygen.UserWrapper
import com.lanretro.oxygen.rest.accounts.messages.Accounts

internal class BindMachineResponseMessage(
    private val response: UserWrapper.AccResponse<Accounts.Machine>
) : () -> String {
    override fun invoke(): String {
        return Accounts.Machine.newBuilder(response.data).setMachineKey(ByteString.EMPTY).build().toString()
    }
}
