/*
 * Wraps the account screen binding's bind call as a plain function of a View.
 */
package com.weldera.memberapp.ui.account

import android.view.View
import com.weldera.memberapp.databinding.FragmentAccountMainScreenBinding

internal object AccountBindingFactory : (View) -> FragmentAccountMainScreenBinding {
    override fun invoke(view: View) = FragmentAccountMainScreenBinding.bind(view)
}
