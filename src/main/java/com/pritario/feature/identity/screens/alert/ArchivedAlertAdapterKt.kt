/*
 * Returns the first alert whose id hashCode equals hash, or throws if none matches.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert

internal fun alertByHash(list: List<Alert>, hash: Long): Alert =
    list.find { it.id.hashCode().toLong() == hash }!!
