/*
 * Holds one credit bureau's score result decoded from JSON, with nested model, range and factor
 * objects and snake_case keys mapped through SerialName.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so absent keys decode to null; scoreIngredients
 * is Contextual Any, so the Json instance needs a serializer for Any in its serializers module.
 */
@Serializable
data class ExperianBureauScore (
    val bureau: String? = null,

    @SerialName("score_model")
    val scoreModel: ExperianScoreModel? = null,

    @SerialName("score_range")
    val scoreRange: ExperianScoreRange? = null,

    @SerialName("score_change")
    val scoreChange: Int? = null,

    val score: Int? = null,

    @SerialName("score_rating")
    val scoreRating: String? = null,

    @SerialName("score_date")
    val scoreDate: String? = null,

    @SerialName("score_factors")
    val scoreFactors: List<ExperianScoreFactor>? = null,

    @SerialName("score_ingredients")
    val scoreIngredients: List<@Contextual Any>? = null
)
