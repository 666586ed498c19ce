/*
 * Builds an interactive preview that pairs UiMetroStepper with a HorizontalPager. lambda_2 keeps a
 * UiMetroStepper.Model in mutable state. It turns the pager position into a fractional page value
 * and passes it to the stepper, so the indicator follows swipes. Clicking a stepper item scrolls
 * the pager to the matching page. Two buttons rebuild the model with one item fewer or one more,
 * and the pager reads its page count from the same state, so the stepper and the pages stay in
 * step.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.toLazyString
import kotlinx.coroutines.launch

object `ComposableSingletons$UiMetroStepperKt` {
    // Page content shown by the pager of the stepper preview
    internal val lambda_1: @Composable (PagerScope.(num: Int) -> Unit) = composableLambdaInstance(-974194745, false, @Composable fun PagerScope.(num: Int) {
            // Fills the page with the highest surface container color and centers a label with the
            // page index, so page 2 shows "This is page 2".
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHighest)
                    .fillMaxSize(), contentAlignment = Alignment.Center) {
                androidx.compose.material3.Text(
                    text = "This is page $num"
                )
            }
    }) as @Composable (PagerScope.(num: Int) -> Unit)

    internal val lambda_2: @Composable (() -> Unit) = composableLambdaInstance(-320823344, false, @Composable fun() {
        // Ids come from the position, so a rebuilt list keeps the same ids for the items that
        // remain. Even ids get a red tint and odd ids a green one, so createItems(3) gives ids
        // "0", "1" and "2" tinted red, green and red.
        fun createItems(itemsCount: Int): List<UiMetroStepper.Item> {
            return (0 until itemsCount).map { id ->
                UiMetroStepper.Item(
                    id = id.toString(),
                    iconResId = R.drawable.ui_ic_status_exclamation,
                    iconTint = if (id % 2 == 0) Color.Red else Color.Green,
                    shortTitle = "Item $id".toLazyString(),
                    accessibilityTitle = null
                )
            }
        }

        // Starts with four items. The model is always replaced, never changed in place, so each
        // button press writes a new value and triggers recomposition.
        val state = remember {
            mutableStateOf(UiMetroStepper.Model(items = createItems(4)))
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count lambda reads the shared state, so adding or removing items changes the
            // number of pages.
            val pagerState = rememberPagerState(
                pageCount = { state.value.items.size }
            )
            // Adds the offset fraction to the page index, so page 1 with a fraction of 0.25 yields
            // 1.25. This lets the stepper show a position between two items while a swipe is in
            // progress.
            val currentPage by remember(pagerState) {
                derivedStateOf {
                    pagerState.currentPage + pagerState.currentPageOffsetFraction
                }
            }
            val coroutineScope = rememberCoroutineScope()

            // The remember call keeps one callback instance across recompositions. It reads
            // state.value only when a click happens, so it always searches the current list.
            val onStepperIndicatorItemClick: (String) -> Unit = remember(coroutineScope, pagerState) {
                { id: String ->
                    coroutineScope.launch {
                        // Scroll the pager to the page of the clicked item
                        val index = state.value.items.indexOfFirst { it.id == id }
                        // indexOfFirst returns -1 when no item has that id, and in that case the
                        // pager does not scroll.
                        if (index >= 0) {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
            }

            UiMetroStepper(
                model = state.value,
                currentPage = currentPage,
                modifier = Modifier.fillMaxWidth(),
                onItemClick = onStepperIndicatorItemClick
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                UiButton(
                    modifier = Modifier.weight(1f),
                    title = "Remove Item",
                    onClick = {
                        state.value = UiMetroStepper.Model(items = createItems( maxOf(0, state.value.items.size - 1)))
                    }
                )
                UiButton(
                    modifier = Modifier.weight(1f),
                    title = "Add Item",
                    onClick = {
                        state.value = UiMetroStepper.Model(items = createItems( state.value.items.size + 1))
                    }
                )
            }

            // The weight gives the pager all the height left under the stepper and the buttons.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                pageContent = lambda_1
            )
        }
    }) as @Composable (() -> Unit)
}
