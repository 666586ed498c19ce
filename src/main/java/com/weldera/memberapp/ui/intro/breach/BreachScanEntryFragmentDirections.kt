/*
 * Provides a typed navigation action to the scan progress destination; only the companion factory
 * is usable.
 */
package com.weldera.memberapp.ui.intro.breach

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weldera.memberapp.R

class BreachScanEntryFragmentDirections private constructor() {
    companion object {
        fun showScanProgress(): NavDirections = ActionOnlyNavDirections(R.id.showScanProgress)
    }
}
