/*
 * Describes an error display with a resource-backed title, any string description as its subtitle
 * and a logo image.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

data class ErrorData(
    val title: ResourceStringDesc,
    val subTitle: StringDesc,
    val logo: ImageResource,
)
