/*
 * Text span that draws its characters raised and shrunk, with the upward shift and the size factor
 * both configurable and carried through Parcel round-trips. The same two adjustments run in the
 * measure state and the draw state, so the measured width matches the painted glyphs.
 */
package com.weldera.memberapp.ui.viewutility;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class AdjustedSizeSuperScriptSpan extends SuperscriptSpan {
    /**
     * Fraction of the font ascent added to the baseline shift; ascent is negative, so a positive
     * fraction lifts the text.
     */
    private float mSuperScriptShiftProportion = 0.30f;
    private float mSizeProportion = 0.60f;

    public AdjustedSizeSuperScriptSpan() {
    }

    public AdjustedSizeSuperScriptSpan(float superScriptShiftProportion, float sizeProportion) {
        mSuperScriptShiftProportion = superScriptShiftProportion;
        mSizeProportion = sizeProportion;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // The shift is taken from the ascent before the size shrinks, so it reflects the full-size
        // font: an ascent of -20 px times 0.30 gives -6, lifting the run 6 px, and the int cast
        // truncates toward zero.
        tp.baselineShift += (int) (tp.ascent() * mSuperScriptShiftProportion);
        // Example: 40 px text times 0.60 becomes 24 px.
        tp.setTextSize(tp.getTextSize() * mSizeProportion);

    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift += (int) (tp.ascent() * mSuperScriptShiftProportion);
        tp.setTextSize(tp.getTextSize() * mSizeProportion);
    }


    protected AdjustedSizeSuperScriptSpan(Parcel in) {
        super(in);
        mSuperScriptShiftProportion = in.readFloat();
        mSizeProportion = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the floats in the same order the Parcel constructor reads them back; reordering
        // either side swaps the two values.
        dest.writeFloat(mSuperScriptShiftProportion);
        dest.writeFloat(mSizeProportion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdjustedSizeSuperScriptSpan> CREATOR = new Parcelable.Creator<AdjustedSizeSuperScriptSpan>() {
        @Override
        public AdjustedSizeSuperScriptSpan createFromParcel(Parcel in) {
            return new AdjustedSizeSuperScriptSpan(in);
        }

        @Override
        public AdjustedSizeSuperScriptSpan[] newArray(int size) {
            return new AdjustedSizeSuperScriptSpan[size];
        }
    };

}
