/*
 * Models a campaign built from its pojo and checked on construction. The mapper picks
 * genConstraints or constraints by a flag and converts the chosen set through ConstraintConverter.
 * It falls back to "purchase_screen" when the pojo has no default purchase screen id.
 */
package com.avast.android.campaigns.model

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.constraints.Constraint
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import com.avast.android.campaigns.data.pojo.Campaign as PojoCampaign

data class Campaign @VisibleForTesting constructor(
    val campaignId: String,
    val category: String,
    val priority: Int,
    val constraint: Constraint<*>?,
    val purchaseScreenId: String = "purchase_screen",
    val isNoPurchaseScreen: Boolean,
    val campaignType: String?
) {

    companion object {
        fun PojoCampaign.toModel(
            constraintConverter: ConstraintConverter,
            useGenConstraints: Boolean
        ): Campaign {
            // When useGenConstraints is false, only constraints is read, and a null set leaves
            // constraint null without calling the converter.
            val constraints = if (useGenConstraints) {
                genConstraints
            } else {
                this.constraints
            }
            return Campaign(
                campaignId = id,
                category = category,
                priority = priority,
                constraint = constraints?.let { constraintConverter.pojoToInternalConstraint(it) },
                purchaseScreenId = defaultPurchaseScreenId?.orNullIfEmpty()
                    ?: "purchase_screen",
                isNoPurchaseScreen = noPurchaseScreen,
                campaignType = campaignType
            )
        }
    }

    /**
     * Both checks throw IllegalArgumentException on an empty string, so a pojo with an empty id or
     * category fails inside toModel.
     */
    init {
        require(campaignId.isNotEmpty()) { "\"campaignId\" is mandatory field" }
        require(category.isNotEmpty()) { "\"category\" is mandatory field" }
    }
}
