/*
 * Resolves campaign constraints about notification events. A comma-separated query is split by
 * regular expressions into event, campaign, category, messaging and action fields, and the
 * subclass parses the value from the same string. At evaluation, the event name gets the
 * "notification_" prefix. The other fields are joined into a tracking name, which together with
 * that event name keys the subclass's database lookup. The stored result is then compared with the
 * constraint through the operator. The compiled patterns are shared lazily in the companion
 * object.
 */
package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.exceptions.ParseFailedException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import com.avast.android.campaigns.internal.core.LH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Constraint resolver for queries like
 * <br></br>
 * ``` event:shown, category:NotificationCategory, campaign:campaignId, messaging:messagingId
 * event:action_tapped, category:NotificationCategory, campaign:campaignId, messaging:messagingId, action:actionName
 * ```
 * <br></br>
 * Available events:
 * <br></br>
 * shown
 * tapped
 * action_tapped
 * failed
 * fullscreen_tapped
 * cancelled
 * dismissed
 */
abstract class NotificationEventsResolver<T> : ConstraintResolver<T> {

    /**
     * The parser only delegates to parseInput, so a null from there means the raw constraint could
     * not be turned into a value.
     */
    override val constraintParser: ConstraintParser<T>
            = object : ConstraintParser<T> {
        override fun convert(constraint: RawConstraint): ConstraintValue<T>? {
            return parseInput(constraint)
        }
    }

    /**
     * Reading each lazy property forces its pattern to compile now instead of on first match; the
     * values themselves are discarded.
     */
    protected open fun compileIfNeeded() {
        eventPattern
        campaignPattern
        categoryPattern
        messagingPattern
        actionPattern
    }

    /**
     * Tries to parse the query and builds a ConstraintValue for this query.
     *
     * @return ConstraintValue or `null` if value cannot be parsed
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun parseInput(constraint: RawConstraint): ConstraintValue<T>? {
        val firstValue = constraint.firstValueContent

        compileIfNeeded()

        // A missing or empty query returns null before any pattern is run.
        if (firstValue == null || firstValue.isEmpty()) {
            return null
        }

        // A key absent from the query yields an empty string, not null; e.g. "event:shown" gives
        // an empty campaign, category, messaging and action.
        val event = parseEvent(firstValue)
        val campaign = parseCampaign(firstValue)
        val category = parseCategory(firstValue)
        val messaging = parseMessaging(firstValue)
        val action = parseAction(firstValue)

        val value = parseValue(firstValue)

        // Only parseValue decides whether a value is built, so a query with no event still
        // produces a constraint value if the subclass accepts it.
        return value?.let { NotificationEventConstraintValue(it, event, campaign, category, messaging, action) }
    }

    @Throws(ConstraintEvaluationException::class)
    override suspend fun meetsCriteria(operator: ConstraintValueOperator,
                               value: ConstraintValue<T>?): Boolean = withContext(Dispatchers.IO) {

        // A null value means parsing failed earlier, so evaluation throws rather than returning
        // false.
        val constraintValue = value ?: throw ParseFailedException.getInstance()
        val constraintType = constraintValue as NotificationEventConstraintValue<T & Any>
        val nmaEvent = EVENT_PREFIX + constraintType.event
        // An absent or empty action falls back to the literal name "action".
        val actionName = constraintType.action?.takeIf { it.isNotEmpty() }
                ?: "action"
        // The action is appended only for action_tapped, compared case-insensitively. For example,
        // messaging m1, campaign c1, category cat and action open give "m1:c1:cat:open", while
        // event shown gives "m1:c1:cat".
        val fullNotificationEventTrackingName = buildNotificationTrackingName(constraintType.campaign,
                constraintType.category,
                constraintType.messaging,
                if(constraintType.event.equals(ACTION_TAPPED, ignoreCase = true)) actionName else null)

        // An unknown event only logs a warning; evaluation still goes on to the query.
        validateEvent(constraintType.event)

        // With no stored value the constraint fails without consulting the operator.
        val dbValue = queryDatabase(nmaEvent, fullNotificationEventTrackingName)
                ?: return@withContext false

        return@withContext operator.evaluate(constraintType, dbValue)
    }

    protected abstract fun parseValue(input: String): T?

    @Throws(ConstraintEvaluationException::class)
    protected abstract fun queryDatabase(eventType: String, nmaNotificationEvent: String?): T?

    class NotificationEventConstraintValue<V>(value: V,
                                              val event: String,
                                              val campaign: String,
                                              val category: String,
                                              val messaging: String,
                                              val action: String?) : ConstraintValue<V>(value)

    companion object {
        // Group 1 requires the key to start the string or follow a comma, so "subevent:x" is not
        // read as event. Group 2 takes the text after the colon up to the next whitespace or
        // comma.
        private val eventPattern: Pattern by lazy {  Pattern.compile("(^|,)\\s*event\\s*:\\s*([^\\s,]+)") }
        private val campaignPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*campaign\\s*:\\s*([^\\s,]+)") }
        private val categoryPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*category\\s*:\\s*([^\\s,]+)") }
        private val messagingPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*messaging\\s*:\\s*([^\\s,]+)") }
        private val actionPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*action\\s*:\\s*([^\\s,]+)") }

        private val actionList by lazy { listOf(SHOWN, TAPPED, ACTION_TAPPED, FULLSCREEN_TAPPED, FAILED, CANCELED, DISMISSED) }

        const val EVENT_PREFIX = "notification_"
        const val EVENT_CATEGORY = "notification"

        private const val SHOWN = "shown"
        private const val TAPPED = "tapped"
        protected const val ACTION_TAPPED = "action_tapped"
        private const val FAILED = "failed"
        private const val FULLSCREEN_TAPPED = "fullscreen_tapped"
        private const val CANCELED = "cancelled"
        private const val DISMISSED = "dismissed"

        @VisibleForTesting
        fun buildNotificationTrackingName(campaign: String, category: String, messaging: String, action: String?): String
            = "$messaging:$campaign:$category" + (action?.let { ":$it" } ?: "")

        // Only the first match is used, so a key repeated later in the query is ignored.
        private fun findSecondGroupInMatcherOrEmpty(matcher: Matcher) =
                if (!matcher.find()) {
                    ""
                } else {
                    matcher.group(2) ?: ""
                }

        internal fun validateEvent(event: String) {
            // This check is case-sensitive, unlike the action_tapped comparison in meetsCriteria,
            // so "Shown" is reported as unknown.
            if (actionList.none { it == event }) LH.campaigns.w("NotificationEventsResolver: Unknown notification event")
        }

        private fun parseEvent(input: String) = findSecondGroupInMatcherOrEmpty(eventPattern.matcher(input))

        private fun parseCampaign(input: String) = findSecondGroupInMatcherOrEmpty(campaignPattern.matcher(input))

        private fun parseCategory(input: String) = findSecondGroupInMatcherOrEmpty(categoryPattern.matcher(input))

        private fun parseMessaging(input: String) = findSecondGroupInMatcherOrEmpty(messagingPattern.matcher(input))

        private fun parseAction(input: String) = findSecondGroupInMatcherOrEmpty(actionPattern.matcher(input))
    }
}
