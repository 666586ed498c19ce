package com.rendavia.idvault.viewmodel

/**
 * A message the vault's screens show in their snackbar.
 */
data class SnackbarMessage(val message: String)
