/*
 * Builds the Product proto that describes the app and device. It combines BurgerConfig fields with
 * values read when it is called: the version code from the Context, the default locale and the
 * Android release.
 */
package com.avast.android.burger.internal.proto

import android.content.Context
import android.os.Build
import com.avast.analytics.sender.proto.Platform
import com.avast.analytics.sender.proto.Product
import com.avast.android.burger.BurgerConfig
import com.avast.android.utils.device.DeviceUtils
import okio.ByteString.Companion.encodeUtf8
import java.util.Locale

/**
 * Creates [Product] object.
 */
internal object ProductFactory {
    /**
     * Create [Product] object.
     * @param context application context to get versionCode from.
     * @param burgerConfig the configuration - [BurgerConfig].
     * @return the [Product] object.
     */
    @JvmStatic
    fun create(context: Context, burgerConfig: BurgerConfig): Product {
        // productVersion is sent as UTF-8 bytes. product_language uses the default Locale's
        // language tag (e.g. en-US), so it follows the locale at the moment create runs.
        // burger_client_version is a fixed literal, and platform is always ANDROID.
        return Product(
            code = burgerConfig.productCode,
            version = burgerConfig.productVersion.encodeUtf8(),
            internal_version = DeviceUtils.getVersionCode(context),
            variant = burgerConfig.variant,
            build_variant = burgerConfig.buildVariant,
            partner_id = burgerConfig.partnerId,
            backend_environment = burgerConfig.backendEnvironment,
            burger_client_version = "5.9.0-alpha1",
            product_language = Locale.getDefault().toLanguageTag(),
            platform = Platform.ANDROID,
            platform_version = Build.VERSION.RELEASE
        )
    }
}
