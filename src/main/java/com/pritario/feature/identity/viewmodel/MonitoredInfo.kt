/*
 * Combines a monitored-items collection with PII field metadata and display resource IDs, and
 * forwards the interface members to those two objects by delegation. At construction, it splits
 * the delegated entries into one primary item and the rest, and it derives counts against
 * maxCount. It round-trips through a Parcel by writing both nested parcelables and then six
 * resource ints, which the Parcel constructor reads back in the same order.
 */
package com.pritario.feature.identity.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.rendavia.weldera.core.api.models.MonitoredInterface
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredItems
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo
import com.pritario.feature.identity.networking.api.models.PIIFieldInterface

class MonitoredInfo<T : MonitoredItem>(
    private val monitoredItems: MonitoredItems<T>,
    val piiFieldInfo: PIIFieldInfo,
    @StringRes val monitoredItemNameResId: Int,
    @StringRes val monitoredItemHelperTextResId: Int,
    @StringRes val monitoredItemHelperTitleResId: Int,
    @DrawableRes val leftIcon: Int,
    @DrawableRes val rightIcon: Int = R.drawable.ll_ic_right_chevron,
    @StringRes val monitoredItemBenefitsHelperTextResId: Int = monitoredItemHelperTextResId,
) : MonitoredInterface<T> by monitoredItems, PIIFieldInterface by piiFieldInfo {

    private val primaryMonitoredItem: T? =
        entries?.firstOrNull {
            // Only an explicit true counts here, so items whose isPrimary is null land in
            // otherMonitoredItems.
            it.isPrimary == true
        }

    val otherMonitoredItems: List<T>? =
        entries?.filter { it.isPrimary != true }

    /**
     * A null maxCount falls back to -1, so the count shows only for limits above one: maxCount 3
     * gives true, while 1 gives false.
     */
    val showCount: Boolean = (maxCount ?: -1) > 1

    val canAddNew: Boolean
        get() {
            // This uses the same -1 fallback: with maxCount 3 and 2 entries, 3 > 2 allows adding,
            // but a null maxCount never does.
            val total = (this.maxCount ?: -1)
            val used = this.monitoringCount
            return total > used
        }

    val monitoringCount: Int =
        entries?.size ?: 0

    val primaryData: T? get() = primaryMonitoredItem

    /**
     * Fields are read in writeToParcel's order, and a null nested parcelable makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<MonitoredItems<T>>(MonitoredItems::class.java.classLoader)!!,
        parcel.readParcelable<PIIFieldInfo>(PIIFieldInfo::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(monitoredItems, flags)
        parcel.writeParcelable(piiFieldInfo, flags)
        parcel.writeInt(monitoredItemNameResId)
        parcel.writeInt(monitoredItemHelperTextResId)
        parcel.writeInt(monitoredItemHelperTitleResId)
        parcel.writeInt(leftIcon)
        parcel.writeInt(rightIcon)
        parcel.writeInt(monitoredItemBenefitsHelperTextResId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MonitoredInfo<MonitoredItem>> {
        override fun createFromParcel(parcel: Parcel): MonitoredInfo<MonitoredItem> =
            MonitoredInfo(parcel)

        override fun newArray(size: Int): Array<MonitoredInfo<MonitoredItem>?> =
            arrayOfNulls(size)
    }
}
