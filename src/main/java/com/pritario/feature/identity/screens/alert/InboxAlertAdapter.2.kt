package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert

const val TYPE_GREETING = 1
const val TYPE_NEW = 2
const val TYPE_NO_ALERTS = 3

internal fun List<MultiTypeListItem>.alertByHash(hash: Long, alertType: Int) =
  asSequence()
    .filter { it.type == alertType }
    .map { it.data as Alert }
    .firstOrNull {it.id.hashCode().toLong()== hash}
