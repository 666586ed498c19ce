/*
 * Models a loyalty card number as a nested PIIFieldInfo inside a PIIFieldInfo subclass,
 * serializable and passable through an Android Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel

import com.rendavia.weldera.util.creator

import kotlin.jvm.JvmField

import kotlinx.serialization.Serializable

/**
 * Loyalty card number field for PII data.
 *
 * @property loyaltyCardNumber Loyalty card number field information
 */
@Serializable
class LoyaltyCardField() : PIIFieldInfo() {
    var loyaltyCardNumber: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        // Must come after initWithParcel because writeToParcel writes the inherited fields first;
        // a null loyaltyCardNumber written there reads back as null.
        this.loyaltyCardNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(loyaltyCardNumber, flags)
    }

    companion object {
        @JvmField
        val CREATOR = creator(LoyaltyCardField::class.java) { LoyaltyCardField(it) }
    }
}
