/*
 * Hosts a Compose bar graph inside a view-based layout and keeps all of its settings in one
 * MutableStateFlow of UiBarGraphViewState. Construction reads XML attributes into that state, and
 * setData or setState later replace part or all of it. Content passes the flow itself to
 * UiBarGraph inside UiTheme, so each new value reaches the graph without recreating the view.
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
import com.avast.android.ui.compose.components.UiBarGraph
import com.avast.android.ui.compose.components.UiBarGraphValue
import com.avast.android.ui.compose.components.UiBarGraphViewState
import com.avast.android.ui.utils.ViewUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Wrapper view for bar graph element implemented in Compose
 */
class UiBarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is declared above the init block because Kotlin runs initializers in order, and
     * loadFromAttributes reads and writes this flow.
     */
    private val _state = MutableStateFlow(UiBarGraphViewState())
    val state: StateFlow<UiBarGraphViewState>
        get() = _state

    init {
        loadFromAttributes(attrs)
    }

    /**
     * Set a flow of [UiBarGraphViewState] containing whole state of the view.
     */
    @Suppress("unused")
    private fun setState(stateFlow: StateFlow<UiBarGraphViewState>) {
        // If no lifecycle owner is found, no collection starts. Otherwise, each emitted value
        // replaces the whole state, including the XML colors and sizes.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            stateFlow.collect {
                _state.value = it
            }
        }
    }

    private fun loadFromAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiBarGraphView
        ).run {
            // hasValue is checked so that a missing attribute gives Color.Unspecified rather than
            // a color built from the fallback argument.
            val barColor = if (hasValue(R.styleable.UiBarGraphView_barColor)) {
                Color(getColor(R.styleable.UiBarGraphView_barColor, Color.Unspecified.toArgb()))
            } else {
                Color.Unspecified
            }
            val labelColor = if (hasValue(R.styleable.UiBarGraphView_labelColor)) {
                Color(getColor(R.styleable.UiBarGraphView_labelColor, Color.Unspecified.toArgb()))
            } else {
                Color.Unspecified
            }
            // getDimension returns pixels. Zero or a missing attribute falls back below to 12dp
            // labels and a 120dp graph, while positive values are converted back to dp.
            val labelSize = getDimension(R.styleable.UiBarGraphView_labelSize, 0f)
            val graphHeight = getDimension(R.styleable.UiBarGraphView_graphHeight, 0f)
            recycle()
            _state.value = _state.value.copy(
                barColor = barColor,
                labelColor = labelColor,
                labelSize = if (labelSize > 0f) labelSize.dp() else 12.dp,
                graphHeight = if (graphHeight > 0f) graphHeight.dp() else 120.dp
            )
        }
    }

    @Suppress("unused")
    fun setData(data: List<UiBarGraphValue>) {
        // The current state is copied, so the XML colors and sizes survive and only the bar values
        // change.
        _state.value = _state.value.copy(data = data)
    }

    @Composable
    override fun Content() {
        UiTheme {
            UiBarGraph(_state)
        }
    }

    private fun Float.dp() = ViewUtils.pixelToDp(context, this).dp
}
