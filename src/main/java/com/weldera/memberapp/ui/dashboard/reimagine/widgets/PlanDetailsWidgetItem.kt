/*
 * Pairs a title, description and background drawable with one plan feature, each feature carrying
 * a lowercase featureName string.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PlanDetailsWidgetItem(
    @StringRes val titleResId: Int,
    @StringRes val descResId: Int,
    @DrawableRes val backgroundResId: Int,
    val feature: PlanDetailsFeatures
) {
    enum class PlanDetailsFeatures(val featureName: String){
        REIMBURSEMENT("protection"),
        /**
         * This constant and PEACE_OF_MIND share "alerts", so featureName alone can't tell them
         * apart.
         */
        FINANCIAL_SECURITY("alerts"),
        PEACE_OF_MIND("alerts"),
        SUPPORT("restoration")
    }
}
