/*
 * Builds NavDirections for the navigation actions that leave the dashboard root. The credit and
 * welcome actions carry a "name" string argument. The IDV and dormant actions carry no arguments
 * and use ActionOnlyNavDirections.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldera.memberapp.R

class DashboardRootFragmentDirections private constructor() {
  companion object {
    /**
     * Because name defaults to an empty string, the argument bundle always holds a "name" key.
     */
    fun showCreditBottomSheet(name: String = ""): NavDirections =
        ShowCreditBottomSheet(name)

    fun showWelcomeBottomSheet(name: String = ""): NavDirections =
        ShowWelcomeBottomSheet(name)

    fun showIDVBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showIDVBottomSheet)

    fun showDormantBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showDormantBottomSheet)
  }

  private data class ShowCreditBottomSheet(
    public val name: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.showCreditBottomSheet

    /**
     * Builds a new Bundle on every read, so changes made to a returned bundle are not seen by
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        return result
      }
  }

  private data class ShowWelcomeBottomSheet(
    public val name: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.showWelcomeBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        return result
      }
  }
}
