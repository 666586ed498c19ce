/*
 * Holds one credit report as a kotlinx-serializable data class, where lists and accounts are
 * required and score, personal information and freeze status default to null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding, and generatedDate and creditScore are read
 * and written through custom serializers.
 */
@Serializable
data class UnifiedCreditReportModel(
    val ucmVersion: String,
    val provider: Provider,
    val reportId: String,
    val reportType: ReportType,
    @Serializable(with = LongToStringSerializer::class)
    val generatedDate: String,
    @Serializable(with = StringToIntSerializer::class)
    val creditScore: Int? = null,
    val publicRecords: List<PublicRecords>,
    val collections: List<CollectionItem>,
    val personalInformation: PersonalInformation? = null,
    val inquiries: List<Inquiry>,
    val creditFreezeStatus: CreditFreezeStatus? = null,
    val accounts: CreditReportAccounts
)
