/*
 * Draws a search bar: a back arrow, a text field that takes focus on its own, and a clear icon.
 * SearchBar keeps its own saveable copy of the text and passes each edit to onQueryChange. The
 * back arrow and the system back gesture both send an empty query before calling onBackClick.
 * SearchTextField shows the hint under a BasicTextField only while the text is empty. Two previews
 * render each composable in the preview theme.
 */
package com.rendavia.itps.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview

const val SEARCHBAR_TITLE = "search_bar_title"

@Composable
fun SearchBar(
    value: String = "",
    hint: String = stringResource(com.rendavia.itps.core.ui.R.string.itps_core_search_transactions),
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onQueryChange: (String) -> Unit,
) {
    // The value parameter seeds the text only when this state is first created, and
    // rememberSaveable keeps it across configuration changes. Later changes to value do not reach
    // the field.
    val text = rememberSaveable { mutableStateOf(value) }
    // Starts true, so the first system back is caught here. Both back paths set it to false, which
    // turns off the BackHandler and lets later back presses go to the next handler. Plain remember
    // resets it to true when the composable is recreated.
    val isHandling = remember { mutableStateOf(true) }

    // Does the same as the arrow click: the parent gets an empty query before onBackClick runs.
    BackHandler(enabled = isHandling.value) {
        onQueryChange("")
        isHandling.value = false
        onBackClick()
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(com.avast.android.ui.R.drawable.ui_ic_arrow_back),
            contentDescription = stringResource(com.rendavia.itps.core.ui.R.string.itps_core_cd_back),
            modifier = Modifier
                .alpha(0.5f)
                .clickable {
                    onQueryChange("")
                    isHandling.value = false
                    onBackClick()
                },
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The local state is updated before the edit is forwarded, so the field shows each
        // keystroke even if the caller never passes value back in.
        SearchTextField(
            value = text.value,
            placeholder = { Text(hint) },
            onValueChange = {
                text.value = it
                onQueryChange(it)
            },
            modifier = Modifier
                .weight(1f)
                .padding(4.dp),
            singleLine = true,
        )

        Icon(
            painter = painterResource(com.avast.android.ui.R.drawable.ui_ic_close),
            contentDescription = null,
            modifier = Modifier.clickable {
                // Clears both the shown text and the parent's query. Unlike the back paths, it
                // keeps the bar open and leaves back handling on.
                text.value = ""
                onQueryChange(text.value)
            },
        )
    }
}

@Composable
fun SearchTextField(
    value: String,
    placeholder: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
) {
    // The remembered instance lets the focusRequester modifier and the one-time LaunchedEffect use
    // the same requester.
    val focusRequester = remember { FocusRequester() }
    // Focus the text field once when it is first composed.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // BasicTextField has no placeholder slot, so the hint sits in the Box. It is declared
        // before the field, so it is drawn underneath.
        if (value.isEmpty()) {
            Box(Modifier.align(Alignment.CenterStart)) {
                // Setting LocalContentColor gives the hint colour to any Text inside the
                // placeholder that has no colour of its own.
                CompositionLocalProvider(
                    LocalContentColor provides colorResource(
                        id = com.avast.android.ui.R.color.m3_hint_foreground,
                    ),
                ) {
                    placeholder?.invoke()
                }
            }
        }

        // The transparent background keeps the hint beneath it visible.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(Color.Transparent)
                .focusRequester(focusRequester),
            singleLine = singleLine,
        )
    }
}

@Composable
@Preview
private fun PreviewSearchTextField() {
    UiThemeWeldeRaPreview {
        SearchTextField(value = "", onValueChange = {}, placeholder = { Text("Search...") })
    }
}

@Composable
@Preview
private fun PreviewIdVaultSearchBar() {
    UiThemeWeldeRaPreview {
        SearchBar(onQueryChange = {})
    }
}
