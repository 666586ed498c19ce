/*
 * Appends a row to a mutable list and returns that same list.
 */
@file:JvmName("MultiTypeListItemKt")

package com.pritario.feature.identity.screens.alert

fun MutableList<MultiTypeListItem>.addExt(type: Int, data: Any?) =
  apply { this.add(MultiTypeListItem(type, data)) }
