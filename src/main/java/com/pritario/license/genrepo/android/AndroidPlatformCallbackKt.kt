/*
 * Builds the licence library's StaticProperties from PropertyManager entries and the app
 * manifest's metadata. Most values come from fixed keys. Some keys are required, others fall back
 * to defaults, and every property whose name starts with "brandId." is collected into a map. The
 * result is passed positionally, so the argument order must match the StaticProperties
 * constructor.
 */
package com.pritario.license.genrepo.android

import android.content.Context
import android.content.pm.PackageManager
import com.pritario.license.genrepo.StaticProperties
import com.lanretro.propertymanager.PropertyManager

internal fun getStaticProperties(
    propertyManager: PropertyManager,
    context: Context
): StaticProperties {
    // Only the exact value "prod" selects PROD; a missing value or any other value gives INT.
    val environment = when (propertyManager.getProperty("app.env")) {
        "prod" -> StaticProperties.Environment.PROD
        else -> StaticProperties.Environment.INT
    }

    val tenantId = propertyManager.getProperty("tenant.id") ?: ""
    val clientName = propertyManager.userAgent
    // These keys are required: a missing one fails via !!, and a non-numeric value makes toInt
    // throw NumberFormatException.
    val applicationId = propertyManager.getProperty("gen.license.application_id")!!.toInt()
    val skux = propertyManager.getProperty("gen.license.skux")!!.toInt()
    val skum = propertyManager.getProperty("gen.license.skum")!!
    val majorVersionId =
        propertyManager.getProperty("gen.license.application_major_version_id")!!.toInt()
    val cloudConnectHost =
        propertyManager.getProperty("gen.license.cloud_connect_host")!!
    val serviceHost =
        propertyManager.getProperty("gen.license.service_host")!!
    val xlsHost =
        propertyManager.getProperty("gen.license.xls_host")!!
    val authOnly =
        propertyManager.getProperty("authOnly")?.toBoolean() ?: false
    val partnerUnitId =
        propertyManager.getProperty("gen.license.partner_unit_id")?.toLongOrNull()
    val supportSsdcat =
        propertyManager.getProperty("gen.license.support_ssdcat") ?: "500"
    val earlySyncFactor =
        propertyManager.getProperty("gen.license.early_sync_factor")?.toFloatOrNull() ?: 0.7f

    val brandIds = LinkedHashMap<String, String>()

    // For example, "brandId.web.eu" is stored under "web.eu", since only the text after the first
    // dot is kept.
    propertyManager.properties.stringPropertyNames().forEach { propertyName ->
        if (propertyName.startsWith("brandId.")) {
            val key = propertyName.substringAfter('.')
            brandIds[key] = propertyManager.getProperty(propertyName)!!
        }
    }

    // A failed lookup gives null, and so does missing metadata or a missing key.
    val crossAppSSORequesterId = runCatching {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData
    }.getOrNull()?.getString("crossapp_sso_requester_id")

    return StaticProperties(
        environment,
        tenantId,
        clientName,
        applicationId,
        skux,
        skum,
        majorVersionId,
        crossAppSSORequesterId,
        cloudConnectHost,
        serviceHost,
        xlsHost,
        supportSsdcat,
        brandIds,
        partnerUnitId,
        authOnly,
        earlySyncFactor
    )
}
