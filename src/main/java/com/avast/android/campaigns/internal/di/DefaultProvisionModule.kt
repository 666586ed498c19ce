/*
 * Provides the URL qualified as IPM_URL: the server URL stored in settings, or the production
 * constant whenever orNullIfEmpty returns null for it.
 */
package com.avast.android.campaigns.internal.di

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal object DefaultProvisionModule {

    private const val IPM_PRODUCTION_URL = "https://production.example"

    @Provides
    @Named("IPM_URL")
    fun provideIpmUrl(settings: Settings): String = settings.ipmServerUrl.orNullIfEmpty() ?: IPM_PRODUCTION_URL
}
