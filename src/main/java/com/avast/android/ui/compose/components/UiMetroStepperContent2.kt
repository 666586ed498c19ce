/*
 * Lays out a stepper as three siblings in one ConstraintLayout: a row of connections, a measured
 * row of items, and a fading overlay sized to the items row. The connections row is placed by a
 * constraint block built from the items row's reference, and the overlay is bound to that same
 * reference. Each item gets a scroll action and a click action, both built from the shared
 * scrollPosition state and the onItemClicked callback. The caller supplies both list states.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.ImmutableList

/**
 * Stepper content: the connections row, the items row and the fading sides overlay stacked in a constraint layout.
 */
internal class UiMetroStepperContent2(
    private val modifier: Modifier,
    private val dimens: MetroViewDimensConfig,
    private val scrollStateConnections: LazyListState,
    private val modelItems: ImmutableList<UiMetroStepper.Item>,
    private val scrollStateItems: LazyListState,
    private val itemClickEnabled: Boolean,
    private val scrollPosition: MutableState<Float>,
    private val onItemClicked: (String) -> Unit
) {

    /**
     * Operator invoke lets a built instance be called directly as a composable, e.g.
     * UiMetroStepperContent2(...)().
     */
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (
                helper1, helper2, helper3) = createRefs()

            // The constrain block is remembered with helper2 as its key, so the same lambda is
            // reused across recompositions while that reference stays the same.
            val modifier1 = Modifier.constrainAs(
                ref = helper1,
                constrainBlock = remember(helper2) { startConstraint(helper2) })

            // Each side is inset by the scroll area padding plus half an item width; for example,
            // a padding of 16dp and an item width of 48dp give 40dp on each side.
            val paddingValues =
                PaddingValues(horizontal = dimens.horizontalScrollAreaPadding + (dimens.itemWidth / 2))

            val content: LazyListScope.() -> Unit = remember(modelItems, dimens) {
                lazyRowContent(modelItems, dimens) }

            // With userScrollEnabled false the user cannot drag this row, so its offset changes
            // only through scrollStateConnections.
            LazyRow(modifier1, scrollStateConnections, paddingValues, userScrollEnabled = false, content = content)

            val modifier2 = Modifier.constrainAs(helper2, defaultConstraint)

            val content2: @Composable (
                modifier: Modifier,
                itemIndex: Float,
                globalIndex: Int,
                item: UiMetroStepper.Item
            ) -> Unit =
                { modifier, itemIndex, globalIndex, item ->
                    val scrollAction = remember(scrollPosition, globalIndex, onItemClicked, item) {
                        // The scroll action is rebuilt only when scrollPosition, the item's global
                        // index, the callback or the item changes.
                        itemScrollAction(
                            scrollPosition = scrollPosition,
                            globalIndex = globalIndex,
                            onItemClicked = onItemClicked,
                            item = item
                        )
                    }

                    val clickAction = remember(onItemClicked, item) {
                        itemClickAction(onItemClicked, item)
                    }

                    Item(
                        item,
                        itemIndex,
                        modifier,
                        itemClickEnabled,
                        scrollAction,
                        clickAction
                    )
                }

            MeasuredMetroLazyRow(modifier2, modelItems, content2, scrollStateItems, dimens)

            // Fill-to-constraints on both axes plus centerTo(helper2) gives the overlay the same
            // bounds as the items row, so the fading covers exactly that row.
            val modifier3 = Modifier.constrainAs(helper3, remember<ConstrainScope.() -> Unit>(helper2) {
                {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    centerTo(helper2)
                }
            })
            FadingSidesOverlay(dimens, modifier3)
        }
    }
}
