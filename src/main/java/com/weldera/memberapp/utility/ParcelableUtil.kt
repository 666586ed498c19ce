package com.weldera.memberapp.utility

import android.os.Parcel
import android.os.Parcelable

// Builds a Parcelable.Creator from a function that reads an instance from a Parcel
inline fun <reified T> creator(crossinline create: (Parcel)->T): Parcelable.Creator<T> = object: Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T {
        return create(source)
    }
    override fun newArray(size: Int): Array<T?> {
        // Returns an array of the requested size holding only nulls.
        return arrayOfNulls(size)
    }
}

// Nullable Booleans are stored as 1 (true), 0 (false) or -1 (null)
fun Parcel.readBooleanX(): Boolean? {
   // Any value other than 1 or 0 reads back as null.
   return readInt().toBoolean()
}

fun Parcel.writeBooleanX(b: Boolean?) {
    // Must be read back with readBooleanX at the same position; a plain readInt sees -1 for null.
    writeInt(b.toInt())
}

fun Parcel.writeStringX(b: String?) {
    writeString(b)
}

fun Parcel.readStringX(): String? {
    return readString()
}

fun Boolean?.toInt() = when (this) {
    true -> 1
    false -> 0
    null -> -1
}

fun Int?.toBoolean() = when(this) {
    1 -> true
    0 -> false
    else -> null
}
