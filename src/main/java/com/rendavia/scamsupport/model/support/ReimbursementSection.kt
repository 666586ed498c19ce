/*
 * Holds localized title and description text together with a recovery action button.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ReimbursementSection(
    val title: StringDesc,
    val description: StringDesc,
    val recoveryButton: ActionButton
)
