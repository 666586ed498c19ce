package com.rendavia.itps.kmp.core

/**
 * The initials that stand in for a missing logo: the first letter or digit of each word of the
 * name, upper-cased ("First Wells" gives "FW"); a name with no letters or digits gives "".
 */
fun String.toPlaceholderInitials(): String =
    split(Regex("\\s+"))
        .mapNotNull { word -> word.firstOrNull { it.isLetterOrDigit() } }
        .joinToString("")
        .uppercase()
