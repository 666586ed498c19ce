/*
 * One score reason: its title, an optional code, and a plus-icon flag.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

data class ScoreReason(val plusIcon: Boolean, val title: String, val code: String?)
