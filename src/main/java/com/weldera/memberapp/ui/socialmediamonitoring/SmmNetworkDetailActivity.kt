package com.weldera.memberapp.ui.socialmediamonitoring

const val EXTRA_FROM_URGENT_CARD = "extra_from_urgent_card"
/**
 * Label strings for the remove-confirm and error modals, each spelled once here.
 */
private const val GA_DELETE_MODAL = "SMM-Detail_Remove_confirm_modal"
private const val GA_ERROR_MODAL = "SMM-Detail_Error_modal"
