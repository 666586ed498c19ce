/*
 * Holds one report's display data: a localized name, its generated date as plain text, and an
 * optional id and report type.
 */
package com.rendavia.credit.model.report.model.ui

import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract

import dev.icerock.moko.resources.desc.StringDesc

data class CreditReportUIModel(
    val id: String? = null,
    val reportType: CreditReportAbstract.ReportType? = null,
    val generatedDate: String,
    val displayName: StringDesc
)
