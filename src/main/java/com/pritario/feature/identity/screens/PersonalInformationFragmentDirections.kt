/*
 * Exposes this screen's three navigation actions by forwarding each one to the matching action in
 * LlPiiNavigationDirections. The private constructor means it is used only through its companion
 * object.
 */
package com.pritario.feature.identity.screens

import androidx.navigation.NavDirections

import com.pritario.feature.identity.LlPiiNavigationDirections

class PersonalInformationFragmentDirections private constructor() {
  companion object {
    fun llActionViewMonitoredItemListFragment(): NavDirections =
        LlPiiNavigationDirections.llActionViewMonitoredItemListFragment()

    fun llActionAddMonitoredAccount(): NavDirections = LlPiiNavigationDirections.llActionAddMonitoredAccount()

    fun llActionUpdateMonitoredAccount(): NavDirections =
        LlPiiNavigationDirections.llActionUpdateMonitoredAccount()
  }
}
