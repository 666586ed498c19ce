/*
 * Connection state of a social account; Gson matches these constant names exactly.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

enum class SmmAccountStatus {
    NOT_ADDED,
    CONNECTED,
    DISCONNECTED
}
