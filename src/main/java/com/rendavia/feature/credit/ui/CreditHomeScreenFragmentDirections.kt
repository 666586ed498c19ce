/*
 * Builds the NavDirections for the two actions leaving the credit root: one carries a Provider
 * argument and one carries none. The private constructor leaves the companion factories as the
 * only way to get instances.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import java.io.Serializable

class CreditHomeScreenFragmentDirections private constructor() {
    /**
     * As a data class, two directions holding equal providers compare equal.
     */
    private data class ActionCreditRootToCreditProvider(val providerId: Provider) : NavDirections {
        override val actionId: Int = R.id.action_credit_root_to_credit_provider

        override val arguments: Bundle
            @Suppress("CheckResult")
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                // The checks test Provider's class rather than the value, so every instance takes
                // the same branch. Parcelable is tried before Serializable, and a Provider that is
                // neither makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
                    result.putParcelable("providerId", this.providerId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                    result.putSerializable("providerId", this.providerId as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Provider::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        fun actionCreditRootToCreditProvider(providerId: Provider): NavDirections =
            ActionCreditRootToCreditProvider(providerId)

        /**
         * Carries only the action id and no arguments.
         */
        fun actionCreditRootToUpsellFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_credit_root_to_upsellFragment)
    }
}
