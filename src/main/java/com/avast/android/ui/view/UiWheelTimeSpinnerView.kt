package com.avast.android.ui.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiWheelTimeSpinner
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view wrapper for [UiWheelTimeSpinner].
 *
 * It provides most of the api for setting or getting it's attributes. Xml attributes are
 * in the `com.avast.android.ui.R.styleable.UiWheelTimeSpinnerView`.
 */
class UiWheelTimeSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Values for [hourFormat]: a format chosen from the device setting ([AUTO_FORMAT]),
     * a 24-hour time format ([HAS_24_HOUR_FORMAT]) or a 12-hour time format with AM and
     * PM ([HAS_12_HOUR_FORMAT]).
     */
    companion object {
        const val HAS_24_HOUR_FORMAT = 0
        const val HAS_12_HOUR_FORMAT = 1
        const val AUTO_FORMAT = 2
    }

    /**
     * Captured once at construction, so the default hour and minute reflect when the view was
     * created, not when it is first shown.
     */
    private val currentTime = LocalTime.now()
    private val _initialHour = MutableStateFlow<Int>(currentTime.hour)
    private val _initialMinute = MutableStateFlow<Int>(currentTime.minute)
    private val _isUserInteractive = MutableStateFlow(true)
    /**
     * Defaults to a no-op so the spinner always has a listener to call.
     */
    private val _onTimeUpdateListener = MutableStateFlow<(Int, Int) -> Unit> { _, _ -> }
    private val _hourFormat = MutableStateFlow(AUTO_FORMAT)
    private val _amString = MutableStateFlow("")
    private val _pmString = MutableStateFlow("")

    /**
     * This init must stay below the state flows and currentTime. Property initializers and init
     * blocks run in declaration order, so moving it up would make loadFromAttributes write to
     * flows that are still null.
     */
    init {
        loadFromAttributes(attrs)
    }

    /**
     * The initial hour of the view. If not set, current time from the [LocalTime.now] global
     * function is used.
     */
    public var initialHour: Int
        get() = _initialHour.value
        set(value) {
            _initialHour.value = value
        }

    /**
     * The initial minute of the view. If not set, current time from the [LocalTime.now] global
     * function is used.
     */
    public var initialMinute: Int
        get() = _initialMinute.value
        set(value) {
            _initialMinute.value = value
        }

    /**
     * States whether this view is user interactive.
     */
    public var isUserInteractive: Boolean
        get() = _isUserInteractive.value
        set(value) {
            _isUserInteractive.value = value
        }

    /**
     * A listener to be notified when the time changes in one of the wheel pickers.
     */
    public var onTimeUpdateListener: (Int, Int) -> Unit
        get() = _onTimeUpdateListener.value
        set(value) {
            _onTimeUpdateListener.value = value
        }

    /**
     * Options for the format for displaying the time.
     *
     * **[AUTO_FORMAT]** displays either in 12-hour or 24-hour format depending on the users language
     * and device setting. Default option.
     *
     * **[HAS_24_HOUR_FORMAT]** shows in 24-hour format, leaving out AM and PM indicator in hours.
     *
     * **[HAS_12_HOUR_FORMAT]** shows in 12-hour format, showing AM and PM indicator in hours.
     */
    public var hourFormat: Int
        get() = _hourFormat.value
        set(value) {
            _hourFormat.value = value
        }

    /**
     * String value for the AM text, loaded from the `amString` attribute.
     */
    public var amString: String
        get() = _amString.value
        set(value) {
            _amString.value = value
        }

    /**
     * String value for the PM text, loaded from the `pmString` attribute.
     */
    public var pmString: String
        get() = _pmString.value
        set(value) {
            _pmString.value = value
        }

    private fun loadFromAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UiWheelTimeSpinnerView)
        // Missing attributes default to the construction time. The values are not range-checked
        // here.
        val min = typedArray.getInt(R.styleable.UiWheelTimeSpinnerView_initialMinute, currentTime.minute)
        val hour = typedArray.getInt(R.styleable.UiWheelTimeSpinnerView_initialHour, currentTime.hour)
        val hourFormat = typedArray.getInt(
            R.styleable.UiWheelTimeSpinnerView_hourFormat, AUTO_FORMAT
        )
        val isUserInteractive =
            typedArray.getBoolean(R.styleable.UiWheelTimeSpinnerView_isUserInteractive, true)
        // An absent attribute becomes an empty string rather than null.
        val amString =
            typedArray.getString(R.styleable.UiWheelTimeSpinnerView_amString) ?: ""
        val pmString =
            typedArray.getString(R.styleable.UiWheelTimeSpinnerView_pmString) ?: ""

        // All attributes are read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
        _initialHour.value = hour
        _initialMinute.value = min
        _hourFormat.value = hourFormat
        _amString.value = amString
        _pmString.value = pmString
        _isUserInteractive.value = isUserInteractive
    }

    @Composable
    override fun Content() {
        UiTheme {
            val hourFormat =
                when (_hourFormat.collectAsState().value) {
                    HAS_12_HOUR_FORMAT -> false
                    HAS_24_HOUR_FORMAT -> true
                    else -> DateFormat.is24HourFormat(LocalContext.current)
                }
            UiWheelTimeSpinner(
                hour = _initialHour.collectAsState().value,
                minute = _initialMinute.collectAsState().value,
                enabled = _isUserInteractive.collectAsState().value,
                is24HourFormat = hourFormat,
                onTimeUpdate = _onTimeUpdateListener.collectAsState().value,
                amString = _amString.collectAsState().value.ifEmpty { "AM" },
                pmString = _pmString.collectAsState().value.ifEmpty { "PM" },
            )
        }
    }
}
