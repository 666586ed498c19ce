/*
 * Three account statuses, with no serialization annotations, unlike the network enum.
 */
package com.torvovan.memxapi.shared.api.models

enum class SmmAccountStatus {
    NOT_ADDED, CONNECTED, DISCONNECTED
}
