/*
 * Builds the navigation action that opens plan details. Its arguments are a Bundle holding the
 * feature details string and a scroll position, with the position defaulting to -1.
 */
package com.pritario.feature.identity.screens.plandetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritario.feature.identity.R

class PlanDetailsListFragmentDirections private constructor() {
  private data class LlGoToPlanDetails(
    val featureDetails: String,
    val scrollToPosition: Int = -1
  ) : NavDirections {
    /**
     * The ID of the navigation action that opens plan details.
     */
    override val actionId: Int = R.id.ll_goToPlanDetails

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, keyed "featureDetails" and "scrollToPosition".
        val result = Bundle()
        result.putString("featureDetails", this.featureDetails)
        result.putInt("scrollToPosition", this.scrollToPosition)
        return result
      }
  }

  companion object {
    fun llGoToPlanDetails(featureDetails: String, scrollToPosition: Int = -1): NavDirections =
        LlGoToPlanDetails(featureDetails, scrollToPosition)
  }
}
