/*
 * Exposes the showScanEntry action as argument-free NavDirections; the private constructor leaves
 * the companion factory as the only entry.
 */
package com.weldera.memberapp.ui.intro.breach

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldera.memberapp.R

class BreachScanIntroFragmentDirections private constructor() {
  companion object {
    fun showScanEntry(): NavDirections = ActionOnlyNavDirections(R.id.showScanEntry)
  }
}
