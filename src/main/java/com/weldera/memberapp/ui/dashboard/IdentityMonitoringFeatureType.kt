/*
 * Lists the feature types that the identity monitoring activity can open.
 */
package com.weldera.memberapp.ui.dashboard

enum class IdentityMonitoringFeatureType {
    MONITORING,
    DWM,
    UPDATE_PRIMARY_PHONE,
    ADD_PRIMARY_PHONE,
}
