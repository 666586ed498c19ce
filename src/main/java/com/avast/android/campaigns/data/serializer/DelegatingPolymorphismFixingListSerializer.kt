package com.avast.android.campaigns.data.serializer

import com.avast.android.campaigns.data.pojo.Constraint

/**
 * List of constraints whose items are read through [PolymorphismFixingSerializer].
 */
object DelegatingPolymorphismFixingListSerializer : DelegatingListSerializer<Constraint>(PolymorphismFixingSerializer)
