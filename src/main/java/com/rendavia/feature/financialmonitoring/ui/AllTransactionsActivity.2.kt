package com.rendavia.feature.financialmonitoring.ui

/**
 * Label identifying the all-transactions screen.
 */
private const val SCREEN_NAME = "Transactions - All"
