/*
 * Holds one composable lambda that renders CaseDetailsHeader with fixed sample values.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$CaseDetailsHeaderKt` {
    /**
     * As an internal var, it can be reassigned within the module; the sample passes isNotClosed as
     * false along with fixed title, status and date strings.
     */
    internal var lambda_1:
        @Composable
        () -> Unit =
        {
            CaseDetailsHeader(
                CaseDetailsHeaderData(
                    caseTitle = "Case # 0012",
                    caseSubTile = "Status: New",
                    caseType = "Scam Validation Case",
                    helpText = "We are here to help.",
                    caseStatus = "Status: Document Collection",
                    caseDate = "01/09/2023",
                    isNotClosed = false,
                ),
            )
        }
}
