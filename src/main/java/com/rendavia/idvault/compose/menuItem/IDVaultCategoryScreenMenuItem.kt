/*
 * Builds the category screen's search bar. CategoryScreenMenuAction gets a SearchViewModel from
 * Koin, collects its searchQuery and passes it to IdVaultSearchBar, whose edits and clear taps go
 * back through updateSearchQuery. IdVaultSearchBar keeps its own saveable copy of the text and
 * wraps SearchTextField. SearchTextField draws a hint-colored placeholder beneath a BasicTextField
 * while the text is empty, and requests focus when it enters composition. Two previews render
 * these composables inside UiTheme.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.weldera.util.AvastLog

import org.koin.compose.koinInject

@Composable
internal fun CategoryScreenMenuAction() {
    val searchViewModel = koinInject<SearchViewModel>()
    // collectAsState recomposes this function whenever the view model emits a new query.
    val searchQueryState by searchViewModel.searchQuery.collectAsState()

    IdVaultSearchBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        query = searchQueryState,
        onQueryChange = {
            AvastLog.app.d("search query change: $it")
            searchViewModel.updateSearchQuery(it)
        },
    )
}

@Composable
fun IdVaultSearchBar(
    query: String,
    modifier: Modifier = Modifier,
    onQueryChange: (String) -> Unit,
) {
    // The query is read only on first composition or on restore from saved state, so a later
    // change to query does not replace what the field shows. The field always displays queryState.
    val queryState = rememberSaveable { mutableStateOf(query) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Alpha 0 hides the arrow but keeps its width, so the text field starts where it would if
        // a back button were shown. No click handler is attached to it.
        Icon(
            painter = painterResource(UiR.drawable.ui_ic_arrow_back),
            contentDescription = stringResource(R.string.id_vault_cd_back),
            modifier = Modifier.alpha(0f),
        )
        Spacer(modifier = Modifier.width(4.dp))

        // weight(1f) gives the field all the row width left after the two icons and the spacer.
        SearchTextField(
            modifier = Modifier
                .weight(1f)
                .padding(4.dp),
            onValueChange = {
                queryState.value = it
                onQueryChange(it)
            },
            value = queryState.value,
            placeholder = {
                Text(
                    stringResource(R.string.id_vault_home_title_1),
                )
            },
            singleLine = true,
        )
        // The close icon clears the local text first and then reports the empty string. An empty
        // value makes SearchTextField show the placeholder again.
        Icon(
            painter = painterResource(UiR.drawable.ui_ic_close),
            contentDescription = null,
            modifier = Modifier.clickable {
                queryState.value = ""
                onQueryChange(queryState.value)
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
    // remember keeps a single FocusRequester across recompositions, so the one attached by the
    // modifier below is the one that receives requestFocus.
    val focusRequester = remember { FocusRequester() }
    // With the Unit key, the effect runs once each time the field enters composition, not on every
    // keystroke. It runs after composition, when the focusRequester modifier is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Render placeholder
        if (value.isEmpty()) {
            // The placeholder is composed only while value is empty; typing one character such as
            // "a" removes it. Because it is declared before BasicTextField, the field draws on top
            // of it.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                // Text without an explicit color takes LocalContentColor, so the placeholder text
                // picks up the hint color.
                CompositionLocalProvider(
                    LocalContentColor provides colorResource(UiR.color.m3_hint_foreground),
                ) {
                    placeholder?.invoke()
                }
            }
        }
        // BasicTextField has no decoration of its own, and the transparent background keeps the
        // placeholder beneath it visible.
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
fun PreviewSearchTextField() {
    UiTheme {
        IdVaultSearchBar(
            modifier = Modifier.fillMaxWidth(),
            query = "",
            onQueryChange = {},
        )
    }
}

@Composable
@Preview
fun PreviewIdVaultSearchBar() {
    UiTheme {
        // The red background shows the bounds that the field's Box fills.
        SearchTextField(
            modifier = Modifier.background(Color.Red),
            value = "",
            onValueChange = { AvastLog.app.d("Value changed $it") },
            placeholder = { Text("Placeholked") },
            singleLine = true,
        )
    }
}
