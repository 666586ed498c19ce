/*
 * Shows a numeric code as a row of digit cells while the actual typing goes into one hidden edit
 * field. Text from that field passes through pairingCode, which strips non-digits, and then
 * applyCode, which writes the cleaned text back, notifies the code listener, clears any error and
 * redraws the cells. Construction order matters: attributes set codeLength, the cells are created,
 * and then the length filter and the first refresh rely on both. Enabled and error states override
 * the cell states until updateItems recomputes them from the code.
 */
package com.avast.android.ui.view.codeinput

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.avast.android.ui.R

class InputCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    private val label by lazy { findViewById<TextView>(R.id.y6) }
    private val hint by lazy { findViewById<TextView>(R.id.V5) }
    private val error by lazy { findViewById<TextView>(R.id.a6) }
    private val edit by lazy { findViewById<InvisibleEditText>(R.id.Z5) }
    private val container by lazy { findViewById<FlexboxLayout>(R.id.Y5) }
    /**
     * Lazy and cached on first access, so it must not be read before createItems has added the
     * cells, or it would stay empty.
     */
    private val itemList by lazy {
        container.children.filterIsInstance<InputCodeItem>().toList()
    }

    private var codeLength = DEFAULT_LENGTH
    /**
     * Last code pushed through applyCode, used as the guard that stops the text watcher from
     * applying the same code again.
     */
    private var appliedCode = ""
    private var codeChangedListener: OnCodeChangedListener? = null
    private var doneClickedListener: OnDoneClickedListener? = null

    var pairingCode: String
        get() = edit.text.toString()
        set(value) {
            // Example: "12-34" becomes "1234". If that equals appliedCode the setter returns,
            // which ends the round trip when applyCode writes text back into edit and the watcher
            // fires again.
            val code = value.replace("\\D+".toRegex(), "")
            if (code == appliedCode) return

            appliedCode = applyCode(code)
        }

    init {
        inflate(context, R.layout.v1, this)

        attrs?.let { attributeSet ->
            readAttributes(context, attributeSet, defStyle, defStyleRes)
        }

        createItems()

        edit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) = Unit

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    pairingCode = text.toString()
                }
            })

            setOnEditorActionListener { _, actionId, _ -> onActionDone(actionId) }
            // The cap counts raw characters before non-digits are stripped. It is set after
            // readAttributes so that a styled length is used.
            filters = arrayOf(InputFilter.LengthFilter(codeLength))
        }

        refreshItems()
    }

    private fun createItems() {
        repeat(codeLength) { index ->
            val item = InputCodeItem(context)
            container.addView(item)

            (item.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // With six cells, cell 0 gets no start margin and cell 5 no end margin, while the
                // others get the spacing dimension on both sides, so inner gaps are twice that
                // dimension.
                val startMargin = if (index == 0) 0 else resources.getDimensionPixelSize(R.dimen.s2)
                val endMargin = if (index == codeLength - 1) 0 else resources.getDimensionPixelSize(R.dimen.s2)
                setMargins(startMargin, 0, endMargin, 0)
                item.layoutParams = this
            }
        }
    }

    /**
     * Index of the cell after the last digit, clamped to the last cell: with six cells, "" gives
     * 0, "123" gives 3 and "123456" gives 5.
     */
    private fun nextIndex(code: String) = (code.lastIndex + 1).let { if (it >= itemList.size) code.lastIndex else it }

    /**
     * Clears an empty cell; only the cell at nextIndex is highlighted, other empty cells return to
     * DEFAULT, and a disabled view overrides both.
     */
    private fun updateItem(item: InputCodeItem, index: Int, code: String) {
        item.text?.clear()
        item.state = when {
            !isEnabled -> InputCodeItem.State.DISABLED
            index == nextIndex(code) -> InputCodeItem.State.HIGHLIGHTED
            else -> InputCodeItem.State.DEFAULT
        }
    }

    private fun showCharacter(item: InputCodeItem, character: Char) {
        item.setText(character.toString())
        // Filled cells are highlighted too, so when enabled every cell holding a digit plus the
        // next empty one shows HIGHLIGHTED.
        item.state = if (isEnabled) {
            InputCodeItem.State.HIGHLIGHTED
        } else {
            InputCodeItem.State.DISABLED
        }
    }

    private fun updateItems(code: String) {
        itemList.forEachIndexed { index, item ->
            code.getOrNull(index)?.let { character ->
                showCharacter(item, character)
            } ?: updateItem(item, index, code)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.gl, defStyleAttr, defStyleRes)
            .apply {
                // Missing attributes fall back to DEFAULT_LENGTH and to null label or hint text.
                codeLength = getInt(R.styleable.jl, DEFAULT_LENGTH)
                setLabelText(getString(R.styleable.il))
                setHintText(getString(R.styleable.hl))
            }.recycle()
    }

    private fun refreshItems() {
        if (pairingCode.isEmpty()) {
            // With no code only the first cell is assigned; the other cells keep whatever state
            // they already have.
            itemList[itemList.indices.first].state = InputCodeItem.State.HIGHLIGHTED
        } else {
            updateItems(pairingCode)
        }
    }

    @SuppressLint("NewApi")
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        edit.isEnabled = enabled
        label.isEnabled = enabled
        hint.isEnabled = enabled

        // Disabling marks every cell DISABLED; re-enabling recomputes states from the current
        // code, which also replaces any ERROR shown on the cells.
        if (!enabled) {
            itemList.forEach { item ->
                item.state = InputCodeItem.State.DISABLED
            }
        } else {
            updateItems(pairingCode)
        }
    }

    @JvmOverloads
    @SuppressLint("NewApi")
    fun updateErrorState(hasError: Boolean, errorText: String? = null) {
        // ERROR covers every cell, filled or not, while clearing it recomputes the cell states
        // from the code. errorText is assigned even when null, which wipes the earlier message.
        if (hasError) {
            itemList.forEach { item ->
                item.state = InputCodeItem.State.ERROR
            }
        } else {
            updateItems(pairingCode)
        }

        label.setTextColor(
            ContextCompat.getColorStateList(
                context,
                if (hasError) R.color.Pd else R.color.Md
            )
        )
        // INVISIBLE rather than GONE keeps space in the layout for both the hint and the error.
        hint.visibility = if (hasError) View.INVISIBLE else View.VISIBLE
        error.visibility = if (hasError) View.VISIBLE else View.INVISIBLE
        error.text = errorText
    }

    @SuppressLint("NewApi")
    fun setErrorState(hasError: Boolean) = updateErrorState(hasError)

    private fun onActionDone(actionId: Int): Boolean {
        // Only the Done action is reported and consumed; any other action returns false so default
        // editor handling continues.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            doneClickedListener?.onDoneClicked()
            true
        } else {
            false
        }
    }

    private fun applyCode(newCode: String): String {
        // Set before setText, so the watcher callback that setText triggers sees the same code in
        // pairingCode and returns early.
        appliedCode = newCode
        if (edit.text.toString() != newCode) {
            edit.setText(newCode)
        }

        // Fires for every applied code, including the empty one left after the last digit is
        // deleted. Every code change also clears any shown error.
        codeChangedListener?.onCodeChanged(newCode)

        updateErrorState(false)
        updateItems(newCode)

        return newCode
    }

    fun setLabelText(text: String?) {
        label.text = text
    }

    fun setHintText(text: String?) {
        hint.text = text
    }

    fun setOnCodeChangedListener(listener: OnCodeChangedListener) {
        codeChangedListener = listener
    }

    fun setOnDoneClickedListener(listener: OnDoneClickedListener) {
        doneClickedListener = listener
    }

    fun interface OnCodeChangedListener {
        fun onCodeChanged(code: String)
    }

    fun interface OnDoneClickedListener {
        fun onDoneClicked()
    }

    companion object {
        private const val DEFAULT_LENGTH = 6
    }
}
