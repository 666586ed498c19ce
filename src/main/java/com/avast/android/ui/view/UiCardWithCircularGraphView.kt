/*
 * Wraps the Compose circular-graph card as a classic Android View so it can be placed in XML
 * layouts. XML attributes seed one MutableStateFlow of UiCardWithCircularGraphState during
 * construction. Setters replace that state with modified copies, and Content renders the
 * composable from the same flow, so each change redraws the card. An external StateFlow can also
 * be assigned; it is collected into the internal flow on the view tree's lifecycle scope.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiCardWithCircularGraph
import com.avast.android.ui.compose.components.UiCardWithCircularGraphCategory
import com.avast.android.ui.compose.components.UiCardWithCircularGraphState
import com.avast.android.ui.compose.components.UiCircularGraphCenterContent
import com.avast.android.ui.compose.components.UiCircularGraphSize
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.toLazyString
import com.avast.android.ui.compose.utils.toLazyStringOrNull
import com.avast.android.ui.utils.ColorUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiCardWithCircularGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Shared by init, every setter and Content. It holds the default state until init overwrites
     * it.
     */
    private val _state = MutableStateFlow(UiCardWithCircularGraphState())
    var state: StateFlow<UiCardWithCircularGraphState>
        get() = _state
        set(value) {
            // The setter keeps no reference to the assigned flow. It launches a collector that
            // copies each emission into _state. If the view has no lifecycle owner yet, for
            // example before it is attached, nothing is launched and the assignment has no effect.
            // Each assignment launches a separate collector, and this code does not cancel an
            // earlier one.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                value.collect {
                    _state.value = it
                }
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiCardWithCircularGraphView,
            0,
            0
        ).apply {
            // The title falls back to an empty string because the state's title is non-null, while
            // the other texts stay nullable.
            val title = getString(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewTitle) ?: ""
            val subtitle = getString(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewSubtitle)
            val buttonTitle = getString(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewButtonTitle)

            val emptyMessage = getString(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewEmptyMessage)
            // getResourceId returns the default 0 when the attribute is absent. takeIf turns that
            // 0 into null, so the state carries no illustration rather than resource id 0.
            val emptyIllustration = getResourceId(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewEmptyIllustration, 0).takeIf { it != 0 }
            val emptyIllustrationDescription = getString(R.styleable.UiCardWithCircularGraphView_uiCardWithCircularGraphViewEmptyIllustrationDescription)

            // In the layout editor, sample title, subtitle, categories and center text are used so
            // the preview is not empty.
            if (isInEditMode) {
                setupStateForePreview(title, subtitle, buttonTitle)
            } else {
                _state.value = UiCardWithCircularGraphState(
                    title = title.toLazyString(),
                    subtitle = subtitle.toLazyStringOrNull(),
                    buttonText = buttonTitle.toLazyStringOrNull(),
                    emptyMessage = emptyMessage.toLazyStringOrNull(),
                    emptyIllustration = emptyIllustration,
                    emptyIllustrationContentDescription = emptyIllustrationDescription.toLazyStringOrNull(),
                )
            }
            // The TypedArray must be recycled only after all reads above, since it cannot be read
            // afterwards.
            recycle()
        }
    }

    /**
     * Each setter copies the current state and changes one field. Assigning the new instance to
     * the flow is what triggers recomposition; mutating fields in place would not.
     */
    fun setTitle(value: String) {
        _state.value = _state.value.copy(title = value.toLazyString())
    }

    fun setSubtitle(value: LazyString) {
        _state.value = _state.value.copy(subtitle = value)
    }

    fun setCategories(value: List<UiCardWithCircularGraphCategory>) {
        _state.value = _state.value.copy(categories = value)
    }

    fun setButtonTitle(value: LazyString?) {
        _state.value = _state.value.copy(buttonText = value)
    }

    fun setOnButtonClick(value: () -> Unit) {
        _state.value = _state.value.copy(onClick = value)
    }

    fun setGraphCenterContent(value: UiCircularGraphCenterContent) {
        _state.value = _state.value.copy(centerContent = value)
    }

    fun setEmptyMessage(value: LazyString) {
        _state.value = _state.value.copy(emptyMessage = value)
    }

    /**
     * A null description becomes a null content description through toLazyStringOrNull.
     */
    fun setEmptyIllustration(@DrawableRes illustration: Int, description: String? = null) {
        _state.value = _state.value.copy(emptyIllustration = illustration, emptyIllustrationContentDescription = description.toLazyStringOrNull())
    }

    fun setSize(size: UiCircularGraphSize) {
        _state.value = _state.value.copy(size = size)
    }

    @Composable
    override fun Content() {
        UiTheme {
            UiCardWithCircularGraph(_state)
        }
    }

    /**
     * Unlike title and subtitle, buttonText gets no preview default here: it stays null unless the
     * attribute is set.
     */
    private fun setupStateForePreview(title: String, subtitle: String?, buttonTitle: String?) {
        _state.value = UiCardWithCircularGraphState(
            title = title.toLazyString("Protection Report"),
            subtitle = subtitle.toLazyStringOrNull("Last 90 days."),
            categories = getPreviewGraphCategoriesData(context),
            centerContent = UiCircularGraphCenterContent.TextContent("16".toLazyString(), "Threats Avoided".toLazyString()),
            buttonText = buttonTitle?.let { LazyString.Str(it) }
        )
    }

    /**
     * Two sample categories with values 30 and 5. The first color is resolved from the theme
     * attribute colorError and the second from a color resource, so a themed context is needed.
     */
    private fun getPreviewGraphCategoriesData(context: Context): List<UiCardWithCircularGraphCategory> {
        return listOf(
            UiCardWithCircularGraphCategory(
                categoryName = "Category 1".toLazyString(),
                categoryValue = 30,
                categoryColor = ColorUtils.resolveColor(context, R.attr.colorError)
            ),
            UiCardWithCircularGraphCategory(
                categoryName = "Category 2".toLazyString(),
                categoryValue = 5,
                categoryColor = context.getColor(R.color.dataViz1)
            )
        )
    }
}
