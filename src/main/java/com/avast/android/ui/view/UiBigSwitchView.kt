/*
 * Wraps the Compose UiBigSwitch for view-based layouts and keeps its checked flag and its two
 * labels in separate MutableStateFlows, exposed as plain properties. Setting a property writes to
 * its flow, and Content collects each flow as Compose state so the switch recomposes. A tap writes
 * the new value back into the same flow, so the checked property reports what the switch shows.
 */
package com.avast.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBigSwitch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Wrapper view for big switch element implemented in Compose
 */
class UiBigSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The true default is replaced during init, because loadFromAttributes reads the enabled
     * attribute with false as its fallback, so a view without that attribute starts unchecked.
     */
    private val _checked = MutableStateFlow(true)
    var checked: Boolean
        get() = _checked.value
        set(value) { _checked.value = value }

    private val _checkedText = MutableStateFlow("")
    var checkedText: String
        get() = _checkedText.value
        set(value) { _checkedText.value = value }

    private val _uncheckedText = MutableStateFlow("")
    var uncheckedText: String
        get() = _uncheckedText.value
        set(value) { _uncheckedText.value = value }

    init {
        loadFromAttributes(attrs)
    }

    private fun loadFromAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiBigSwitchView
        ).run {
            val initState = getBoolean(R.styleable.UiBigSwitchView_enabled, false)
            // Missing text attributes become empty strings, because the text properties are
            // non-null.
            val validUncheckedText = getString(R.styleable.UiBigSwitchView_uncheckedText)?:""
            val validCheckedText = getString(R.styleable.UiBigSwitchView_checkedText)?:""
            recycle()

            _checked.value = initState
            _checkedText.value = validCheckedText
            _uncheckedText.value = validUncheckedText
        }
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    override fun Content() {
        UiTheme {
            UiBigSwitch(
                checked = _checked.collectAsState().value,
                onCheckedChange = { state ->
                    _checked.value = state
                },
                onText = _checkedText.collectAsState().value,
                offText = _uncheckedText.collectAsState().value
            )
        }
    }
}
