/*
 * Hosts the Compose UiChannelTag inside a classic Android View. The init block reads text and type
 * from XML attributes into a MutableStateFlow, and each setter then swaps in a copy of that state
 * with one field changed. Content passes the flow itself to UiChannelTag inside UiTheme, so the
 * composable sees every later change.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiChannelTag
import com.avast.android.ui.compose.components.UiChannelTagState
import com.avast.android.ui.compose.utils.toLazyString
import com.avast.android.ui.enums.ChannelTagType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiChannelTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Sole holder of the tag's state; each setter replaces it with a copy, leaving other fields
     * unchanged. The public state exposes it read-only.
     */
    private val _state = MutableStateFlow(UiChannelTagState())
    val state: StateFlow<UiChannelTagState> = _state

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiChannelTagView, 0, 0)
        // A missing text attribute gives empty text.
        val text = typedArray.getString(R.styleable.UiChannelTagView_uiChannelTagText)
            ?: ""

        // A missing type attribute falls back to 0, which ChannelTagType.forId then maps.
        val type = typedArray.getInt(R.styleable.UiChannelTagView_uiChannelTagType, 0)

        _state.value = UiChannelTagState(
            text = text.toLazyString(),
            type = ChannelTagType.forId(type)
        )
        // Recycled only after both attributes are read; the typed array must not be used after
        // this.
        typedArray.recycle()
    }

    // Mirrors the given flow into this view's state within the view tree's lifecycle scope.
    fun setState(value: StateFlow<UiChannelTagState>) {
        // With no lifecycle owner found, nothing is collected. Each call starts another collector,
        // and collection lasts until the owner's scope is cancelled.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            value.collect {
                _state.value = it
            }
        }
    }

    /**
     * A running setState collector overwrites this value on its next emission.
     */
    fun setText(value: String) { _state.value = _state.value.copy(text = value.toLazyString()) }

    fun setText(@StringRes text: Int) {
        // The resource is resolved once, at call time, into a plain string.
        context.getString(text).let {
            _state.value = _state.value.copy(text = it.toLazyString())
        }
    }

    fun setTextColor(color: Color) {
        _state.value = _state.value.copy(textColor = color)
    }

    fun setType(value: ChannelTagType) {
        _state.value = _state.value.copy(type = value)
    }

    fun setIcon(@DrawableRes icon: Int) {
        _state.value = _state.value.copy(iconRes = icon)
    }

    fun setIconColor(color: Color) {
        _state.value = _state.value.copy(iconColor = color)
    }

    /**
     * Takes a Compose Color, so this overloads rather than overrides the View method; it only
     * feeds the composable's state.
     */
    fun setBackgroundColor(color: Color) {
        _state.value = _state.value.copy(backgroundColor = color)
    }

    @Composable
    override fun Content() {
        UiTheme {
            UiChannelTag(state = _state)
        }
    }
}
