package com.weldera.memberapp.ui.pin.customview

import android.content.Context
import android.util.AttributeSet
import com.weldera.memberapp.businesslogic.security.SecurityManager
import javax.inject.Inject

/**
 * The PIN row of the resume screen: it takes the keypad's taps itself (a digit sets the next dot,
 * delete clears the last one) and hands the four digits to its [PinInputListener] once complete.
 */
class ResumePinInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PinInputLayout(context, attrs, defStyle), CustomPinPad.OnPinKeyTappedListener {

    fun interface PinInputListener {
        fun onPinEntered(pin: String)
    }

    @Inject
    lateinit var securityManager: SecurityManager

    private var listener: PinInputListener? = null

    fun setPinResumeInputListener(listener: PinInputListener?) {
        this.listener = listener
    }

    override fun onPinKeyTapped(keyNum: Int) {
        if (blockKeyboard) return
        if (keyNum == CustomPinPad.DELETE) {
            if (pins.isNotEmpty()) {
                clearDot(pins.size - 1)
                pins.removeAt(pins.size - 1)
            }
        } else if (pins.size < NUM_OF_DOTS) {
            setDotActive(pins.size)
            pins.add(keyNum)
            if (pins.size == NUM_OF_DOTS) listener?.onPinEntered(pins.joinToString(""))
        }
    }

    /** Empties the row. */
    fun clear() {
        pins = ArrayList()
        clearAll()
    }

    /** Refuses the entered PIN: the row shakes and empties. */
    fun reset() = handleFailure()
}
