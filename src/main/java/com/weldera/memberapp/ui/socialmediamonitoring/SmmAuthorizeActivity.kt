package com.weldera.memberapp.ui.socialmediamonitoring

/**
 * Intent extra keys; sender and receiver must use these exact strings.
 */
const val EXTRA_NETWORK = "extra_network"
const val EXTRA_OPEN_DETAIL = "extra_open_detail"
