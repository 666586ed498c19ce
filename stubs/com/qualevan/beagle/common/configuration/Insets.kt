// Stand-in for the debug-menu library the tree names com.qualevan.beagle: the window insets an overlay draws within.
package com.qualevan.beagle.common.configuration

data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int)
