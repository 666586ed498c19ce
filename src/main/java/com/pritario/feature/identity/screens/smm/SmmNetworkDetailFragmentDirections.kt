/*
 * Builds the navigation action from the network detail screen to the authorize screen. The
 * companion factory wraps the four values in a private NavDirections. Its actionId names the
 * action, and its arguments Bundle uses the keys network, partner, displayName and isSmmBusiness,
 * the same keys and Parcelable-or-Serializable rule as SmmNetworkDetailFragmentArgs. The outer
 * class has a private constructor, so callers reach the action only through the factory.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmPartner
import com.pritario.feature.identity.R
import java.io.Serializable

class SmmNetworkDetailFragmentDirections private constructor() {
  /**
   * Private, so callers receive it only as a NavDirections from the factory below.
   */
  private data class LlActionSmmNetworkDetailFragmentToSmmAuthorizeFragment(
    public val network: SmmNetwork,
    public val partner: SmmPartner,
    public val displayName: String = "",
    public val isSmmBusiness: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.ll_action_smmNetworkDetailFragment_to_smmAuthorizeFragment

    /**
     * The getter builds a new Bundle on every read. It throws UnsupportedOperationException if
     * either model class implements neither Parcelable nor Serializable.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  public companion object {
    /**
     * The defaults match the data class, so a caller that omits displayName and isSmmBusiness gets
     * the same values an argument reader would use for absent keys.
     */
    public fun llActionSmmNetworkDetailFragmentToSmmAuthorizeFragment(
      network: SmmNetwork,
      partner: SmmPartner,
      displayName: String = "",
      isSmmBusiness: Boolean = false,
    ): NavDirections =
        LlActionSmmNetworkDetailFragmentToSmmAuthorizeFragment(network, partner, displayName,
            isSmmBusiness)
  }
}
