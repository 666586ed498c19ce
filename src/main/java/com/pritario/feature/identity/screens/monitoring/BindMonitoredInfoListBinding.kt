package com.pritario.feature.identity.screens.monitoring

import android.view.View
import com.pritario.feature.identity.databinding.LlFragmentMonitoredInfoListBinding

/**
 * The generated binding class [LlFragmentMonitoredInfoListBinding] contains a method named bind that takes a
 * View and uses the view to initialize the binding.
 */
private object BindMonitoredInfoListBinding : (View) -> LlFragmentMonitoredInfoListBinding {
    /**
     * Exposes bind as a plain function value, so it can be passed wherever a View-to-binding
     * factory is expected.
     */
    override fun invoke(view: View): LlFragmentMonitoredInfoListBinding = LlFragmentMonitoredInfoListBinding.bind(view)
}
