package com.pritario.appsdk

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON format class for passing extra free feature information.
 *
 * @param featureId feature id.
 * @param groupStatus feature group status.
 *
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class FeatureGroupJson(

	@SerialName("feature_id")
	val featureId: String,

	@SerialName("group_status")
	val groupStatus: Boolean
)
