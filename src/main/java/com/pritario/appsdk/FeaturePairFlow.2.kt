package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<FeatureStatus.Ftux?>.featurePairFlow(feature: Feature) =
    map { feature to it }
