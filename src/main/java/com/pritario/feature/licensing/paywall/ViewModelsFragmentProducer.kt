package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment

/**
 * Class provides fragment instance instead of invoking by delegate
 *
 * @param fragment fragment that is returned on every invocation
 */
internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same instance on every call; nothing is created here.
     */
    override fun invoke(): Fragment = fragment
}
