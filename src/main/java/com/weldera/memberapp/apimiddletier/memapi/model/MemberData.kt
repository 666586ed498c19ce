/*
 * Serializable member record; private setters leave guid and name writable only through
 * deserialization.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class MemberData {
    var guid: String? = null
        private set
    var memberName: String? = null
        private set
}
