/*
 * Specializes the generic proxy to plain Converter values and passes the collector flag and
 * initial trackers through unchanged.
 */
package com.avast.android.tracking2.proxy

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.Tracker

class ConverterProxy(
    routedToCollector: Boolean = false,
    trackers: List<Tracker<out Any>> = emptyList(),
) : GenericConverterProxy<Converter<*>>(
    routedToCollector = routedToCollector,
    trackers = trackers
)
