/*
 * Gives numeric helpers for formatting and for size conversion.
 */
package com.rendavia.weldera.util

import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Shows at most two decimals, so 3.14159 gives "3.14" and 2.0 gives "2".
 */
fun Double.formatDouble(): String = DecimalFormat("#.##").format(this)

/**
 * Multiplies by 2^30, so 1.5 gives 1610612736.
 */
fun Double.fromGBtoByte() = (this * 2.0.pow(30).toFloat()).toLong()
