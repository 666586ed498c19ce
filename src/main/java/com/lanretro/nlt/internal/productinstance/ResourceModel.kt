package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.net.Uri

class ResourceModel(context: Context, productCoreData: ProductCoreData) {

    private val dataFiles = productCoreData.resourceFiles

    /**
     * Built on the first image lookup, so construction does no resource work; both lazies read the
     * same data file list.
     */
    private val imageResource: ImageResource by lazy {
        ImageResource(
            context,
            dataFiles
        )
    }

    private val stringResource: StringResource by lazy {
        StringResource(dataFiles)
    }

    /**
     * Get image [Uri] from loaded resource file(s)
     *
     * @param id image id
     * @return content [Uri] of the image
     */
    fun getImageUri(id: String) = imageResource.getImageUri(id)

    /**
     * Get string value from loaded string resource file(s)
     *
     * @param id string id in the json
     * @return the corresponding string, where system locale and country is taken into consideration
     */
    fun getText(id: String) = stringResource.getString(id)
}
