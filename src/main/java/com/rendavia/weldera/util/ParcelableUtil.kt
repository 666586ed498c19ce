/*
 * Provides Parcel helpers: a Parcelable.Creator built from a lambda, nullable boolean and string
 * round-trips, and a list format that carries its element class. Each read helper must be called
 * in the same order as its matching write.
 */
package com.rendavia.weldera.util

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

/**
 * newArray creates the array through reflection, so it has the real element type clazz rather than
 * Object.
 */
fun <T : Parcelable> creator(clazz: Class<T>, create: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = create(source)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(clazz, size) as Array<T?>
}

inline fun <reified T : Parcelable> creator(noinline create: (Parcel) -> T): Parcelable.Creator<T> =
    creator(T::class.java, create)

/**
 * Booleans use a three-valued int: true is 1, false is 0 and null is -1, and any other read value
 * also decodes to null.
 */
fun Parcel.readBooleanX() = readInt().toBoolean()

fun Parcel.writeBooleanX(value: Boolean?) = writeInt(value.toInt())

fun Parcel.readStringX(): String? = readString()

fun Parcel.writeStringX(value: String?) = writeString(value)

/**
 * Expects the layout written by writeParcelableList: a size int, where 0 means null, then the
 * element Class, then the list, which is read with that class's loader.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Parcelable> Parcel.readParcelableList(): List<T>? = if(readInt() == 0) null else (readSerializable() as Class<T>).let { clazz ->
    mutableListOf<T>().let {
        readList(it, clazz.classLoader)
        it
    }
}

/**
 * An empty list is written the same as null, so it reads back as null rather than as an empty
 * list. The first element's class stands in for the whole list.
 */
fun Parcel.writeParcelableList(list: List<Parcelable>?) = if (list.isNullOrEmpty()) writeInt(0) else {
    writeInt(list.size)
    writeSerializable(list.first()::class.java)
    writeList(list)
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun Boolean?.toInt(): Int = when (this) {
    true -> 1
    false -> 0
    null -> -1
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun Int?.toBoolean(): Boolean? = when (this) {
    1 -> true
    0 -> false
    else -> null
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    // From API 33 the typed overload is used; older versions use the untyped call and an unchecked
    // cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key) as T?
    }
}
