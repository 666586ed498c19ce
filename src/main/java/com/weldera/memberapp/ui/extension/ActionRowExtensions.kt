package com.weldera.memberapp.ui.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.avast.android.ui.view.list.ActionRow
import com.avast.android.ui.view.list.BaseRow


/** Shows this row's separator indented under its text (rows of a list), or hides it. */
fun BaseRow.showIndentedSeparator(show: Boolean) {
    setSeparatorIndented(show)
    setSeparatorVisible(show)
}

/** Gives this row a text action at its end (e.g. "Add") that runs [onClick]. */
fun BaseRow.showIndentedSecondaryAction(text: CharSequence, onClick: (View) -> Unit) {
    setSecondaryAction(text, text, View.OnClickListener(onClick))
}

/**
 * Puts an action row with [id], [title], [subtitle] and [iconResId] at [index] of this container
 * (after the last row when [index] is past the end), replacing the row with that id if there is
 * one; a tap runs [onClick].
 */
fun ViewGroup.addActionRow(
    context: Context,
    @IdRes id: Int,
    title: String,
    subtitle: String,
    @DrawableRes iconResId: Int,
    index: Int,
    onClick: () -> Unit,
): ActionRow {
    findViewById<View>(id)?.let { removeView(it) }
    val row = ActionRow(context).apply {
        this.id = id
        setTitle(title)
        setSubtitle(subtitle)
        setIconResource(iconResId)
        setOnClickListener { onClick() }
    }
    if (index > childCount) addView(row) else addView(row, index)
    return row
}
