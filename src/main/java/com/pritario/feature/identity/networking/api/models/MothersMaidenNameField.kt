/*
 * Models a mother's maiden name as a nested PIIFieldInfo inside a PIIFieldInfo subclass,
 * serializable and passable through an Android Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel

import com.rendavia.weldera.util.creator

import kotlin.jvm.JvmField

import kotlinx.serialization.Serializable

/**
 * Mother's maiden name field for PII data.
 *
 * @property name Name field information
 */
@Serializable
class MothersMaidenNameField() : PIIFieldInfo() {
    var name: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        this.name = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    /**
     * Writes the inherited fields before the nested name, the same order the parcel constructor
     * reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(name, flags)
    }

    companion object {
        @JvmField
        val CREATOR = creator(MothersMaidenNameField::class.java) { MothersMaidenNameField(it) }
    }
}
