/*
 * Holds a reimbursement heading and description, plus a link to financial protection details.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ReimbursementInfoSection(
    val title: StringDesc,
    val description: StringDesc,
    val financialProtectionLink: NavigationLink
)
