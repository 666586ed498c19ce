/*
 * Turns an inflated view into FmMainFragmentBinding, usable wherever a (View) -> binding function
 * is expected.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.view.View
import com.rendavia.feature.financialmonitoring.databinding.FmMainFragmentBinding

/**
 * View binding factory.
 */
internal object BindFmMainFragment : (View) -> FmMainFragmentBinding {
    override fun invoke(v: View): FmMainFragmentBinding = FmMainFragmentBinding.bind(v)
}
