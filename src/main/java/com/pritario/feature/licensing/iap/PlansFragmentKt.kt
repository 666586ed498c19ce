@file:JvmName("PlansFragmentKt")

package com.pritario.feature.licensing.iap

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Gets the [PlansAction] associated with this fragment.
 */
fun Fragment.requirePlansAction(): PlansAction {
    // Throws IllegalStateException when the fragment has no parent. Throws ClassCastException when
    // the parent does not implement PlansAction.
    return requireParentFragment() as PlansAction
}

/**
 * Like [registerForActivityResult] but with an optional [ActivityResultRegistry] argument.
 *
 * If an [ActivityResultRegistry] is provided, it will be used to register for activity result, otherwise the default one of this fragment will be used.
 *
 * @param registry The [ActivityResultRegistry] to be used, or `null` to use the default one.
 * @param contract The contract defining the behavior of the [ActivityResultLauncher].
 * @param callback The callback to be invoked when the activity result is delivered.
 * @return An [ActivityResultLauncher] instance to initiate the activity call.
 */
fun <I, O> Fragment.registerForActivityResult(
    registry: ActivityResultRegistry? = null,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // Must be called before the fragment is created, as required by the AndroidX overloads it
    // delegates to.
    return registry?.let { registerForActivityResult(contract, it, callback) }
        ?: registerForActivityResult(contract, callback)
}
