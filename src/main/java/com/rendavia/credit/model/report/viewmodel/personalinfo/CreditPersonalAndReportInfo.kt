package com.rendavia.credit.model.report.viewmodel.personalinfo

import com.rendavia.credit.template.engine.model.PersonalInformation
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Represents the personal information and report details associated with a credit report.
 */
data class CreditPersonalAndReportInfo(
    val personalInfo: PersonalInformation? = null,
    val reportGeneratedDate: String? = null,
    val latestAsOfText: StringDesc? = null
)
