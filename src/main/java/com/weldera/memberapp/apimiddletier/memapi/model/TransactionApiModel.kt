/*
 * Holds one transaction record as decoded from the member API through kotlinx.serialization.
 * Amounts and most dates stay as strings, while postedDate is parsed through
 * NullDateTimeSerializer rather than the default LocalDateTime serializer.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.weldera.memberapp.utility.NullDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only id and accountId lack defaults, so a payload missing either fails to decode. The Boolean
 * flags become false when their key is absent but null when the key is sent as JSON null.
 */
@Serializable
class TransactionApiModel (

    val id: kotlin.String,

    val recurringTagId: String? = null,

    val accountDisplay: String? = null,

    val accountId: kotlin.String,

    val accountNumber: String? = null,

    val amount: String? = null,

    val absoluteAmount: String? = null,

    val providerName: String? = null,

    val category: String? = null,

    val categoryId: kotlin.Long? = null,

    val checkNumber: String? = null,

    val currencyCode: String? = null,

    val formattedDate: String? = null,

    val frequency: String? = null,

    val desc: String? = null,

    val merchantName: String? = null,

    @Serializable(with = NullDateTimeSerializer::class)
    val postedDate: LocalDateTime? = null,

    val shortDesc: String? = null,

    val siteName: String? = null,

    val status: String? = null,

    val transactionBaseType: String? = null,

    val transactionDate: String? = null,

    val transactionType: String? = null,

    val type: String? = null,

    val isRecurring: kotlin.Boolean? = false,

    val isBnpl: kotlin.Boolean? = false,

    val convertedAbsoluteAmount: String? = null,

    val convertedCurrencyCode: String? = null,

    val isAlertEnabled: kotlin.Boolean? = false,

    val merchantLogoUrl: String? = null

)
