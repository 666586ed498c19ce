/*
 * Holds the item list, selected position and colors for a picker, and carries them across Android
 * parcels. The nested Builder collects values and falls back to defaults. build passes the Builder
 * to a private constructor that copies each field. writeToParcel and the parcel constructor must
 * handle the same six values in the same order: the string list first, then five ints.
 */
package co.lorbemex.android.ui.picker

import android.os.Parcel
import android.os.Parcelable
import co.lorbemex.android.ui.R

class PickerSettings : Parcelable {

    var items: List<String>? = null
    var colorTextCenter: Int = 0
    var colorTextNoCenter: Int = 0
    var backgroundColor: Int = 0
    var position: Int = 0
    var separatorColor: Int = 0

    class Builder {
        var mItems: List<String>? = null
        var position: Int = 0
        var separatorColor: Int = 0
        /**
         * These defaults are color resource IDs from R.color, not resolved ARGB values.
         */
        var colorTextCenter = R.color.ujet_primary
        var colorTextNoCenter = R.color.ujet_disabled
        var backgroundColor = R.color.ujet_background

        fun withItems(mItems: List<String>, position: Int): Builder {
            this.mItems = mItems
            this.position = position
            return this
        }

        /**
         * asList wraps the array without copying it, so later writes to the array show through the
         * stored list.
         */
        fun withItems(mItems: Array<String>, position: Int): Builder {
            this.mItems = mItems.asList()
            this.position = position
            return this
        }

        fun withBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun build(): PickerSettings {
            return PickerSettings(this)
        }
    }

    private constructor(builder: Builder) {
        this.items = builder.mItems
        this.colorTextCenter = builder.colorTextCenter
        this.colorTextNoCenter = builder.colorTextNoCenter
        this.backgroundColor = builder.backgroundColor
        this.position = builder.position
        this.separatorColor = builder.separatorColor
    }

    private constructor(parcel: Parcel) {
        // items is still null when this constructor starts, so a new ArrayList is made and
        // readStringList fills it from the parcel.
        val items = this.items
        if (items != null) {
            parcel.readStringList(items)
        } else {
            val newItems = arrayListOf<String>()
            this.items = newItems
            parcel.readStringList(newItems)
        }
        // Reads must follow the exact order of writeToParcel. Swapping two lines would silently
        // put values into the wrong fields.
        this.colorTextCenter = parcel.readInt()
        this.colorTextNoCenter = parcel.readInt()
        this.backgroundColor = parcel.readInt()
        this.position = parcel.readInt()
        this.separatorColor = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.items)
        dest.writeInt(colorTextCenter)
        dest.writeInt(colorTextNoCenter)
        dest.writeInt(backgroundColor)
        dest.writeInt(position)
        dest.writeInt(separatorColor)
    }

    /**
     * Zero declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickerSettings> = object : Parcelable.Creator<PickerSettings> {

            override fun createFromParcel(source: Parcel): PickerSettings {
                return PickerSettings(source)
            }

            override fun newArray(size: Int): Array<PickerSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
