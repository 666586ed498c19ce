/*
 * Binds an inflated view to its FragmentCreditScoreBinding, and can be passed wherever a
 * View-to-binding function is expected.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.View
import com.weldera.memberapp.databinding.FragmentCreditScoreBinding

/**
 * Viewbinding mechanism for {@link FragmentCreditScoreBinding}
 */
internal object FragmentCreditScoreBindingFactory: (View) -> FragmentCreditScoreBinding {
    override fun invoke(view: View) = FragmentCreditScoreBinding.bind(view)
}
