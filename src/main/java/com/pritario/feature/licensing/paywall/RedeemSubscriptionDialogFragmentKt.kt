/*
 * Opens the redeem-subscription dialog under the calling fragment, passing screenName under the
 * arg_screen_name argument key.
 */
@file:JvmName("RedeemSubscriptionDialogFragmentKt")

package com.pritario.feature.licensing.paywall

import android.os.Bundle
import androidx.fragment.app.Fragment

public fun Fragment.showRedeemSubscriptionDialogFragment(screenName: String) {
  val dialog: RedeemSubscriptionDialogFragment = RedeemSubscriptionDialogFragment()
  val args: Bundle = Bundle().apply { putString("arg_screen_name", screenName) }
  // The arguments are attached before show(), so the dialog has them when it is created.
  dialog.setArguments(args)
  dialog.show(childFragmentManager, "RedeemSubscriptionDialogFragment")
}
