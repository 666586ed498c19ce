/*
 * Dagger module that supplies product-instance dependencies built from one Context: an HttpStack,
 * the license manager singleton, a file verification client, a License backed by LicenseModel and
 * a ProductCoreModel. It passes the application context to every provider that takes a Context.
 * Every provider except the context one is open for overriding.
 */
package com.lanretro.nlt.internal

import android.content.Context
import com.lanretro.drm.malt.license.LicenseManager
import com.lanretro.nlt.License
import com.lanretro.nlt.internal.productinstance.FileVerificationClient
import com.lanretro.nlt.internal.productinstance.HttpStack
import com.lanretro.nlt.internal.productinstance.LicenseModel
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import dagger.Module
import dagger.Provides

@Module
open class ProductInstanceModule(
        val context: Context
) {
    /**
     * The application context, not the constructor's Context, is what the other providers here
     * receive.
     */
    @Provides
    fun provideContext(): Context = context.applicationContext as Context

    @Provides
    open fun provideHttpStack() = HttpStack()

    /**
     * The `as` cast throws if getInstance returns null or an object of another type.
     */
    @Provides
    open fun provideLicenseManager(): LicenseManager = LicenseManager.getInstance() as LicenseManager

    @Provides
    open fun provideFileVerificationClient(context: Context) = FileVerificationClient(context)

    @Provides
    open fun provideLicense(context: Context): License = LicenseModel(context)

    @Provides
    open fun provideProductCoreModel(context: Context) = ProductCoreModel(context)
}
