package com.pritario.appsdk

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.ReplaceWith

/**
 * This method is used for instantiate Fragment class which can get Fragment class from String name. The args bundle is the fragment argument passed to the instantiated
 * fragment.
 */
@Deprecated(
    message = "",
    replaceWith = ReplaceWith("fragmentFactory.instantiate")
)
fun FragmentManager.instantiate(fragmentName: String, args: Bundle = Bundle()): Fragment {
    // The fragment is instantiated with the class loader that loaded Fragment, and the factory
    // throws if fragmentName does not resolve. The arguments are set before the fragment is
    // returned.
    return fragmentFactory.instantiate(Fragment::class.java.classLoader!!, fragmentName).apply {
        arguments = args
    }
}

@Deprecated(
    message = "",
    replaceWith = ReplaceWith("fragmentFactory.instantiate")
    )
/**
 * Same as instantiate, with the same default of an empty Bundle.
 */
fun FragmentManager.instantiateEntryPoint(fragmentName: String, args: Bundle = Bundle()): Fragment =
    instantiate(fragmentName, args)

/**
 * Base of the fragments a feature hands out as entry points (see [EntryPoints]); a host places
 * them by class name through [instantiateEntryPoint].
 */
open class EntryPointFragment : Fragment()
