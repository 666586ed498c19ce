/*
 * Shows the policy links bottom sheet as a child dialog of the calling fragment.
 */
@file:JvmName("PolicyLinksDialogFragmentKt")

package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment

public fun Fragment.showPolicyLinksBottomSheet() {
  PolicyLinksDialogFragment().show(childFragmentManager, "PolicyLinksDialogFragment")
}
