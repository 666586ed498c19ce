/*
 * Wraps an upstream flow of property results as a flow of home title cards. Each collect attaches
 * a new HomePropertiesTitleCollector, which maps every upstream value to one card.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.rendavia.itps.networking.api.models.HomePropertiesResponse
import com.rendavia.weldera.util.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePropertiesTitleFlow(private val upstream: Flow<Either<CharSequence, HomePropertiesResponse>>, private val model: MonitoredInformationWidgetViewModel) : Flow<HomeTitleCard> {
    override suspend fun collect(collector: FlowCollector<HomeTitleCard>) =
        upstream.collect(HomePropertiesTitleCollector(collector, model))
}
