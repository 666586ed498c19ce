package com.avast.android.campaigns.fragment.base.ui.di

import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.event.data.EventRepository

/**
 * Holds the dependencies provided by the campaigns component kept in [ComponentHolder].
 */
internal class BaseCampaignFragmentDependenciesHolder {

    /**
     * Uninitialized when injection, performed by using [injectSelf] was unsuccessful.
     */
lateinit var    settings: Settings

    lateinit var campaignsManager : CampaignsManager

    lateinit var eventRepository: EventRepository

    /**
     * Whether [injectSelf] method successfully injected required fields to the class.
     */
    internal var injectionSucceeded = false
        private set

    /**
     * If no component is available, the fields stay uninitialized and reading any of them throws,
     * so callers must check injectionSucceeded first.
     */
    internal fun injectSelf() {
        // All three fields are set before the result is stored as true, so a true flag means every
        // lateinit is readable.
        injectionSucceeded = ComponentHolder.component?.let { campaignsComponent ->
            settings = campaignsComponent.provideSettings()
            campaignsManager = campaignsComponent.provideCampaignsManager()
            eventRepository = campaignsComponent.provideEventRepository()
            true
        } ?: false
    }

}
