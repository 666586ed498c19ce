/*
 * Holds what one credit tile shows: bureau name, score and its change, and whether an update
 * exists.
 */
package com.rendavia.credit.model.score.model.ui

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * updatedDate and scoreDiffState default to null, but scoreDiff has no default.
 */
data class CreditTileState(
	val bureauName: StringDesc,
	val isUpdateAvailable: Boolean,
	val score: Int,
	val updateMessage: StringDesc,
	val updateAvailableIcon: ImageResource,
	val updatedDate: String? = null,
	val scoreDiffState: ScoreDiffState? = null,
	val scoreDiff: Int,
)
