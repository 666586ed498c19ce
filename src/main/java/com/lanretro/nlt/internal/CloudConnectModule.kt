/*
 * Dagger module that builds the cloud-connect dependencies from the Context given at construction.
 * Its context provider hands out the application context, and the other providers take it as their
 * Context argument. The region locator also needs a RequestQueue from another module in the same
 * component, such as ConnectionModule. Every provider except the context one is open, so a
 * subclass can replace it.
 */
package com.lanretro.nlt.internal

import android.content.Context
import com.android.volley.RequestQueue
import com.pritario.regionlocator.RegionLocator
import com.lanretro.drm.malt.license.LicenseManager
import com.lanretro.nlt.License
import com.lanretro.nlt.NortonLicensing
import com.lanretro.nlt.internal.cloudconnect.HandlerFactories
import com.lanretro.nlt.internal.cloudconnect.MaltClient
import com.lanretro.nlt.internal.productinstance.LicenseModel
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import dagger.Module
import dagger.Provides

@Module
open class CloudConnectModule(private val context: Context) {
    /**
     * Injected objects get the application context rather than the Context passed to the
     * constructor.
     */
    @Provides
    fun provideContext(): Context = context.applicationContext as Context

    @Provides
    open fun provideLicenseManager(): LicenseManager = LicenseManager.getInstance() as LicenseManager

    @Provides
    open fun provideLicense(context: Context): License = LicenseModel(context)

    @Provides
    open fun provideMaltClient(context: Context, licenseManager: LicenseManager): MaltClient =
            MaltClient(context, licenseManager)

    @Provides
    open fun provideRegionLocator(context: Context, requestQueue: RequestQueue) =
            RegionLocator(context, requestQueue)

    /**
     * Returns the shared HandlerFactories set itself, so every injection point gets the same
     * instance.
     */
    @Provides
    open fun provideHandlerFactories(): Set<NortonLicensing.HandlerFactory> = HandlerFactories

    @Provides
    open fun provideProductCoreModel(context: Context) = ProductCoreModel(context)
}
