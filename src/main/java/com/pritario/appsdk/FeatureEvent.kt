/*
 * Declares the data model and contract through which a feature exposes its events: summaries of a
 * given Type, the Actions offered per gesture Trigger, unread counts per type, and change
 * notifications. Listener registration and taking actions are annotated for the main thread. The
 * summary queries are annotated for worker threads and report back through a Callback carrying a
 * ResultCode and a list of Summary.
 */
package com.pritario.appsdk

import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData

class FeatureEvent {

    enum class ResultCode {
        OK,
        NO_NETWORK,
        SERVER_ERROR,
        TOKEN_EXPIRED
    }

    enum class Trigger {
        SWIPE_LEFT,
        SWIPE_RIGHT,
        CLICK,
        LONG_CLICK
    }

    enum class Type {
        UNRESOLVED_ALERT,
        DISPUTED_ALERT,
        ARCHIVED_ALERT,
        MESSAGE
    }

    data class Action(
        val id: String,
        val text: String,
        @ColorRes val textColor: Int,
        @ColorRes val background: Int,
        @DrawableRes val icon: Int
    )

    /**
     * The actions map keys each gesture Trigger to the list of Actions offered for it, so an event
     * can offer different actions for a click and for a swipe; by default an event is unread, with
     * no description lines and no actions.
     */
    data class Summary(
        val id: String,
        val featureId: String,
        val type: FeatureEvent.Type,
        val createdAt: Long,
        val title: String,
        val description: List<String> = emptyList(),
        val isRead: Boolean = false,
        val actions: Map<FeatureEvent.Trigger, List<FeatureEvent.Action>> = emptyMap()
    )

    data class UnreadEventCount(
        val type: Type,
        val count: Long
    )

    interface UpdateListener {
        fun onEventAdded(eventType: Type)
        fun onEventRemoved(eventIds: List<String>)
        fun onEventUpdated(eventIds: List<String>)
    }

    interface Callback {
        /**
         * Both parameters have defaults, so a bare onResult() reports OK with an empty list.
         */
        fun onResult(resultCode: ResultCode = ResultCode.OK, eventSummaryList: List<Summary> = emptyList())
    }

    interface Provider {
        fun getSupportedEventType(): List<Type>

        @MainThread
        fun addEventUpdateListener(updateListener: UpdateListener)

        @MainThread
        fun removeEventUpdateListener(updateListener: UpdateListener)

        /**
         * Addresses an action by the event id together with an Action.id; the returned Uri may be
         * null.
         */
        @MainThread
        fun takeEventAction(eventId: String, actionId: String): Uri?

        fun getTotalUnreadEvent(): LiveData<List<UnreadEventCount>>

        /**
         * Summary queries deliver their result through callback rather than a return value.
         */
        @WorkerThread
        fun getEventSummary(eventIds: List<String>, callback: Callback)

        @WorkerThread
        fun getEventSummaryOnAndBefore(type: Type, timestamp: Long, count: Int, callback: Callback)

        @WorkerThread
        fun getEventSummaryOnAndAfter(type: Type, timestamp: Long, count: Int, callback: Callback)
    }
}
