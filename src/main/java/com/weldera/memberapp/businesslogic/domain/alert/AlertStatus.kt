/*
 * Pairs each alert state with its type string; for example, INVESTIGATING carries "disputed".
 */
package com.weldera.memberapp.businesslogic.domain.alert

enum class AlertStatus(val type: String) {
    NEW("inbox"),
    INVESTIGATING("disputed"),
    ARCHIVED("archived"),
}
