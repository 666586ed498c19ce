/*
 * Lists a lead's loading states, each paired with its wire string, plus loose helpers to encode
 * and decode them.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * Values: LOADING,FINISHED,ERROR
 */
@Serializable()
enum class LoadingStatus(val value: String) {
    LOADING("LOADING"),

    FINISHED("FINISHED"),

    ERROR("ERROR");

    override fun toString(): String = value


    companion object {
        /**
         * Returns the wire string for a LoadingStatus, or null for any other input.
         */
        fun encode(value: Any?): String? = if (value is LoadingStatus) "$value" else null

        /**
         * Matching ignores case, so "finished" gives FINISHED; null or unmatched input gives null.
         */
        fun decode(value: Any?): LoadingStatus? = when (value?.toString()?.lowercase()) {
            null -> null
            else -> LoadingStatus.values().firstOrNull { value == it || value.toString().lowercase() == "${it}".lowercase() }
        }
    }
}
