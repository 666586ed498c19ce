/*
 * Turns an inflated fragment view into its generated binding. The view must contain every child id
 * that the binding requires.
 */
package com.pritario.feature.identity.screens.monitoring

import android.view.View
import com.pritario.feature.identity.databinding.LlFragmentAddMonitoredAccountBinding

/**
 * ViewBinder for the [AddUpdateMonitoredAccountFragment]
 */
internal object LlFragmentBinder : (View) -> LlFragmentAddMonitoredAccountBinding {
    override fun invoke(view: View): LlFragmentAddMonitoredAccountBinding =
        LlFragmentAddMonitoredAccountBinding.bind(view)
}
