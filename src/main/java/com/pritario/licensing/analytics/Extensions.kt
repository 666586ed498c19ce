/*
 * Strip characters for analytics values, e.g. numeric: "€1,299.50"→"1299.50".
 */
package com.pritario.licensing.analytics

fun String.alphanumeric() = this.replace(Regex("\\W"), "")
fun String.numeric() = this.replace(Regex("[^\\d.]"), "")
