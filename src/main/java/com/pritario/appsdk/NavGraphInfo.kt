/*
 * Holds a navigation graph id and optional start destination ids, with value-based equality,
 * hashing and text, built through Builder by the NavGraphInfo { } function in Navigations.kt.
 */
package com.pritario.appsdk

import androidx.annotation.IdRes
import java.util.Objects

class NavGraphInfo(
    @IdRes val id: Int,
    @IdRes val startDestinationIds: List<Int>? = null,
) {
    class Builder {
        @IdRes
        var id: Int? = null
        @IdRes
        var startDestinationIds: List<Int>? = null
        /**
         * Throws NullPointerException if the initializer never set id.
         */
        internal fun build(): NavGraphInfo = NavGraphInfo(
            id = id!!,
            startDestinationIds = startDestinationIds,
        )
    }
    override fun equals(other: Any?): Boolean {
        // Lists compare element by element, and two null lists are equal.
        return other is NavGraphInfo
            && this.id == other.id
            && this.startDestinationIds == other.startDestinationIds
    }

    override fun hashCode(): Int {
        return Objects.hash(this.id, this.startDestinationIds)
    }

    override fun toString(): String {
        return "FeatureNavGraph(id=$id, startDestinationIds=$startDestinationIds)"
    }
}
