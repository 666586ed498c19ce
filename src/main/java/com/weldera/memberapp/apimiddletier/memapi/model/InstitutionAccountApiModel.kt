package com.weldera.memberapp.apimiddletier.memapi.model

import com.weldera.memberapp.utility.NullDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class Instititutions Accounts Parameters
 *
 * @property id Financial Institution Accounts Id
 * @property name Financial Institution Accounts Name
 * @property accountNumber Financial Institution Accounts Number
 * @property accountType Financial Institution Accounts Type
 * @property currencyCode Financial Institution Accounts Currency
 * @property institutionId Financial Institution Id
 * @property accountUpdatedDate Financial Institution Accounts Updated Date
 * @property state Financial Institution Accounts State
 * @property accountBalance Financial Institution Accounts Balance
 */
@Serializable
open class InstitutionAccountApiModel(
    @SerialName("accountId")
    val id: String = "0",

    @SerialName("accountName")
    val name: String? = null,

    @SerialName("accountNumber")
    val accountNumber: String? = null,

    @SerialName("accountType")
    val accountType: String? = null,

    @SerialName("currencyCode")
    val currencyCode: String? = null,

    @SerialName("institutionId")
    val institutionId: String? = null,

    @SerialName("lastRefreshDate")
    @Serializable(with = NullDateTimeSerializer::class)
    val accountUpdatedDate: LocalDateTime? = null,

    @SerialName("state")
    val state: String? = null,

    @SerialName("balance")
    val accountBalance: Double? = 0.0
)
