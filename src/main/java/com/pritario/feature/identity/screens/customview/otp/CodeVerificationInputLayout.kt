package com.pritario.feature.identity.screens.customview.otp

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD_INSIDE
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import com.pritario.feature.identity.R

/**
 * Custom view to input a verification code one digit block at a time using the single digits from
 * the number pad on the keyboard
 *
 * The ll_numDigits attribute signifies how many digits the number code has, by default this is 6.
 *
 * Call [addDigit] to input a digit into the current active block.
 *
 * Call [removeDigit] to remove the last active input.
 *
 */
class CodeVerificationInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val DEFAULT_DIGITS_LENGTH = 6
    }

    /**
     * The amount of InputBlocks created now that a verification code will have
     */
    private var digitsLength: Int = 0

    /**
     * Current number of the currently active or selected block of the [digitsLength]
     */
    private var currentPosition: Int = 0

    /**
     * The list of [CodeVerificationInputBlock]s
     */
    private val digits = mutableListOf<CodeVerificationInputBlock>()

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LL_CodeVerificationInputLayout,defStyleAttr,0)
        // At least one digit is needed, because the first block is selected below; zero blocks
        // would fail there.
        digitsLength = typedArray.getInt(R.styleable.LL_CodeVerificationInputLayout_ll_numDigits, DEFAULT_DIGITS_LENGTH)

        val views = IntArray(digitsLength)
        for (i in 0 until digitsLength) {
            val input = CodeVerificationInputBlock(context)

            // Generated ids let the ConstraintSet refer to each block; views keeps them in input
            // order.
            val id = View.generateViewId()
            input.id = id
            views[i] = id
            addView(input)
            digits.add(i, input)
        }

        val set = ConstraintSet()
        // Cloned only after all blocks are added, so the set holds constraints for every one.
        set.clone(this)

        var prev: CodeVerificationInputBlock? = null
        digits.forEach { input ->
            val last = digits.indexOf(input) == digits.size - 1

            // The first block is pinned to the parent's left, each later one to the previous
            // block's right, and the last also to the parent's right.
            if (prev == null) {
                set.connect(input.id, LEFT, PARENT_ID, LEFT)
            } else {
                set.connect(input.id, LEFT, prev!!.id, RIGHT)
                if (last) {
                    set.connect(input.id, RIGHT, PARENT_ID, RIGHT)
                }
            }
            prev = input
        }

        // Spread-inside puts the outer blocks at the edges and shares the leftover space between
        // the blocks.
        set.createHorizontalChain(
            PARENT_ID,
            LEFT,
            PARENT_ID,
            RIGHT,
            views,
            null,
            CHAIN_SPREAD_INSIDE
        )

        set.applyTo(this)

        digits[0].select(true)
        typedArray.recycle()
    }

    /**
     * Input a digit into the current [currentPosition] block
     */
    internal fun addDigit(digit: CharSequence) {
        // On the last block the position cannot advance, so previousPosition equals
        // currentPosition and the block stays deselected. With 6 digits, a seventh call overwrites
        // block 5.
        digits[currentPosition].code = digit
        digits[currentPosition].select(false)

        val previousPosition = currentPosition
        incrementCurrentPosition()
        setActivePosition(previousPosition)
    }

    /**
     * Remove the last entered input
     */
    internal fun removeDigit() {
        // Clears the block before the current one, so currentPosition must be at least 1.
        digits[currentPosition - 1].code = ""
        // Clears the selection from the current block through the end.
        for (i:Int in currentPosition until digitsLength){
            digits[i].select(false)
        }

        decrementCurrentPosition()
        setActivePosition()
    }

    internal fun removeLastDigitOfCode()
    {
        // Clears the final block and makes it the active one, whatever the current position was.
        digits[digitsLength-1].code = ""
        currentPosition = digitsLength-1
        setActivePosition()
    }

    internal fun removeFirstDigitOfCode(){
        digits[0].code = ""
        // The old active block is deselected before jumping back to the start.
        digits[currentPosition].select(false)
        currentPosition = 0
        setActivePosition()
    }

    internal fun clearCode(){
        for (i:Int in 0 until digitsLength){
            digits[i].select(false)
            digits[i].code = ""
        }
        digits[0].select(true)
        currentPosition = 0
    }

    private fun incrementCurrentPosition() {
        if (currentPosition < digitsLength - 1) {
            currentPosition++
            currentPosition = minOf(currentPosition, digitsLength - 1)
        }
    }

    private fun decrementCurrentPosition() {
        if (currentPosition > 0) {
            currentPosition--
        }
    }

    private fun setActivePosition(previousPosition: Int = -1) {
        // The default of -1 never equals a position, so calling without an argument always selects
        // the current block.
        if (currentPosition < digitsLength && previousPosition != currentPosition) {
            digits[currentPosition].select(true)
        }
    }
}
