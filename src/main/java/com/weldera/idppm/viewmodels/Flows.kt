package com.weldera.idppm.viewmodels

// The IDPPM flows: the caller's ppeFlow picks credit activation, primary enrolment or the privacy
// advisor; the others are set by the view model and sent to the web page and analytics as flowType.
const val FLOW_CA = "creditactivation"
const val FLOW_ENROLL_PRIMARY = "enrollprimary"
const val FLOW_PRIVACY_ADVISOR = "privacyadvisor"
const val FLOW_DEFERRED = "deferred"
const val FLOW_PRE_PURCHASE = "prepurchase"
const val FLOW_UPDATE_PROFILE = "updateprofile"
const val FLOW_IDA_ONLY = "idaonly"
