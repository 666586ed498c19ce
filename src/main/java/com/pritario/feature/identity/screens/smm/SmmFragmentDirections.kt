/*
 * Builds the navigation directions that leave the SMM screen for two destinations, a network
 * detail screen and an authorize screen. Callers use the companion factory functions, which wrap
 * the four arguments in a private NavDirections data class. The navigation component then reads
 * actionId to pick the destination and arguments to get a Bundle. That Bundle is rebuilt on every
 * read. Both classes use identical keys and packing logic and differ only in their action id.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmPartner
import com.pritario.feature.identity.R
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SmmFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same four values compare equal. Instances come
     * only from the companion factory.
     */
    private data class LlActionSmmFragmentToSmmNetworkDetailFragment(
        val network: SmmNetwork,
        val partner: SmmPartner,
        val displayName: String = "",
        val isSmmBusiness: Boolean = false
    ) : NavDirections {
        /**
         * The destination is resolved from this action id in the navigation resource, not in this
         * code.
         */
        override val actionId: Int = R.id.ll_action_smmFragment_to_smmNetworkDetailFragment

        /**
         * The casts below are guarded by runtime assignability checks. This suppression silences
         * the compile-time warning that a cast to an interface the declared type may not implement
         * can fail.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is created per getter call, so changing one returned Bundle does
                // not affect later reads.
                val result = Bundle()
                // The check is on the declared class, not the instance. If SmmNetwork implements
                // both interfaces, the Parcelable branch wins.
                if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
                    result.putParcelable("network", this.network as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
                    result.putSerializable("network", this.network as Serializable)
                } else {
                    // This is reached only when SmmNetwork implements neither interface. Reading
                    // arguments then throws instead of yielding a Bundle without "network".
                    throw UnsupportedOperationException(SmmNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These key strings must match the names the destination reads. An omitted
                // displayName is stored as "".
                result.putString("displayName", this.displayName)
                if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
                    result.putParcelable("partner", this.partner as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
                    result.putSerializable("partner", this.partner as Serializable)
                } else {
                    throw UnsupportedOperationException(SmmPartner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An omitted isSmmBusiness is stored as false.
                result.putBoolean("isSmmBusiness", this.isSmmBusiness)
                return result
            }
    }

    /**
     * This class packs the same four keys as the detail action, so a key change has to be made in
     * both classes.
     */
    private data class LlActionSmmFragmentToSmmAuthorizeFragment(
        val network: SmmNetwork,
        val partner: SmmPartner,
        val displayName: String = "",
        val isSmmBusiness: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.ll_action_smmFragment_to_smmAuthorizeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
                    result.putParcelable("network", this.network as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmmNetwork::class.java)) {
                    result.putSerializable("network", this.network as Serializable)
                } else {
                    throw UnsupportedOperationException(SmmNetwork::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("displayName", this.displayName)
                if (Parcelable::class.java.isAssignableFrom(SmmPartner::class.java)) {
                    result.putParcelable("partner", this.partner as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SmmPartner::class.java)) {
                    result.putSerializable("partner", this.partner as Serializable)
                } else {
                    throw UnsupportedOperationException(SmmPartner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isSmmBusiness", this.isSmmBusiness)
                return result
            }
    }

    /**
     * The nested classes are private and the outer constructor is private, so these functions are
     * the only way to create these directions.
     */
    companion object {
        public fun llActionSmmFragmentToSmmNetworkDetailFragment(
            network: SmmNetwork,
            partner: SmmPartner,
            displayName: String = "",
            isSmmBusiness: Boolean = false
        ): NavDirections =
            LlActionSmmFragmentToSmmNetworkDetailFragment(network, partner, displayName, isSmmBusiness)

        /**
         * Defaults mirror the class defaults, so calling with only network and partner gives
         * displayName "" and isSmmBusiness false.
         */
        public fun llActionSmmFragmentToSmmAuthorizeFragment(
            network: SmmNetwork,
            partner: SmmPartner,
            displayName: String = "",
            isSmmBusiness: Boolean = false
        ): NavDirections =
            LlActionSmmFragmentToSmmAuthorizeFragment(network, partner, displayName, isSmmBusiness)
    }
}
