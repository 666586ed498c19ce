/*
 * A serializable, parcelable description of a personal-data field. It stores a hidden flag, a
 * label, validation rules, a description and a field order, and exposes visibility as the inverse
 * of the hidden flag. The Parcel constructor delegates to initWithParcel, which reads values in
 * the same order writeToParcel writes them.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
open class PIIFieldInfo() : KParcelable, PIIFieldInterface {
    private var isHidden: Boolean = true

    override val isVisible: Boolean get() = !isHidden

    override var label: String? = null


    override var validation: Validation? = null
    var description: String? = null
    /**
     * Derived from validation: a minLength of 3 gives true, while a null validation or a minLength
     * of 0 gives false.
     */
    val isRequired: Boolean get() = (validation?.minLength ?: 0) > 0

    /* Falls back to the default order when no order has been set */
    override var fieldOrder: List<String>? = null
        get() = field ?: defaultFieldOrder()
    open fun defaultFieldOrder(): List<String> = emptyList()

    // Parcelable
    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
    }

    /**
     * Final, so subclasses cannot reorder the base fields. They read their own extra fields after
     * this call returns.
     */
    final override fun initWithParcel(parcel: Parcel) {
        // A missing value maps to false, so the field becomes visible, unlike the default of true.
        isHidden = parcel.readBooleanX() ?: false
        label = parcel.readString()
        validation = parcel.readParcelable<Validation>(Validation::class.java.classLoader)
        description = parcel.readString()
        fieldOrder = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanX(isHidden)
        parcel.writeString(label)
        parcel.writeParcelable(validation, flags)
        parcel.writeString(description)
        // This goes through the getter, so an unset order is written as defaultFieldOrder() and is
        // read back as an explicit list.
        parcel.writeStringList(fieldOrder)
    }

    companion object {
        @JvmField
        val CREATOR = creator(::PIIFieldInfo)
    }
}
