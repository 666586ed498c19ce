/*
 * Wraps the generated binding's bind call as a reusable View-to-binding function.
 */
package com.weldera.memberapp.ui.alert.inbox

import android.view.View
import com.weldera.memberapp.databinding.FragmentAlertRecyclerBinding

internal object AlertRecyclerBindingFunction : (View) -> FragmentAlertRecyclerBinding by { FragmentAlertRecyclerBinding.bind(it) }
