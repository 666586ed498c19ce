/*
 * Holds one scoring keyword: a text or regex pattern and the points it adds.
 */
package com.rendavia.idvault.scanning

open class KeyWords(val keyword: String, val value: Int, val isRegex: Boolean = false)
