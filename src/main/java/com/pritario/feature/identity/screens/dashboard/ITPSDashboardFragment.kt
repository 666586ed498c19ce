package com.pritario.feature.identity.screens.dashboard

/**
 * Top-level compile-time constants, inlined wherever they are used.
 */
const val SMM_MODAL_LOGIN_COUNT = 5
const val SMM_MODAL_CLOSE_MAX_COUNT = 3
