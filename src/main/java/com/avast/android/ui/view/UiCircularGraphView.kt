/*
 * Hosts the Compose UiCircularGraph inside a classic Android View. Graph values and center content
 * are kept in a MutableStateFlow and replaced by copy-on-write setters. setState can instead
 * mirror an external flow. Content renders from the live flow inside UiTheme.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiCircularGraph
import com.avast.android.ui.compose.components.UiCircularGraphCenterContent
import com.avast.android.ui.compose.components.UiCircularGraphState
import com.avast.android.ui.compose.components.UiCircularGraphValueModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiCircularGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts from default state until a setter or setState supplies data.
     */
    private val _state = MutableStateFlow(UiCircularGraphState())
    val state: StateFlow<UiCircularGraphState> = _state

    // Mirrors the given flow into this view's state within the view tree's lifecycle scope.
    fun setState(value: StateFlow<UiCircularGraphState>) {
        // Does nothing if no lifecycle owner is found. Repeated calls add collectors that all
        // write here.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            value.collect {
                _state.value = it
            }
        }
    }

    /**
     * Replaces the whole value list rather than appending to it.
     */
    fun setItems(value: List<UiCircularGraphValueModel>) {
        _state.value = _state.value.copy(values = value)
    }

    fun setCenterContent(value: UiCircularGraphCenterContent) {
        _state.value = _state.value.copy(centerContentModel = value)
    }

    @Composable
    override fun Content() {
        UiTheme {
            // Gets the flow, not a snapshot, so later setter calls update the graph.
            UiCircularGraph(_state)
        }
    }
}
