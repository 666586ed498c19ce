package com.pritario.license.logger

/**
 * One logger per licensing area, each created once when the object loads.
 */
object LH {
    val genClient = Logger("GenClient")

    val genRepo = Logger("GenRepo")

    val genLP = Logger("GenLicenseProvider")

    val backgroundRefresh = Logger("BackgroundRefresh")

    val backgroundWork = Logger("BackgroundWork")

    val cct = Logger("CloudConnect")

    val pi = Logger("ProductInstance")

    val storeClient = Logger("StoreClient")

    val lf = Logger("LicensingFeature")

    val analytics = Logger("LicensingAnalytics")
}
