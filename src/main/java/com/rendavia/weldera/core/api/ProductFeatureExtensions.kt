package com.rendavia.weldera.core.api

import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.FrequencyUnit
import com.rendavia.weldera.core.api.models.FulfillmentStatus

// A null unit, info or status gives false; these helpers never throw on null.

fun FrequencyUnit?.isAnnual(): Boolean = this == FrequencyUnit.ANNUAL

fun FrequencyUnit?.isDaily(): Boolean = this == FrequencyUnit.DAILY

fun FrequencyUnit?.isMonthly(): Boolean = this == FrequencyUnit.MONTHLY

fun FeatureInfo?.isFeatureStatusAvailable(): Boolean = this?.featureStatus == FeatureStatus.AVAILABLE

/** True only for an explicit NOT_AVAILABLE. */
fun FeatureInfo?.isFeatureStatusNotAvailable(): Boolean = this?.featureStatus == FeatureStatus.NOT_AVAILABLE

fun FeatureInfo?.isFulfillmentStatusEnrolled(): Boolean = this?.fulfillmentStatus == FulfillmentStatus.ENROLLED

fun FeatureInfo?.isAvailableAndEnrolled(): Boolean =
    this != null && isFeatureStatusAvailable() && isFulfillmentStatusEnrolled()
