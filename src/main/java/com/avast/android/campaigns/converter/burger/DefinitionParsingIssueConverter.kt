/*
 * Reports definition parsing issues as tracking events without payload. The issue type, source and
 * definition type are folded into one event type id, which ends an event type array under the
 * parsing-issue sub-topic. It extends the general converter directly rather than the campaign
 * base, so no ad hoc copy and no session id are produced here.
 */
package com.avast.android.campaigns.converter.burger

import androidx.annotation.Keep
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.IssueSource
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.IssueType
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Sub-topic that sits between the shared topic and the issue-specific id in every event built
 * here.
 */
private const val PARSING_ISSUE_SUB_TOPIC = 5

/**
 * Converter responsible for tracking definition parsing issues.
 */
internal class DefinitionParsingIssueConverter : AbstractBurgerConverter() {

    @Keep
    override val domainEventIds: Set<String> = setOf("com.avast.android.campaigns.definition_parsing_issue")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // Any event that is not a DefinitionParsingIssue yields null.
        return (event as? DefinitionParsingIssue)?.let { parsingIssue ->
            val eventTypeId = when (parsingIssue.issueType) {
                // Parse failures use ids 1 to 4, chosen by source and then by definition type; a
                // messaging definition failing to parse from a persisted file gives 4, so the
                // array is BURGER_TOPIC, 5, 4.
                IssueType.FAILED_TO_PARSE_DEFINITION -> {
                    when (parsingIssue.source) {
                        IssueSource.REMOTE_CONFIGURATION -> {
                            when (parsingIssue.definitionType) {
                                DefinitionType.CAMPAIGNS -> 1
                                DefinitionType.MESSAGING -> 2
                            }
                        }

                        IssueSource.PERSISTED_FILE -> {
                            when (parsingIssue.definitionType) {
                                DefinitionType.CAMPAIGNS -> 3
                                DefinitionType.MESSAGING -> 4
                            }
                        }
                    }
                }

                // Removal outcomes interleave: campaigns use 5 and 6 and messaging uses 7 and 8,
                // with the odd id for a successful removal and the even id for a failed one.
                IssueType.SUCCESSFULLY_REMOVED_PERSISTED_DEFINITION -> {
                    when (parsingIssue.definitionType) {
                        DefinitionType.CAMPAIGNS -> 5
                        DefinitionType.MESSAGING -> 7
                    }
                }

                IssueType.FAILED_TO_REMOVE_PERSISTED_DEFINITION -> {
                    when (parsingIssue.definitionType) {
                        DefinitionType.CAMPAIGNS -> 6
                        DefinitionType.MESSAGING -> 8
                    }
                }
            }
            BurgerBloblessEvent(
                eventType = intArrayOf(
                    BURGER_TOPIC,
                    PARSING_ISSUE_SUB_TOPIC,
                    eventTypeId
                )
            )
        }
    }
}
