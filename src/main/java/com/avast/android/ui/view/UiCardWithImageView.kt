/*
 * Wraps a Compose image card in a classic Android View so it can be used from XML layouts and from
 * imperative code. The styled XML attributes seed a private MutableStateFlow during init. Each
 * setter then replaces that state with a copy that changes one field. Content draws the card from
 * the flow inside UiTheme. Assigning the state property instead copies every value from an outside
 * flow into the private one.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.cards.UiCardWithImage
import com.avast.android.ui.compose.components.cards.UiCardWithImageState
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.utils.ColorUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiCardWithImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Holds the state that Content reads and that every setter writes; it starts as an all-default
     * state until init overwrites it.
     */
    private val _state = MutableStateFlow(UiCardWithImageState())

    /**
     * Reads return the private flow as read-only. If no lifecycle owner is found, assigning does
     * nothing and the given flow is never collected. Each assignment starts its own collector.
     */
    var state: StateFlow<UiCardWithImageState>
        get() = _state
        set(value) {
            // Mirrors the given flow into this view's state within the view's lifecycle scope
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                value.collect {
                    _state.value = it
                }
            }
        }

    init {
        // Passes 0 for both style arguments, so values come only from the XML attributes and the
        // theme, not from the constructor's defStyleAttr.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UiCardWithImageView,
            0,
            0
        )
        // A missing title or subtitle becomes an empty string, while missing body, image
        // description and button texts stay null.
        val title = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewTitle).orEmpty()
        val subtitle = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewSubtitle).orEmpty()
        val body1 = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewBody1)
        val body2 = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewBody2)
        // When the attribute is absent, the color comes from the current theme's
        // colorOnBackgroundSecondary.
        val subtitleColor = typedArray.getColor(
            R.styleable.UiCardWithImageView_uiCardWithImageViewSubtitleColor,
            ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)
        )
        val body2Color = typedArray.getColor(
            R.styleable.UiCardWithImageView_uiCardWithImageViewBody2Color,
            ColorUtils.resolveColor(context, R.attr.colorOnBackground)
        )
        // 0 means no image was given; the state below turns it into null.
        val imageRes = typedArray.getResourceId(R.styleable.UiCardWithImageView_uiCardWithImageViewImageRes, 0)
        val imageDescription = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewImageContentDescription)
        val buttonTitle = typedArray.getString(R.styleable.UiCardWithImageView_uiCardWithImageViewButtonTitle)

        // The button click starts as a no-op, and onClick keeps the state's default until
        // setOnClickListener is called.
        _state.value = UiCardWithImageState(
            title = LazyString.Str(title),
            subtitle = LazyString.Str(subtitle),
            body1 = body1?.let { LazyString.Str(it) },
            body2 = body2?.let { LazyString.Str(it) },
            subtitleColor = Color(subtitleColor),
            body2Color = Color(body2Color),
            imageRes = if (imageRes != 0) imageRes else null,
            imageContentDescription = imageDescription?.let { LazyString.Str(it) },
            buttonTitle = buttonTitle?.let { LazyString.Str(it) },
            onButtonClick = {}
        )

        // Must come after the last read, since a recycled TypedArray can no longer be used.
        typedArray.recycle()
    }

    fun setTitle(value: String) {
        // Copies the current state with one field changed, so the other fields stay as they are;
        // the new value reaches the composable through the flow.
        _state.value = _state.value.copy(title = LazyString.Str(value))
    }

    fun setSubtitle(value: String) {
        _state.value = _state.value.copy(subtitle = LazyString.Str(value))
    }

    fun setBody1(value: String?) {
        _state.value = _state.value.copy(body1 = value?.let { LazyString.Str(it) })
    }

    fun setBody2(value: String?) {
        _state.value = _state.value.copy(body2 = value?.let { LazyString.Str(it) })
    }

    fun setSubtitleColor(@ColorInt color: Int) {
        _state.value = _state.value.copy(subtitleColor = Color(color))
    }

    fun setSubtitleColorAttr(@AttrRes attrRes: Int) {
        // The theme attribute is resolved once, at call time.
        _state.value = _state.value.copy(subtitleColor = Color(ColorUtils.resolveColor(context, attrRes)))
    }

    fun setBody2Color(@ColorInt color: Int) {
        _state.value = _state.value.copy(body2Color = Color(color))
    }

    fun setBody2ColorAttr(@AttrRes attrRes: Int) {
        _state.value = _state.value.copy(body2Color = Color(ColorUtils.resolveColor(context, attrRes)))
    }

    fun setImage(@DrawableRes value: Int) {
        // Unlike init, this stores the value as given, so 0 is not turned into null.
        _state.value = _state.value.copy(imageRes = value)
    }

    fun setImageContentDescription(value: String) {
        _state.value = _state.value.copy(imageContentDescription = LazyString.Str(value))
    }

    fun setButtonTitle(value: String?) {
        _state.value = _state.value.copy(buttonTitle = value?.let { LazyString.Str(it) })
    }

    fun setOnButtonClick(value: () -> Unit) {
        _state.value = _state.value.copy(onButtonClick = value)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The listener receives this view. A null listener still stores a lambda, which then does
        // nothing, and super is not called.
        _state.value = _state.value.copy(onClick = { l?.onClick(this@UiCardWithImageView) })
    }

    @Composable
    override fun Content() {
        UiTheme {
            // Passes the flow itself rather than a snapshot, so the card follows later state
            // changes.
            UiCardWithImage(_state)
        }
    }
}
