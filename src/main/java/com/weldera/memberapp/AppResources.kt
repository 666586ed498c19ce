/*
 * Groups resource ids from R under seven nested objects: Drawables, Plurals, Strings,
 * UrgentIssues, dimen, integers and plurals. Each entry is a const val copied from the R field of
 * the same name, so the Kotlin compiler inlines the number at every use. A changed resource id
 * reaches a caller only when that caller is compiled against the new R. Each value is an int id,
 * not the resource itself, and has to be resolved through a Context's Resources with the getter
 * for its kind.
 */
package com.weldera.memberapp

/**
 * The resource ids that the dashboard tiles, urgent issues, freezes and billing messages read under
 * these names (each is the R field of the same name).
 */
object AppResources {
    /**
     * Six drawable ids, turned into Drawables through a Context when drawn.
     */
    object Drawables {
        /**
         * The bg_freeze entries share their provider names with freeze_equifax and freeze_experian
         * in Strings, but the two groups hold different resource kinds and cannot be swapped.
         */
        const val bg_freeze_equifax = R.drawable.bg_freeze_equifax
        const val bg_freeze_experian = R.drawable.bg_freeze_experian
        const val default_feature_icon = R.drawable.default_feature_icon
        const val ic_locks = R.drawable.ic_locks
        const val monitoringIcon = R.drawable.monitoringIcon
        const val transactions_feature_icon = R.drawable.transactions_feature_icon
    }
    /**
     * Plural ids are read with Resources.getQuantityString, so the count picks the grammatical
     * form, e.g. 1 versus 3 disconnected accounts.
     */
    object Plurals {
        const val disconnected_accounts = R.plurals.disconnected_accounts
        const val id_restoration_default = R.plurals.id_restoration_default
        const val id_restoration_ht = R.plurals.id_restoration_ht
    }
    /**
     * Kept in name order by character code. For example, billingFailedMessage sorts before
     * billing_message_cc_expired because an uppercase F comes before an underscore, and
     * lock_status_error_payday before locks_count for the same reason. A new entry goes in its
     * place in that order.
     */
    object Strings {
        const val billingFailedMessage = R.string.billingFailedMessage
        const val billing_message_cc_expired = R.string.billing_message_cc_expired
        const val billing_message_cc_expiring = R.string.billing_message_cc_expiring
        const val billing_message_renewal_expired = R.string.billing_message_renewal_expired
        const val billing_message_renewal_unsuccessful = R.string.billing_message_renewal_unsuccessful
        const val credit_monitoring_action_title = R.string.credit_monitoring_action_title
        const val dagger_single = R.string.dagger_single
        const val default_feature_description = R.string.default_feature_description
        const val default_feature_title = R.string.default_feature_title
        const val feature_description_toolbar_title = R.string.feature_description_toolbar_title
        const val fm_transactions_secondary_text = R.string.fm_transactions_secondary_text
        const val fm_transactions_tile_title = R.string.fm_transactions_tile_title
        const val freeze_bank_category = R.string.freeze_bank_category
        const val freeze_chexsystems = R.string.freeze_chexsystems
        const val freeze_child = R.string.freeze_child
        const val freeze_child_category = R.string.freeze_child_category
        const val freeze_credit_category = R.string.freeze_credit_category
        const val freeze_credit_category_transunion = R.string.freeze_credit_category_transunion
        const val freeze_employment_e_verify = R.string.freeze_employment_e_verify
        const val freeze_employment_e_verify_category = R.string.freeze_employment_e_verify_category
        const val freeze_employment_equifax = R.string.freeze_employment_equifax
        const val freeze_employment_equifax_category = R.string.freeze_employment_equifax_category
        const val freeze_equifax = R.string.freeze_equifax
        const val freeze_equifax_limited = R.string.freeze_equifax_limited
        const val freeze_experian = R.string.freeze_experian
        const val freeze_experian_limited = R.string.freeze_experian_limited
        const val freeze_header_title = R.string.freeze_header_title
        const val freeze_locks_description = R.string.freeze_locks_description
        const val freeze_locks_info = R.string.freeze_locks_info
        const val freeze_locks_title = R.string.freeze_locks_title
        const val freeze_nctue = R.string.freeze_nctue
        const val freeze_no_locks_description = R.string.freeze_no_locks_description
        const val freeze_no_locks_info = R.string.freeze_no_locks_info
        const val freeze_no_locks_title = R.string.freeze_no_locks_title
        const val freeze_transunion = R.string.freeze_transunion
        const val freeze_utilities_category = R.string.freeze_utilities_category
        const val get_started = R.string.get_started
        const val identityItemsLabel = R.string.identityItemsLabel
        const val loading = R.string.loading
        const val lock_status_error_credit = R.string.lock_status_error_credit
        const val lock_status_error_generic = R.string.lock_status_error_generic
        const val lock_status_error_payday = R.string.lock_status_error_payday
        const val locks_count = R.string.locks_count
        const val locks_not_available = R.string.locks_not_available
        const val locks_status = R.string.locks_status
        const val monitoringCountFormat = R.string.monitoringCountFormat
        const val renewalDueMessage = R.string.renewalDueMessage
        const val restoration_ht_disclaimer = R.string.restoration_ht_disclaimer
        const val restoration_id_navigator_disclaimer = R.string.restoration_id_navigator_disclaimer
        const val set_up = R.string.set_up
        const val smm_account_disconnected = R.string.smm_account_disconnected
        const val tile_badge = R.string.tile_badge
        const val transaction_count_over_limit = R.string.transaction_count_over_limit
        const val transactions_secondary_text = R.string.transactions_secondary_text
        const val transactions_tile_title = R.string.transactions_tile_title
    }
    /**
     * These are R.id values, the only group here whose entries are ids rather than content to
     * load.
     */
    object UrgentIssues {
        const val credit_lock_issue = R.id.credit_lock_issue
        const val locks_issue = R.id.locks_issue
        const val payday_lock_issue = R.id.payday_lock_issue
    }
    /**
     * Dimension ids. Resources.getDimension or getDimensionPixelSize turns each into pixels for
     * the current screen density.
     */
    object dimen {
        const val billing_message_border_width = R.dimen.billing_message_border_width
        const val billing_message_corner_radius = R.dimen.billing_message_corner_radius
        const val billing_message_text_margin_end = R.dimen.billing_message_text_margin_end
    }
    /**
     * Integer ids, read with Resources.getInteger.
     */
    object integers {
        const val billing_message_border_alpha = R.integer.billing_message_border_alpha
        const val billing_message_fill_alpha = R.integer.billing_message_fill_alpha
    }
    /**
     * Differs from Plurals only by case. The renewal-days plural is reached as
     * AppResources.plurals and the other three as AppResources.Plurals.
     */
    object plurals {
        const val billing_message_renewal_due_days = R.plurals.billing_message_renewal_due_days
    }
}
