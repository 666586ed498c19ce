/*
 * Helpers for Parcelable classes: a Creator built from a reading lambda, a three-state int
 * encoding of nullable Booleans, and a list format written as a count, then the first element's
 * class, then the list itself. Each reader expects exactly what its matching writer put in the
 * parcel.
 */
package com.pritario.weldera.util

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T> creator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
        object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel): T = create(source)
            override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
        }

/**
 * The mapping is true→1, false→0 and null→-1, so that null survives a round trip through an int.
 */
fun Boolean?.toInt(): Int {
    return when (this) {
        true -> 1
        false -> 0
        else -> -1
    }
}

/**
 * Any value other than 1 or 0, including the -1 written for null, reads back as null.
 */
fun Int?.toBoolean(): Boolean? {
    return when (this) {
        1 -> true
        0 -> false
        else -> null
    }
}

fun Parcel.readBooleanX(): Boolean? {
    return readInt().toBoolean()
}

fun Parcel.writeBooleanX(b: Boolean?) {
    writeInt(b.toInt())
}

fun <T : Parcelable> Parcel.readParcelableList(): List<T>? {
    // The count here only flags null; readList reads the list's own stored length.
    return if (readInt() == 0) null
    else {
        val elementClass = readSerializable() as Class<T>
        ArrayList<T>().also { list ->
            readList(list, elementClass.classLoader)
        }
    }
}

fun Parcel.writeParcelableList(list: List<Parcelable>?) {
    // A null list and an empty list both write 0, so an empty list reads back as null.
    if (list.isNullOrEmpty()) writeInt(0)
    else {
        writeInt(list.size)
        writeSerializable(list.first().javaClass)
        writeList(list)
    }
}
