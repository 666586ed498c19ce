/*
 * Describes the content of an error screen: title, subtitle, image, button text, a server code and
 * a timeout flag.
 */
package com.rendavia.credit.model.score.model.ui

import com.rendavia.credit.model.resources.MR
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Every field has a default, so ErrorData() gives the sorry title, loading-trouble subtitle,
 * unavailable image and OK text; logo and positiveResponse can be set to null.
 */
data class ErrorData(
	val title: ResourceStringDesc = StringDesc.Resource(MR.strings.we_are_sorry),
	val subTitle: ResourceStringDesc = StringDesc.Resource(MR.strings.trouble_loading),
	val logo: ImageResource? = MR.images.currently_unavailable,
	val positiveResponse: StringDesc? = StringDesc.Resource(MR.strings.cap_ok),
	val serverErrorCode: String? = null,
	val isCodTimeout: Boolean = false
)
