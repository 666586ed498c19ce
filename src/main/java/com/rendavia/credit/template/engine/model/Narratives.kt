package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/** The coded remarks a bureau attaches to an alert. */
@Serializable
data class Narratives(
    val items: List<Narrative> = emptyList(),
)
