/*
 * Turns the generic push events of a push event provider into typed chat events, exposed as one
 * Flow. Each event first passes a filter that requires a notification type. A map then switches on
 * that type and reads chat_id, plus whatever other fields that type needs, from eventData. Finally
 * filterNotNull drops every event that was mapped to null. A type that matches none of the
 * constants yields null, and so does a missing required field, which also logs a warning naming
 * the type.
 */
package co.lorbemex.android.service.chat.push

import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEventProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The provider defaults to PushEventProviderImpl itself, and another instance can be passed in to
 * feed the same chain.
 */
internal class ChatPushEventProviderImpl(
    pushEventProvider: PushEventProviderImpl = PushEventProviderImpl
) : ChatPushEventProvider {
    override val chatEvents: Flow<ChatPushEvent> =
        pushEventProvider.events
            .filter {
                // ujet_noti_type takes precedence, and noti_type is read only when that key is
                // absent. A ujet_noti_type that is present but empty does not fall back, so
                // isNullOrEmpty drops the event even when noti_type holds a type.
                val notiType = it.eventData["ujet_noti_type"] ?: it.eventData["noti_type"]
                !notiType.isNullOrEmpty()
            }
            .map {
                // This repeats the filter's key lookup. The type is matched exactly and
                // case-sensitively against the companion constants: "chat_ended" maps to
                // ChatEnded, while "Chat_Ended" falls to else and is dropped.
                val type = it.eventData["ujet_noti_type"] ?: it.eventData["noti_type"] ?: return@map null

                when (type) {
                    TYPE_CHAT_TRANSFERRED -> {
                        // chat_id arrives as a string. A missing key gives null and the warning
                        // below. A non-numeric value such as "12a" makes toInt throw
                        // NumberFormatException, which is not caught here.
                        val chatId = it.eventData["chat_id"]?.toInt()

                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push chat_transferred")
                                null
                            }
                            else -> {
                                // The agent id is parsed but not carried by the event
                                it.eventData["agent_id"]?.toInt()
                                ChatTransferred(chatId)
                            }
                        }
                    }
                    TYPE_CHAT_MESSAGE_SENT -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        val message = it.eventData["message"]
                        // Both chat_id and message must be present. chat_id is checked first, so
                        // when both are missing only the chat id warning is logged.
                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CHAT_MESSAGE_SENT")
                                null
                            }
                            message == null -> {
                                Logger.warning("No chat message in push $TYPE_CHAT_MESSAGE_SENT")
                                null
                            }
                            else ->
                                ChatMessageReceived(chatId, message)
                        }
                    }
                    // An assignment uses the same fields and checks as a sent message but yields
                    // ChatAssigned.
                    TYPE_CHAT_ASSIGNED -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        val message = it.eventData["message"]

                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CHAT_ASSIGNED")
                                null
                            }
                            message == null -> {
                                Logger.warning("No chat message in push $TYPE_CHAT_ASSIGNED")
                                null
                            }
                            else -> {
                                ChatAssigned(chatId, message)
                            }
                        }
                    }
                    // A dismissal needs only chat_id, so just one warning path exists.
                    TYPE_CHAT_DISMISSED -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CHAT_DISMISSED")
                                null
                            }
                            else -> {
                                ChatDismissed(chatId)
                            }
                        }
                    }
                    // Here the second required field is channel_sid rather than message, and the
                    // sid is passed to ChatChannelCreated.
                    TYPE_CHAT_CHANNEL_CREATED -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        val channelSid = it.eventData["channel_sid"]
                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CHAT_CHANNEL_CREATED")
                                null
                            }
                            channelSid == null -> {
                                Logger.warning("No channel sid in push $TYPE_CHAT_CHANNEL_CREATED")
                                null
                            }
                            else ->
                                ChatChannelCreated(chatId, channelSid)
                        }
                    }
                    // An ended chat needs both chat_id and message, checked in that order.
                    TYPE_CHAT_ENDED -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        val message = it.eventData["message"]
                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CHAT_ENDED")
                                null
                            }
                            message == null -> {
                                Logger.warning("No chat message in push $TYPE_CHAT_ENDED")
                                null
                            }
                            else ->
                                ChatEnded(chatId, message)
                        }
                    }
                    // For a custom notification, the message value becomes
                    // CustomNotification.pushMessage.
                    TYPE_CUSTOM -> {
                        val chatId = it.eventData["chat_id"]?.toInt()
                        val message = it.eventData["message"]
                        when {
                            chatId == null -> {
                                Logger.warning("No chat id in push $TYPE_CUSTOM")
                                null
                            }
                            message == null -> {
                                Logger.warning("No chat message in push $TYPE_CUSTOM")
                                null
                            }
                            else ->
                                CustomNotification(chatId, message)
                        }
                    }
                    else -> null
                }
            }
            .filterNotNull()

    /**
     * These are the values of the notification type field that select each branch. The transfer
     * type is "transferred", without the chat_ prefix that most of the others use.
     */
    companion object {
        private const val TYPE_CHAT_TRANSFERRED = "transferred"
        private const val TYPE_CHAT_MESSAGE_SENT = "chat_message_sent"
        private const val TYPE_CHAT_ASSIGNED = "chat_assigned"
        private const val TYPE_CHAT_DISMISSED = "chat_dismissed"
        private const val TYPE_CHAT_CHANNEL_CREATED = "chat_channel_created"
        private const val TYPE_CHAT_ENDED = "chat_ended"
        private const val TYPE_CUSTOM = "custom"
    }
}
