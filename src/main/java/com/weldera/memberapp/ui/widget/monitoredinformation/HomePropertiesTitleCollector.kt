/*
 * Builds the home title card from the properties result. It counts the property statuses as
 * active, pending (add or delete started) or failed, and turns each count into a localized line. A
 * nested decision then picks one icon and joins the matching lines into the subtitle.
 * HomePropertiesTitleFlow creates this collector so that every upstream value becomes exactly one
 * card for the wrapped collector.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.rendavia.itps.networking.api.models.HomePropertiesResponse
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import kotlinx.coroutines.flow.FlowCollector

class HomePropertiesTitleCollector<T> (private val collector: FlowCollector<HomeTitleCard>,
                                       private val model:MonitoredInformationWidgetViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the Right case is read, and its HomePropertiesResponse is the sole input to the
        // card.
        val propertiesResponse = (value as Either.Right<HomePropertiesResponse>).value
        var textBodyAddressMonitored: String
        var textBodyAddressPendingAddition = ""
        var textBodyAddressVerificationFailed = ""
        // Statuses are compared as strings against PropertyStatus.status. A null property list
        // makes every count fall back to 0, which gives the default icon and the
        // no-monitored-properties text.
        val statusList = propertiesResponse.propertyList?.map { it.status.toString() }

        val numProperties = statusList?.count { it == PropertyStatus.ACTIVE.status }?: 0
        // DELETE_INITIATED counts as pending along with ADD_INITIATED, so removals that are under
        // way show in the pending line.
        val numPendingProperties = statusList?.count { it == PropertyStatus.ADD_INITIATED.status ||
                it == PropertyStatus.DELETE_INITIATED.status }?: 0
        val numFailedProperties = statusList?.count { it == PropertyStatus.ADD_FAILURE.status }?: 0
        val isMapHasMonitoredAddresses = numProperties > 0
        val isMapHasPendingAddresses = numPendingProperties > 0
        val isMapHasFailedAddresses = numFailedProperties > 0

        // The plural form is chosen by numProperties, and the same number fills the placeholder.
        textBodyAddressMonitored =  model.app.resources.getQuantityString(R.plurals.monitored_property_count, numProperties, numProperties)

        // The pending and failed lines stay empty unless their count is positive, and each is
        // joined into the subtitle only in branches where its flag is true.
        if (isMapHasPendingAddresses) {
            textBodyAddressPendingAddition = model.app.getString(R.string.home_pending_verification, numPendingProperties)
        }
        if (isMapHasFailedAddresses) {
            textBodyAddressVerificationFailed =  model.app.getString(R.string.home_unable_to_verify, numFailedProperties)
        }

        var (iconID, textBody) = when {

            isMapHasMonitoredAddresses -> {
                val monitored = Pair(
                    R.drawable.ic_home_title_success,
                    textBodyAddressMonitored
                )
                // With active properties, failure outranks pending. For example, 2 active, 1
                // pending and 1 failed gives the failed icon with only the monitored and failed
                // lines. 2 active, 1 pending and 0 failed gives the pending icon with the
                // monitored and pending lines.
                when {
                    isMapHasPendingAddresses && isMapHasFailedAddresses -> Pair(
                        R.drawable.ic_home_title_failed,
                        "$textBodyAddressMonitored\n$textBodyAddressVerificationFailed"
                    )
                    isMapHasPendingAddresses -> Pair(
                        R.drawable.ic_home_title_pending,
                        "$textBodyAddressMonitored\n$textBodyAddressPendingAddition"
                    )
                    isMapHasFailedAddresses -> Pair(
                        R.drawable.ic_home_title_failed,
                        "$textBodyAddressMonitored\n$textBodyAddressVerificationFailed"
                    )
                    else -> monitored
                }
            }

            !isMapHasMonitoredAddresses -> {
                // Without active properties, both other lines can show, failed first, under the
                // failed icon. With no properties in any state, the default icon and the
                // no-monitored-properties text are used.
                when {
                    isMapHasPendingAddresses && isMapHasFailedAddresses -> Pair(
                        R.drawable.ic_home_title_failed,
                        "$textBodyAddressVerificationFailed\n$textBodyAddressPendingAddition"
                    )
                    isMapHasFailedAddresses -> Pair(
                        R.drawable.ic_home_title_failed,
                        textBodyAddressVerificationFailed
                    )
                    isMapHasPendingAddresses -> Pair(
                        R.drawable.ic_home_title_pending,
                        textBodyAddressPendingAddition
                    )
                    else -> Pair(
                        R.drawable.ic_home_title_default, model.app.getString(R.string.no_monitored_properties)
                    )
                }
            }
            else -> Pair(0,"")
        }

        // The title is always the fixed home title string, so only the icon and subtitle depend on
        // the counts.
        val homeTitleCard = HomeTitleCard(iconResId = iconID,
            title = model.app.getString(R.string.home_title),
            subtitle = textBody)


        collector.emit(homeTitleCard)
    }

}
