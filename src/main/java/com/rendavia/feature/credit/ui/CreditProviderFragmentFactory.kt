/*
 * Builds CreditProviderFragment from a class name that carries its Provider after a colon; all
 * other names go to the default factory.
 */
package com.rendavia.feature.credit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.rendavia.credit.template.engine.model.Provider

class CreditProviderFragmentFactory : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className.startsWith(CreditProviderFragment::class.java.name)) {

            // For example, "com.rendavia.feature.credit.ui.CreditProviderFragment:abc" splits into
            // two parts and gives Provider.fromString("abc"), while zero or several colons change
            // the size and fall back to super.
            className
                .split(":")
                .takeIf { it.size == 2 }
                ?.let {
                    CreditProviderFragment.newInstance(Provider.fromString(it[1]))
                } ?: super.instantiate(classLoader, className)

        } else
            super.instantiate(classLoader, className)


}
