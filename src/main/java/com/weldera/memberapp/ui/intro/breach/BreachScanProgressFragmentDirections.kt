/*
 * Offers a navigation action from the scan progress screen to the scan results destination,
 * carrying no arguments.
 */
package com.weldera.memberapp.ui.intro.breach

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldera.memberapp.R

class BreachScanProgressFragmentDirections private constructor() {
  companion object {
    fun showScanResults(): NavDirections = ActionOnlyNavDirections(R.id.showScanResults)
  }
}
