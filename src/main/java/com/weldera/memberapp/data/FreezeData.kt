/*
 * Builds the text resources and the ordered list of freeze rows for a freeze screen from endpoint
 * values and two flags. The title, description and locks texts switch on hasLocks each time they
 * are read. The row list is built once, on first read, and reused after that. Each row pairs
 * category and name strings with an endpoint value, a status mapped through getStatus, and
 * event-name constants.
 */
package com.weldera.memberapp.data

import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.torvovan.memxapi.shared.api.models.FreezeEndPoints
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.ui.locksfreezes.getStatus

class FreezeData(
    private val endPoints: FreezeEndPoints,
    private val hasLocks: Boolean,
    private val hasChildCreditFreeze: Boolean
) {
    /**
     * The default title is fixed at construction, unlike the locks texts below, which are
     * recomputed from hasLocks on every read.
     */
    val defaultTitleRes = AppResources.Strings.freeze_header_title
    val locksTitleRes: Int
        get() = if (hasLocks) AppResources.Strings.freeze_locks_title else AppResources.Strings.freeze_no_locks_title
    val locksDescriptionRes: Int
        get() = if (hasLocks) AppResources.Strings.freeze_locks_description else AppResources.Strings.freeze_no_locks_description
    val descriptionRes: Int
        get() = if (hasLocks) AppResources.Strings.freeze_locks_info else AppResources.Strings.freeze_no_locks_info

    /**
     * Rows are built in display order. With hasLocks true and hasChildCreditFreeze false there are
     * six rows, starting with Equifax. With hasLocks false and hasChildCreditFreeze true there are
     * eight rows, from Experian through the child row.
     */
    val freezeRows: List<FreezeItem> by lazy {
        val freezeItems = mutableListOf<FreezeItem>()

        // The Experian row appears only when there are no locks.
        if (!hasLocks) {
            freezeItems.add(
                FreezeItem(
                    AppResources.Strings.freeze_credit_category,
                    AppResources.Strings.freeze_experian,
                    endPoints.experianValue,
                    getStatus(endPoints.creditStatus),
                    WeldeRaIdentityConstants.EventName.FREEZE_EXPERIAN,
                    WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_CREDIT,
                    bgDrawable = AppResources.Drawables.bg_freeze_experian,
                    limitedMsgRes = AppResources.Strings.freeze_experian_limited
                )
            )
        }

        // Equifax and TransUnion both take their status from creditStatus, the same source the
        // Experian row uses.
        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_credit_category,
                AppResources.Strings.freeze_equifax,
                endPoints.equifaxValue,
                getStatus(endPoints.creditStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_EQUIFAX,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_CREDIT,
                bgDrawable = AppResources.Drawables.bg_freeze_equifax,
                limitedMsgRes = AppResources.Strings.freeze_equifax_limited
            )

        )
        // Unlike the two rows above, this row and the ones after it pass no background drawable or
        // limited-message resource.
        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_credit_category_transunion,
                AppResources.Strings.freeze_transunion,
                endPoints.transUnionValue,
                getStatus(endPoints.creditStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_TRANSUNION,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_CREDIT
            )

        )
        // Bank, utilities and the two employment rows each read their own status field instead of
        // creditStatus.
        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_bank_category,
                AppResources.Strings.freeze_chexsystems,
                endPoints.chexSystemsValue,
                getStatus(endPoints.chexSystemsStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_CHEXSYSTEMS,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_BANK
            )

        )
        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_utilities_category,
                AppResources.Strings.freeze_nctue,
                endPoints.nctueValue,
                getStatus(endPoints.nctueStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_NCTUE,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_UTILITIES
            )

        )
        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_employment_e_verify_category,
                AppResources.Strings.freeze_employment_e_verify,
                endPoints.employmentEVerifyValue,
                getStatus(endPoints.employmentEVerifyStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_EMPLOYMENT_E_VERIFY,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_EMPLOYMENT_E_VERIFY
            )

        )

        freezeItems.add(
            FreezeItem(
                AppResources.Strings.freeze_employment_equifax_category,
                AppResources.Strings.freeze_employment_equifax,
                endPoints.employmentEquifaxValue,
                getStatus(endPoints.employmentEquifaxStatus),
                WeldeRaIdentityConstants.EventName.FREEZE_EMPLOYMENT_EQUIFAX,
                WeldeRaIdentityConstants.EventName.FREEZE_LEARN_MORE_EMPLOYMENT_EQUIFAX
            )
        )

        // The child row is appended last. It passes getStatus(childStatus) third and null in the
        // fourth and sixth positions, so it has no learn-more event.
        if (hasChildCreditFreeze) {
            freezeItems.add(
                FreezeItem(
                    AppResources.Strings.freeze_child_category,
                    AppResources.Strings.freeze_child,
                    getStatus(endPoints.childStatus),
                    null,
                    WeldeRaIdentityConstants.EventName.FREEZE_CHILD,
                    null
                )
            )
        }

        // The mutable list is returned as List, so callers see a read-only view.
        freezeItems
    }

}
