package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.businesslogic.domain.alert.Alert
import com.weldera.memberapp.ui.common.MultiTypeListItem

private const val TEXT_MONITORING = "Monitoring"

/**
 * View-type ids for inbox rows; each must stay distinct, because items are filtered and matched by
 * type.
 */
const val TYPE_NOTIFICATION_BANNER = 1
const val TYPE_GREETING = 2
const val TYPE_HEADER = 3
const val TYPE_ERROR = 4
const val TYPE_NEW = 5
const val TYPE_INVESTIGATING = 6
const val TYPE_MONITOR = 7
const val TYPE_NO_ALERTS = 8
const val TYPE_FEATURE_DESCRIPTION = 9

private const val GA_VIEW = "View"
private const val SCREEN_NAME_PUSH_NOTIFICATION = "NotificationsOffBanner"
private const val EVENT_LABEL_LEARN = "Learn"

private const val PREFIX_411 = "Alert411"

// Finds the first alert of the given item type whose id hash matches.
internal fun alertByHash(items: List<MultiTypeListItem>, hash: Long, type: Int): Alert? =
        items.asSequence()
                .filter { it.type == type }
                .map { it.data as Alert }
                .firstOrNull { it.id.hashCode().toLong() == hash }

/**
 * Removes only spaces and adds the prefix, so "Credit Report" becomes "Alert411CreditReport".
 */
fun parseCategory(title: String) = PREFIX_411 + title.replace(" ", "")
