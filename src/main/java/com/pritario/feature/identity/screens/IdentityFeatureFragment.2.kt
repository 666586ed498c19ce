package com.pritario.feature.identity.screens

/**
 * Request codes must differ so camera permission results and card-scan results can be told apart.
 */
private const val PERMISSIONS_REQUEST_CAMERA = 1200
const val SCAN_CARD_REQUEST_CODE = 1100
