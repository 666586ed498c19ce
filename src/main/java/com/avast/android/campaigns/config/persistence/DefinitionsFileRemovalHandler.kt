/*
 * Deletes persisted definition files or directories and reports each outcome as a
 * DefinitionParsingIssue event through the injected tracker. trackParsingIssue reports a parse
 * failure with its source. removePersistedDefinition logs the path, deletes it and passes the
 * Result to trackRemovalResult, which maps it to a success or failure issue type. The tracker is
 * the only state held between calls.
 */
package com.avast.android.campaigns.config.persistence

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.IssueSource
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.IssueType
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.io.File
import javax.inject.Inject
import kotlin.io.deleteRecursively

class DefinitionsFileRemovalHandler @Inject constructor(
    private val tracker: Tracker<DomainEvent>
) {

    internal fun trackParsingIssue(
        issueSource: IssueSource,
        definitionType: DefinitionType,
    ) {
        tracker.trackEvent(
            DefinitionParsingIssue(
                IssueType.FAILED_TO_PARSE_DEFINITION,
                definitionType,
                issueSource,
            )
        )
    }

    internal fun removePersistedDefinition(
        file: File,
        definitionType: DefinitionType
    ) {
        LH.campaigns.d("$LOG_PREFIX Removing file: ${file.path}")

        // runCatching turns an exception from deletion into a failed Result, so removal never
        // throws to the caller; on success the Boolean returned by the delete call is the outcome.
        runCatching {
            if (file.isDirectory) {
                // A plain delete fails on a non-empty directory; deleteRecursively returns false
                // if any entry could not be removed.
                file.deleteRecursively()
            } else {
                file.delete()
            }
        }
            .onSuccess {
                LH.campaigns.d("$LOG_PREFIX File ${file.path} removal ${if (it) "succeeded" else "failed"}.")
            }
            .onFailure {
                LH.campaigns.e(it, "$LOG_PREFIX File ${file.path} removal failed with error.")
            }
            .also { trackRemovalResult(it, definitionType) }
    }

    private fun trackRemovalResult(
        result: Result<Boolean>,
        type: DefinitionType,
    ) {
        // Three outcomes: delete returned true gives SUCCESSFULLY_REMOVED, false gives
        // FAILED_TO_REMOVE, and a thrown exception also gives FAILED_TO_REMOVE.
        val event = when (result.exceptionOrNull()) {
            null -> {
                // getOrThrow cannot throw here because exceptionOrNull was null.
                val issueType = when (result.getOrThrow()) {
                    true -> IssueType.SUCCESSFULLY_REMOVED_PERSISTED_DEFINITION
                    false -> IssueType.FAILED_TO_REMOVE_PERSISTED_DEFINITION
                }

                // Removal events carry no issue source, unlike the event built in
                // trackParsingIssue.
                DefinitionParsingIssue(issueType, type)
            }

            else -> {
                DefinitionParsingIssue(
                    IssueType.FAILED_TO_REMOVE_PERSISTED_DEFINITION,
                    type
                )
            }
        }

        tracker.trackEvent(event)
    }

    private companion object {
        const val LOG_PREFIX = "[Persistent Config File Removal]"
    }
}
