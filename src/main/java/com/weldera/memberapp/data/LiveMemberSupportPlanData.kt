/*
 * Chooses resource IDs for the live member support entry from ProductFeatureStatusProvider flags.
 * Each method is a when evaluated on every call, and the first true flag wins.
 * isRestorationIdNavigator is tested first in every method except getFooter, which depends only on
 * isRestorationFull. The nullable methods return null when the plan has no such part.
 */
package com.weldera.memberapp.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R

class LiveMemberSupportPlanData(private val productFeatureStatusProvider: ProductFeatureStatusProvider) {
    fun getTitleId(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.member_support_ltd_title
            else -> R.string.member_support_title
        }

    fun getListItemSubTitle(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.member_support_id_navigator_sub_title
            // LiteNoCases plans and ANZ or IN plans reach the same limited subtitle through
            // separate branches.
            productFeatureStatusProvider.isRestorationLiteNoCases -> R.string.member_support_ltd_sub_title
            productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN -> R.string.member_support_ltd_sub_title
            else -> R.string.member_support_sub_title
        }

    fun getDescription(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.member_support_id_navigator_description
            // Within LiteNoCases plans, social media monitoring swaps in its own description;
            // otherwise the text matches the ANZ and IN branch below.
            productFeatureStatusProvider.isRestorationLiteNoCases -> when{
                productFeatureStatusProvider.isSocialMediaMonitoring -> R.string.member_support_smm_description
                else -> R.string.member_support_ltd_description
            }
            // HT is tested after LiteNoCases, so a plan with both flags gets a LiteNoCases
            // description.
            productFeatureStatusProvider.isRestorationHT -> R.string.member_support_ht_description
            productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN -> R.string.member_support_ltd_description
            else ->  R.string.member_support_description
        }

    fun getDescriptionItems(): Int? =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.array.live_member_support_descriptionItems
            else -> null
        }

    fun getFooter(): Int? =
        when {
            // This check ignores isRestorationIdNavigator, so an ID navigator plan that also has
            // isRestorationFull still gets the calling hours footer.
            productFeatureStatusProvider.isRestorationFull -> R.string.calling_hours
            else -> null
        }

    fun getDescriptionMoreInfo(): Int? =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.string.restoration_assist_live_member_support_description_url
            (productFeatureStatusProvider.isRestorationANZ || productFeatureStatusProvider.isRestorationIN) -> R.string.disclaimer_global_support
            else -> null
        }

    @DrawableRes
    fun getIcon(): Int =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> R.drawable.ic_member_support_ltd
            // The ID navigator and LiteNoCases plans share the limited icon, and every other plan
            // gets the standard one.
            productFeatureStatusProvider.isRestorationLiteNoCases -> R.drawable.ic_member_support_ltd
            else -> R.drawable.ic_member_support
        }

    @StringRes
    fun getSupportAction(): Int? =
        when {
            productFeatureStatusProvider.isRestorationIdNavigator -> null
            // These two plans get no action, and every other plan gets the action string.
            productFeatureStatusProvider.isRestorationLiteNoCases -> null
            else -> R.string.member_support_action
        }
}
