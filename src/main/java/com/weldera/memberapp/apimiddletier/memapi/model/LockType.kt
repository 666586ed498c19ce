/*
 * Lists the lock kinds; kotlinx serialization writes and reads each under the lowercase name in
 * its SerialName.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockType {
    @SerialName("credit")
    CREDIT,
    @SerialName("payday")
    PAYDAY,
    @SerialName("all")
    ALL
}
