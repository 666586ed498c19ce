/*
 * Builds the value proposition view model from the campaign screen parameters in the default
 * arguments bundle. It hands them to an assisted factory taken from the dependency component.
 */
package com.avast.android.campaigns.fragment.valueproposition.viewModel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.utils.android.IntentUtils

class ValuePropositionViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Resolved lazily on the first create call, so the component must be set by then or this
     * throws IllegalArgumentException.
     */
    private val assistedFactory by lazy {
        (ComponentHolder.component ?: throw IllegalArgumentException("Required value was null."))
            .provideValuePropositionViewModelFactory()
    }

    /**
     * The key, modelClass and handle are ignored, so every request gets the same model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = assistedFactory.create(unwrapParameters(defaultArgs)) as T

    /**
     * The result may be null and is passed on unchanged to the assisted factory.
     */
    private fun unwrapParameters(bundle: Bundle): CampaignScreenParameters? {
        return IntentUtils.unwrapGetParcelableExtra(
            bundle,
            "com.avast.android.campaigns.screen_parameters",
            CampaignScreenParameters::class.java
        )
    }
}
