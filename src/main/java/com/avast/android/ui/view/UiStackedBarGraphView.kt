/*
 * Hosts the Compose stacked bar graph inside a classic Android view hierarchy. During
 * construction, the styled XML attributes are read into a MutableStateFlow of
 * UiStackedBarGraphViewState, with pixel dimensions converted to dp. setData later replaces only
 * the data entries. Content passes the same flow to UiStackedBarGraph inside UiTheme, so every
 * update to the state reaches the composable. The read-only state property exposes that flow to
 * callers.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiStackedBarGraph
import com.avast.android.ui.compose.components.UiStackedBarGraphData
import com.avast.android.ui.compose.components.UiStackedBarGraphViewState
import com.avast.android.ui.utils.ViewUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiStackedBarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * This is the single source the composable reads, and each change builds a new value with copy
     * so the flow emits it.
     */
    private val _state = MutableStateFlow(UiStackedBarGraphViewState())
    val state: StateFlow<UiStackedBarGraphViewState> = _state

    init {
        loadFromAttributes(attrs)
    }

    // Mirrors the given flow into the view state while the view's lifecycle is active.
    private fun setState(state: StateFlow<UiStackedBarGraphViewState>) {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            state.collect {
                _state.value = it
            }
        }
    }


    private fun loadFromAttributes(attrs: AttributeSet?) {
        // All reads must finish before ta.recycle() below, because a recycled TypedArray must not
        // be used again.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UiStackedBarGraphView)
        // The hasValue check separates an absent attribute from a set one, so the getColor
        // fallback is never the result. Unlike the dimensions below, an absent color overwrites
        // the state with Color.Unspecified instead of keeping the earlier value.
        val labelColor =
            if (ta.hasValue(R.styleable.UiStackedBarGraphView_labelColor)) {
                Color(ta.getColor(R.styleable.UiStackedBarGraphView_labelColor, Color.Unspecified.toArgb()))
            } else {
                Color.Unspecified
            }

        // getDimension returns pixels with density already applied, and the 0f default marks the
        // attribute as unset.
        val labelSize =
            ta.getDimension(R.styleable.UiStackedBarGraphView_labelSize, 0f)
        val graphHeight =
            ta.getDimension(R.styleable.UiStackedBarGraphView_graphHeight, 0f)

        val maxBarWidth =
            ta.getDimension(R.styleable.UiStackedBarGraphView_maxBarWidth, 0f)
        val barPadding =
            ta.getDimension(R.styleable.UiStackedBarGraphView_barPadding, 0f)
        val stackSpacing =
            ta.getDimension(R.styleable.UiStackedBarGraphView_stackSpacing, 0f)
        ta.recycle()

        // Dimensions that are not set (<= 0) keep the current state's values.
        _state.value = _state.value.copy(
            maxBarWidth = if (maxBarWidth > 0) ViewUtils.pixelToDp(context, maxBarWidth).dp else _state.value.maxBarWidth,
            labelColor = labelColor,
            labelSize = if (labelSize > 0) ViewUtils.pixelToDp(context, labelSize).dp else _state.value.labelSize,
            graphHeight = if (graphHeight > 0) ViewUtils.pixelToDp(context, graphHeight).dp else _state.value.graphHeight,
            barPadding = if (barPadding > 0) ViewUtils.pixelToDp(context, barPadding).dp else _state.value.barPadding,
            stackSpacing = if (stackSpacing > 0) ViewUtils.pixelToDp(context, stackSpacing).dp else _state.value.stackSpacing,
        )

    }

    /**
     * Only graphDataEntries is replaced, so the styling taken from attributes survives, and an
     * empty list is stored as given.
     */
    fun setData(data: List<UiStackedBarGraphData>) {
        _state.value = _state.value.copy(
            graphDataEntries = data
        )
    }

    /**
     * The flow itself is passed rather than its current value, so later emissions reach the graph
     * without rebuilding this view.
     */
    @Composable
    override fun Content() {
        UiTheme {
            UiStackedBarGraph(
                state = _state,
            )
        }
    }
}
