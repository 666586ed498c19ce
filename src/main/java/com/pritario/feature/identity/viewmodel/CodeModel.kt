/*
 * Collects entered code digits in order, one string per entry, and reports the code as complete
 * when the count equals digitsLength. code() joins the entries with no separator, so the entries
 * "4", "2", "7" give "427". Nothing stops more entries being added after digitsLength is reached.
 */
package com.pritario.feature.identity.viewmodel

import androidx.lifecycle.ViewModel
import com.pritario.feature.identity.di.ItpsSdkKoinComponent

/**
 * just a simple view model implementation
 * that takes care of storing code digits
 */
public class CodeModel(val digitsLength: Int) :
    ViewModel(),
    ItpsSdkKoinComponent {

    private val codeDigits = mutableListOf<String>()

    fun isCodeCompleted() = codeDigits.size == digitsLength

    val currentCodeSize: Int
        get() = codeDigits.size

    internal fun clearCode() = codeDigits.clear()

    internal fun addDigitToCode(code: String) {
        codeDigits.add(code)
    }

    internal fun removeLastDigit() {
        // On an empty list removeAt(-1) throws IndexOutOfBoundsException, so callers check
        // isCodeEmpty first.
        codeDigits.removeAt(codeDigits.size - 1)
    }

    internal fun isCodeEmpty() = codeDigits.isEmpty()

    internal fun code() = codeDigits.joinToString(separator = "")
}
