package com.rendavia.feature.credit.ui

import com.rendavia.credit.template.engine.model.PersonName

private const val TYPE_INFO_TEXT = 0
private const val TYPE_ITEM_NAME = 1
private const val TYPE_ITEM_ONE_LINER = 2
private const val TYPE_ITEM_ADDRESS = 3
private const val TYPE_ITEM_NOT_AVAILABLE = 4
private const val TYPE_REPORT_INACCURACY = 5
private const val TYPE_LAST_UPDATED = 6
private const val TYPE_DISCLAIMER = 7
private val PERSONAL_INFO_FIRST = 100
private val PERSONAL_INFO_MID = 200
private val PERSONAL_INFO_LAST = 300

/**
 * Joins the non-blank parts with single spaces, so empty parts add no extra gaps. For example
 * "Ann", "", "Lee", "Jr" gives "Ann Lee Jr".
 */
internal fun PersonName.formatted() = listOf(firstName, middleName, lastName, suffix)
    .filter { it.isNotBlank() }
    .joinToString(" ")
