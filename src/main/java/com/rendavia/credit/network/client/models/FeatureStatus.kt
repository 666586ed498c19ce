/*
 * Serializable status enums of the credit models, which JSON decodes by constant name, plus daily
 * and monthly checks on FrequencyUnit. Each check exists both as a property and as a function.
 * They carry distinct JvmName values because both would otherwise compile to the same static JVM
 * method of this file's class.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

@Serializable
enum class FeatureStatus { AVAILABLE, NOT_AVAILABLE, ACTIVATE, UPGRADE }

@Serializable
enum class FulfillmentStatus { ENROLLED, PENDING, CANCELLED, ERROR, NOT_AVAILABLE, DEFERRED }

@Serializable
enum class DeferredState { PENDING_PII, PENDING_CREDIT, ALL_SERVICE_ACTIVE }

/** How often a bureau's score and report may be refreshed. */
@Serializable
enum class FrequencyUnit { DAILY, MONTHLY, ANNUAL }

@get:JvmName("isDailyValue")
val FrequencyUnit.isDaily: Boolean get() = this == FrequencyUnit.DAILY

@JvmName("isDailyUnit")
fun FrequencyUnit.isDaily(): Boolean = isDaily

/**
 * A null unit counts as not daily.
 */
fun isDaily(frequencyUnit: FrequencyUnit?): Boolean = frequencyUnit?.isDaily == true

@get:JvmName("isMonthlyValue")
val FrequencyUnit.isMonthly: Boolean get() = this == FrequencyUnit.MONTHLY

@JvmName("isMonthlyUnit")
fun FrequencyUnit.isMonthly(): Boolean = isMonthly

/** The state of a downloadable report document. */
@Serializable
enum class BlindsightReportStatus { COMPLETED, FAILED }
