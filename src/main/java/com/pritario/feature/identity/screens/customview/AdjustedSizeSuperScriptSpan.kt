/*
 * Applies a superscript span that raises text by a share of the font ascent and scales its size by
 * a share of the original size. The two shares can also be written to a Parcel and read back from
 * one.
 */
package com.pritario.feature.identity.screens.customview

import android.os.Parcel
import android.text.TextPaint
import android.text.style.SuperscriptSpan

internal class AdjustedSizeSuperScriptSpan(
    parcel: Parcel? = null,
    private var mSuperScriptShiftProportion: Float? = 0.3f,
    private var mSizeProportion: Float? = 0.6f,
) : SuperscriptSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        // Ascent is negative, so this moves text up, and it is read before the size shrinks; e.g.
        // ascent -40 with 0.3 gives a shift of -12, then size 20 with 0.6 gives 12.
        textPaint.baselineShift += (textPaint.ascent() * mSuperScriptShiftProportion!!).toInt()
        textPaint.textSize = textPaint.textSize * mSizeProportion!!
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += (textPaint.ascent() * mSuperScriptShiftProportion!!).toInt()
        textPaint.textSize = textPaint.textSize * mSizeProportion!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(mSuperScriptShiftProportion!!)
        dest.writeFloat(mSizeProportion!!)
    }

    init {
        if (parcel != null) {
            // The reads follow the same order as in writeToParcel: shift first, then size.
            mSuperScriptShiftProportion = parcel.readFloat()
            mSizeProportion = parcel.readFloat()
        }
    }
}
