/*
 * Declares a screen name constant visible only within this file.
 */
package com.weldera.memberapp.ui.alert.inbox

private const val SCREEN_NAME = "Alerts"
