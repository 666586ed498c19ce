package com.pritario.feature.identity

// Public feature identifier.
const val IDENTITY_FEATURE_ID = "identity"
