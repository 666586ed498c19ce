package com.rendavia.feature.credit.ui

import android.text.Html
import android.text.Spanned
import com.rendavia.itps.ui.UnorderedListItemHtmlTagHandler

/**
 * View type ids; each must be unique within this set.
 */
private const val TYPE_INQUIRY_HELP_TEXT = 0
private const val TYPE_INQUIRY_LAST_UPDATED = 1
private const val TYPE_INQUIRY_ITEM = 2
private const val TYPE_INQUIRY_NONE = 3
private const val TYPE_INQUIRY_REPORT_INACCURACY = 4
private const val TYPE_DISCLAIMER = 5

/**
 * Position markers, kept distinct from one another and from INQUIRY_SINGLE.
 */
private const val INQUIRY_FIRST = 100
private const val INQUIRY_MID = 200
private const val INQUIRY_LAST = 300

private const val INQUIRY_SINGLE = 101

// Parses HTML into a Spanned, rendering list items through UnorderedListItemHtmlTagHandler.
fun String?.fromHtml(): Spanned {
  // Legacy mode puts two newlines between block elements. A null image getter leaves img tags
  // without drawables.
  return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, UnorderedListItemHtmlTagHandler())
}
