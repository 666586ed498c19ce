package com.weldera.memberapp.apimiddletier.equifaxapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

/**
 * This is a Credit Report API Response.  It can be used on its own, or as the parent of other
 * data responses to provide basic credit report info, e.g. [EquifaxCreditReportResponse].
 */
@Serializable
open class EquifaxCreditReportInfo : ParentResponse() {

    /**
     * This is the credit report id
     */
    var id: String? = null

    /**
     * This is the type of the report
     *
     * See [ReportType] enum.
     */
    var reportType: ReportType? = null

    /**
     * This is the date the report was generated.  This value can be null.
     */
    var generatedDate: Long? = null

    /**
     * This getter will return the [generatedDate] if the [monthlyDate] is null
     */
    var monthlyDate: Long? = null
        get() {
            // The fallback is worked out on each read and never stored, so later changes to
            // generatedDate still show through until monthlyDate itself is set.
            return if (field != null) {
                field
            } else {
                // If generatedDate is also null, this returns null.
                generatedDate
            }
        }
}
