package com.avast.android.campaigns.data.serializer

/**
 * List of dates, each read through [LongDateAsStringSerializer].
 */
internal object DelegatingLongDateSerializer : DelegatingListSerializer<Long>(LongDateAsStringSerializer)
