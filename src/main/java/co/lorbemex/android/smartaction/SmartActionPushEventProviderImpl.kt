/*
 * Turns the shared stream of raw push events into typed smart action events. Each item from
 * PushEventProviderImpl.events first passes a filter. The filter needs a request name, a
 * smart_action_id key and a request name that SmartActionType recognizes. The map step then reads
 * the string fields in order, and the first missing or unusable one makes it yield null, usually
 * with a warning. The recognized type picks the data class that wraps the four shared fields, and
 * filterNotNull removes every null, so collectors only receive complete events.
 */
package co.lorbemex.android.smartaction

import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEvent
import co.lorbemex.android.push.PushEventProviderImpl
import co.lorbemex.android.smartaction.data.SmartActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class SmartActionPushEventProviderImpl : SmartActionPushEventProvider {

    /**
     * Built once per instance from intermediate operators, so no push is examined until this flow
     * is collected.
     */
    override val pushEvents: Flow<SmartActionPushEvent> =
        PushEventProviderImpl.events
            .filter {
                // A push without either notification-type key is rejected before any other data is
                // looked at.
                val requestName = it.getRequestName() ?: return@filter false
                it.eventData.containsKey("smart_action_id") &&
                        SmartActionType.fromRequestName(requestName) != null
            }
            .map {
                val requestName = it.getRequestName() ?: return@map null
                // The id arrives as text: "42" becomes 42, while a missing or non-numeric value
                // such as "abc" drops the event. Unlike the fields after it, this drop logs no
                // warning.
                val smartActionId = (it.eventData["smart_action_id"] as String?)?.toIntOrNull()
                    ?: return@map null
                // A missing comm_class and an unrecognized one are logged with different messages,
                // but both drop the event.
                val communicationTypeKey = it.eventData["comm_class"] as String?
                val communicationType = if (communicationTypeKey == null) {
                    Logger.warning("Smart action push message does not contain 'comm_class' in $requestName")
                    return@map null
                } else {
                    val communicationType = CommunicationType.fromKey(communicationTypeKey)
                    if (communicationType == null) {
                        Logger.warning("Smart action push message has unknown 'comm_class' in $requestName")
                        return@map null
                    }
                    communicationType
                }
                // Parsed like smart_action_id, but a missing or non-numeric comm_id is logged
                // before the event is dropped.
                val communicationId =
                    (it.eventData["comm_id"] as String?)?.toIntOrNull() ?: run {
                        Logger.warning("Smart action push message does not contain 'comm_id' in $requestName")
                        return@map null
                    }
                // Only an absent message drops the event here, and the logged text does not name
                // the field.
                val message = it.eventData["message"] as String? ?: run {
                    Logger.warning("Smart action push message does not contain in $requestName")
                    return@map null
                }

                // The filter already checked this lookup, but its result is not carried into map,
                // so it runs again here and handles null a second time.
                val smartActionType = SmartActionType.fromRequestName(requestName) ?: run {
                    Logger.warning("No smart action type in push $requestName")
                    return@map null
                }

                Logger.info("Received the smart action type: $smartActionType")

                // Six types each get their own class. Any other SmartActionType value reaches
                // else, and its null is later removed by filterNotNull.
                when (smartActionType) {
                    SmartActionType.SCREENSHOT -> {
                        ScreenshotSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    SmartActionType.TEXT -> {
                        TextSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    SmartActionType.QUARARA -> {
                        QuararaSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    SmartActionType.VERIFY -> {
                        VerificationSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    SmartActionType.PHOTO -> {
                        PhotoSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    SmartActionType.VIDEO -> {
                        VideoSmartActionPushEvent(
                            smartActionId = smartActionId,
                            communicationType = communicationType,
                            communicationId = communicationId,
                            message = message
                        )
                    }
                    else -> null
                }
            }
            .filterNotNull()
}

/**
 * The push's notification type, which names the requested smart action (e.g. "request_photos").
 */
private fun PushEvent.getRequestName(): String? = eventData["ujet_noti_type"] ?: eventData["noti_type"]
