/*
 * Groups the protection details' localized title, intro text and protection items with their
 * full-details and key-details sections.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class FinancialProtectionDetailsData(
    val title: StringDesc,
    val introText: StringDesc,
    val protections: List<ProtectionItem>,
    val fullDetailsSection: FullDetailsSection,
    val keyDetailsSection: KeyDetailsSection
)
