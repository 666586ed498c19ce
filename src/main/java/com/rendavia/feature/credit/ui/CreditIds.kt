/*
 * Holds the test-tag ids for the credit UI's Compose elements and joins a package name and an id
 * into the full tag.
 */
package com.rendavia.feature.credit.ui

/** Compose test-tag strings — each prepended with `<package>:id/` via [creditTestTag]. */
object CreditIds {
    /**
     * For example, creditTestTag("com.example", ROOT) gives "com.example:id/root_container".
     */
    const val ROOT = "root_container"
    const val CARD = "widget_container"
    const val PROVIDER_ICON = "icon_iv"
    const val SUBTITLE_ICON = "subtitle_icon_iv"
    const val SCORE_BOX = "border"
    const val TITLE = "title_tv"
    const val SCORE = "credit_score_tv"
    const val STATUS_PILL = "history_diff_pill"
    const val PILL_TEXT = "history_diff_tv"
    const val PILL_ICON = "history_diff_iv"
    const val SUBTITLE = "subtitle_tv"
    const val BOTTOM_ACTION = "action_tv"
    /**
     * Has the same value as PROVIDER_ICON, so both resolve to the same tag.
     */
    const val CARD_ICON = "icon_iv"
    const val LOADING_ROW = "loading_row"
    const val SPINNER = "progress_iv"
    const val LOADING_TEXT = "loading_tv"
    const val SETUP_TEXT = "set_up_tv"

    /** "<package>:id/<id>" — the identifier Compose `testTag` matches against. */
    fun creditTestTag(packageName: String, id: String): String = "$packageName:id/$id"
}
