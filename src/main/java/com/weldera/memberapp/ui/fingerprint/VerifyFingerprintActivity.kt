/*
 * Declares two file-private constants: a request code of 1000 and a screen label.
 */
package com.weldera.memberapp.ui.fingerprint

private const val REQUEST_DEVICE_CREDENTIALS = 1000
private const val SCREEN_NAME = "Fingerprint Screen"
