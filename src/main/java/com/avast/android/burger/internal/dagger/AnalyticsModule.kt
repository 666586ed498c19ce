/*
 * Dagger module that turns the shared BurgerConfig, with the app Context where needed, into
 * protobuf values: connection, identity, license, product and common custom params. Each provider
 * hands the work to a converter or factory, and the install timestamp reaches the custom-params
 * factory through its named binding.
 */
package com.avast.android.burger.internal.dagger

import android.content.Context
import com.avast.analytics.sender.proto.Connection
import com.avast.analytics.sender.proto.CustomParam
import com.avast.analytics.sender.proto.Identity
import com.avast.analytics.sender.proto.LicenseV3
import com.avast.analytics.sender.proto.Product
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.internal.proto.BurgerConfigToConnectionConverter
import com.avast.android.burger.internal.proto.BurgerConfigToIdentityConverter
import com.avast.android.burger.internal.proto.BurgerConfigToLicenseV3Converter
import com.avast.android.burger.internal.proto.CustomParamsFactory
import com.avast.android.burger.internal.proto.ProductFactory
import com.avast.android.utils.android.PackageUtils
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
object AnalyticsModule {
    /**
     * Qualifier for the install-time Long, so Dagger matches it to its consumer by name and not by
     * the bare Long type.
     */
    const val CUSTOM_PARAM_INSTALL_TIME = "first_install_time"

    /**
     * Reusable lets Dagger keep the timestamp of this app's own package and not repeat the lookup
     * on every injection.
     */
    @Provides
    @Reusable
    @Named(CUSTOM_PARAM_INSTALL_TIME)
    fun getInstallationTime(context: Context): Long =
        PackageUtils.getAppInstallTimestamp(context, context.packageName)

    @Provides
    fun getCommonCustomParams(
        @Named(CUSTOM_PARAM_INSTALL_TIME) installTime: Long,
        burgerConfig: BurgerConfig
    ): List<CustomParam> =
        CustomParamsFactory.create(installTime, burgerConfig)

    @Provides
    fun getConnection(burgerConfig: BurgerConfig): Connection =
        BurgerConfigToConnectionConverter.connection(burgerConfig)

    @Provides
    fun getIdentity(burgerConfig: BurgerConfig): Identity =
        BurgerConfigToIdentityConverter.identity(burgerConfig)

    /**
     * The result may be null when the converter yields no license, so anything injecting LicenseV3
     * must accept null.
     */
    @Provides
    fun getLicenseV3(burgerConfig: BurgerConfig): LicenseV3? =
        BurgerConfigToLicenseV3Converter.licenseV3(burgerConfig)

    @Provides
    fun getProduct(context: Context, burgerConfig: BurgerConfig): Product =
        ProductFactory.create(context, burgerConfig)
}
