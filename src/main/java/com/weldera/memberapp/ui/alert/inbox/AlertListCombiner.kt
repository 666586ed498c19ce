/*
 * Builds the inbox's flat item list for a four-source RxJava combine. The casts assume each input
 * is a List of MultiTypeListItem, and the joined result is cast to R without a check.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.ui.common.MultiTypeListItem
import io.reactivex.functions.Function4

// Joins the four item lists, led by a notifications banner when notifications are off.
internal class AlertListCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R>(val notificationsEnabled: Boolean)
    : Function4<T1, T2, T3, T4, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        // Only the List type is checked at runtime, because element types are erased.
        t1 as List<MultiTypeListItem>
        t2 as List<MultiTypeListItem>
        t3 as List<MultiTypeListItem>
        t4 as List<MultiTypeListItem>

        val notificationsBanner = arrayListOf<MultiTypeListItem>()
        if (!notificationsEnabled) {
            notificationsBanner.add(0, MultiTypeListItem(TYPE_NOTIFICATION_BANNER, null))
        }

        return (notificationsBanner + t1 + t2 + t3 + t4) as R
    }
}
