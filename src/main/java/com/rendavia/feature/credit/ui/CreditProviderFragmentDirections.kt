/*
 * Supplies the navigation action from the provider screen to the report summary screen. It packs
 * the Provider and the showDownload flag into the argument Bundle under the keys that
 * CreditProviderReportSummaryFragmentArgs reads back.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
public class CreditProviderFragmentDirections private constructor() {
    private data class ActionCreditProviderToCreditProviderReportSummary(
        public val providerId: Provider,
        public val showDownload: Boolean
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_credit_provider_to_credit_provider_report_summary

        /**
         * Built anew on each read, using the same Parcelable-first rule and the keys providerId
         * and showDownload that the summary screen's args class expects.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
                result.putParcelable("providerId", this.providerId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                result.putSerializable("providerId", this.providerId as Serializable)
            } else {
                throw UnsupportedOperationException(Provider::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("showDownload", this.showDownload)
            return result
        }
    }

    public companion object {
        /**
         * Returns the NavDirections interface, keeping the private data class hidden from callers.
         */
        public fun actionCreditProviderToCreditProviderReportSummary(
            providerId: Provider,
            showDownload: Boolean
        ): NavDirections = ActionCreditProviderToCreditProviderReportSummary(providerId, showDownload)
    }
}
