package com.avast.android.campaigns.internal.di

import kotlin.jvm.JvmStatic

/**
 * Use for accessing global component instance of Campaigns Dagger component. Please try to avoid injecting dependencies
 * by [get] method, prefer injection by constructor and fields.
 */
object ComponentHolder {

    /**
     * You can access Campaigns dependency injection graph via this variable, but it's only safe to use this for
     * injecting in:
     * <ul>
     *
     * <li>Receivers</li>
     *
     * <li>Services</li>
     *
     * <li>Android UI components if you are 100% sure you are using them only from code that runs after [init] was
     *     called e.g.: you are using some util class from Dashboard, where you have guaranteed that Campaigns was
     *     started already</li>
     *
     * </ul>
     *
     * <p>Can be null if [init] was not called yet, so you have to check it, but if you need injections to be lateinit,
     * you can't use this variable - you have to inject dependencies by constructor and field injection</p>
     */
    var component: CampaignsComponent? = null
        /**
         * The accessors lock on the holder, like init and initProviders, so a value set on one
         * thread is visible to readers on others.
         */
        @Synchronized get
        @Synchronized private set

    /**
     * Null until initProviders runs, and it may be replaced afterwards.
     */
    internal var providerSubcomponent: ProviderSubcomponent? = null
        @Synchronized get
        @Synchronized private set

    /**
     * You have to call this function in Campaigns initialization as the very first line
     */
    @JvmStatic
    @Synchronized
    internal fun init(campaignsComponent: CampaignsComponent) {
        // A second init throws instead of replacing the component that has already been handed
        // out.
        if (component != null) {
            throw IllegalStateException("Component holder is actually initialized")
        } else {
            component = campaignsComponent
        }
    }

    /**
     * You can call this function in Campaigns providers initialization,
     * call this method when you were set PurchaseHistoryProvider and SubscriptionOffersProvider
     * Can override subcomponent
     */
    @JvmStatic
    @Synchronized
    internal fun initProviders(providerSubcomponent: ProviderSubcomponent) {
        // There is no guard here, so a later call replaces the previous subcomponent.
        this.providerSubcomponent = providerSubcomponent
    }
}
