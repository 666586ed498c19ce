package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/** The company an alert is about (the creditor, lender or agency that reported it). */
@Serializable
data class Entity(
    val name: String? = null,
    val phone: String? = null,
)
