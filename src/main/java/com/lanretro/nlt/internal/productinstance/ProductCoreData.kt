package com.lanretro.nlt.internal.productinstance

import com.lanretro.drm.malt.license.LicenseInfo
import com.lanretro.nlt.ProductInstance

/**
 * This data class contains [ProductInstance] and required data configuration files.
 */
data class ProductCoreData(
        val productInstance: ProductInstance,
        val resourceFiles: List<DataFile> = emptyList(),
        val appConfigFiles: List<DataFile> = emptyList(),
        var licenseInfo: LicenseInfo
) {
    /**
     * Return current states of ProductInstance. The ProductInstance contains
     * data information, resourceFiles and appConfigFiles contain the data
     * configuration files. The state of ProductInstance was associated with the
     * configuration files.
     *
     * @return ProductInstanceState.EMPTY: ProductInstance is empty
     * ProductInstanceState.PENDING: Pending for completion
     * ProductInstanceState.COMPLETE: All configuration files are present
     */
    val productInstanceState: ProductInstanceState
        get() {
            // An empty instance is EMPTY no matter which files are present.
            if (productInstance.isEmpty) {
                return ProductInstanceState.EMPTY
            } else if (productInstance.resourceUrls.size != resourceFiles.size) {
                return ProductInstanceState.PENDING
            } else if (productInstance.appConfigUrls.size != appConfigFiles.size) {
                return ProductInstanceState.PENDING
            } else {
                return ProductInstanceState.COMPLETE
            }
        }
}
