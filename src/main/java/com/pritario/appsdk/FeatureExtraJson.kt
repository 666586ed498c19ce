package com.pritario.appsdk

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON format class for passing extra free feature information.
 *
 * @param featureGroupJsonMap an object to store feature and group status map.
 *
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class FeatureExtraJson(

	@SerialName("feature_groups")
	val featureGroupJsonMap: Map<String, List<FeatureGroupJson>>
)
