/*
 * Seven support feature kinds, as plain constants with no behaviour or serialized names.
 */
package com.weldera.memberapp.businesslogic.domain.featuresIncluded

enum class SupportFeature {
    ID_RESTORATION, ID_RESTORATION_ASSIST, MEMBER_SUPPORT, INTERNET_MONITORING, CREDIT_MONITORING, DATA_BREACH_NOTIFICATIONS, SOCIAL_MEDIA_MONITORING
}
