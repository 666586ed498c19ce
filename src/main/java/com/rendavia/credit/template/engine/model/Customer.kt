package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/** The member an alert was raised for, as the bureau names them. */
@Serializable
data class Customer(
    val name: String? = null,
    val id: String? = null,
)
