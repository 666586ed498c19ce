/*
 * Builds a modifier that puts a test tag on a composable and exposes test tags as resource ids, so
 * tools that look up views by id can find the tagged Compose node.
 */
package com.rendavia.weldera.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.applyTestTagsAsResourceId() {
    testTagsAsResourceId = true
}

/**
 * The semantics block is passed false for mergeDescendants, so it only sets the resource-id flag
 * and the tag is applied by the chained testTag.
 */
@ExcludeFromCoverage(reason = "No functionality to test, just a compounded modifier")
fun Modifier.setTagAndId(tag: String) = semantics(false, SemanticsPropertyReceiver::applyTestTagsAsResourceId)
    .testTag(tag)
