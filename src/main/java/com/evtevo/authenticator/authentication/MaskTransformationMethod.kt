/*
 * Shows masked input as blanks: the transformation keeps the source's length but reports every
 * character, slice and string copy as spaces.
 */
package com.evtevo.authenticator.authentication

import android.text.method.PasswordTransformationMethod
import android.view.View

internal class MaskTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return EmptyCharSequence(source)
    }

    /**
     * It keeps a reference to the source rather than a copy, so its length follows later edits to
     * the field.
     */
    inner class EmptyCharSequence(private val mSource: CharSequence) : CharSequence {
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            return ' '
        }

        /**
         * Slices stay wrapped, so substrings are masked too.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return EmptyCharSequence(mSource.subSequence(startIndex, endIndex))
        }

        // Copies taken as a string (accessibility's node text) are spaces too.
        override fun toString(): String = " ".repeat(length)
    }
}
