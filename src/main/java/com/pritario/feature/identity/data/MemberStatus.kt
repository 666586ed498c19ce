/*
 * Reports an enrollment check; defaults of -1 and false mean not enrolled.
 */
package com.pritario.feature.identity.data

data class MemberStatus(
    val enrollmentStatus: EnrollmentStatus,
    val unreadAlertCount: Int = -1,
    val isFullAppExperienceRequired: Boolean = false
)
