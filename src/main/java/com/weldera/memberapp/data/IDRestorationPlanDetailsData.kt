/*
 * Picks string and array resource IDs for the ID restoration plan detail screen from the flags of
 * a ProductFeatureStatusProvider. Each getter is a when over those flags, read again on every
 * call, so its result follows the provider's current state. Branch order settles overlaps: the
 * first true flag wins, and isRestorationIdNavigator is tested first everywhere, so it overrides
 * every other plan flag. The nullable getters return null when a plan has no such content.
 */
package com.weldera.memberapp.data

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature

class IDRestorationPlanDetailsData(private val productFeatureStatusProvider: ProductFeatureStatusProvider) {
    @StringRes
    fun getDetailPageTitleId(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.id_restoration_assist
            // Lite is tested only in this getter. In getListTitleId and getListSubTitleId, a Lite
            // plan with no other flag falls through to the generic else.
            productFeatureStatusProvider.isRestorationLite -> R.string.id_restoration_description_title
            // Lite is tested before HT, so a plan with both flags gets the Lite title.
            productFeatureStatusProvider.isRestorationHT -> R.string.restoration_ht_description_title
            (productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN) -> R.string.restoration_support
            else -> R.string.id_restoration_description_title_no_dagger
        }

    @StringRes
    fun getListTitleId(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.id_restoration_assist
            productFeatureStatusProvider.isRestorationHT -> R.string.restoration_service
            productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN -> R.string.restoration_support
            else -> R.string.id_restoration_feature_title
        }

    @StringRes
    fun getListSubTitleId(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.id_restoration_assist_feature_sub_title
            productFeatureStatusProvider.isRestorationHT -> R.string.restoration_ht_feature_sub_title
            (productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN) -> R.string.id_restoration_anz_feature_sub_title
            else -> R.string.id_restoration_feature_sub_title
        }

    val supportFeature: SupportFeature
        get() =
            when {
                // Only isRestorationIdNavigator plans map to the assist feature. Every other
                // combination, including no flags at all, maps to ID_RESTORATION.
                productFeatureStatusProvider.isRestorationIdNavigator -> SupportFeature.ID_RESTORATION_ASSIST
                else -> SupportFeature.ID_RESTORATION
            }

    @StringRes
    fun getFeatureDescription(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.id_restoration_assist_feature_description
            productFeatureStatusProvider.isRestorationHT -> R.string.restoration_ht_feature_description
            else -> R.string.id_restoration_feature_description
        }

    @ArrayRes
    fun getFeatureDescriptionItems(): Int? =
        when {
            // Null means no item array exists for this plan.
            productFeatureStatusProvider.isRestorationIdNavigator -> null
            productFeatureStatusProvider.isRestorationHT -> R.array.restoration_ht_feature_items
            else -> R.array.id_restoration_feature_items
        }

    @StringRes
    fun getFeatureLearnMoreItem(): Int? =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> null
            // HT shares the null result with the branch above, so only plans matching neither flag
            // get the learn-more string.
            productFeatureStatusProvider.isRestorationHT -> null
            else -> R.string.id_restoration_learn_more
        }
}
