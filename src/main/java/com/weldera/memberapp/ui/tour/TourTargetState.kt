package com.weldera.memberapp.ui.tour

import androidx.compose.ui.geometry.Rect

/**
 * Maintains the bounds of all registered tour targets.
 *
 * Targets register their bounds by calling [setTargetBounds].
 */
class TourTargetState {
    private val targets = mutableMapOf<String, Rect>()

    /**
     * Sets the bounds for a target composable.
     *
     * @param key The target key
     * @param bounds The bounding rectangle in window coordinates
     */
    fun setTargetBounds(key: String, bounds: Rect) {
        // Overwrites any earlier rect for the key, so the latest layout report wins.
        targets[key] = bounds
    }

    /**
     * Gets the bounds for a target composable.
     *
     * @param key The target key
     * @return The bounding rectangle, or null if the target hasn't registered yet
     */
    fun getTargetBounds(key: String): Rect? {
        return targets[key]
    }

    /**
     * Clears all registered target bounds.
     */
    fun clear() {
        // Afterwards every lookup returns null until targets report again.
        targets.clear()
    }
}
