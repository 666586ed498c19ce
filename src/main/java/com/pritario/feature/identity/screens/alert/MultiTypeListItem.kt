/*
 * Pairs a view-type number with untyped data for one list row.
 */
package com.pritario.feature.identity.screens.alert

data class MultiTypeListItem(val type: Int, val data: Any?)
