/*
 * Wraps the generated binding's bind call as a plain function from a root view to its binding.
 */
package com.weldera.memberapp.ui.homepage

import android.view.View
import com.weldera.memberapp.databinding.FragmentHomePageBinding

private object BindFragmentHomePage : (View) -> FragmentHomePageBinding {
    override fun invoke(view: View) = FragmentHomePageBinding.bind(view)
}
