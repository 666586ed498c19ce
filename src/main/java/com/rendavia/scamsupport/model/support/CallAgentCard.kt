/*
 * Pairs a call button with the phone number it belongs to.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class CallAgentCard(
    val button: ActionButton,
    val phoneNumber: StringDesc
)
