package com.rendavia.financialmonitoring.model.accounts

import com.rendavia.itps.kmp.core.toPlaceholderInitials
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// Falls back to initials when the logo is missing, blank or not valid Base64
@OptIn(ExperimentalEncodingApi::class)
fun getAccountLogo(logoBase64: String?, name: String): Logo {
  val imageBytes = try {
    if (!logoBase64.isNullOrBlank()) {
      Base64.decode(logoBase64)
    } else null
  } catch (e: Throwable) {
    null
  }
  return if (imageBytes != null) {
    Logo.Image.FromBytes(imageBytes)
  } else {
    Logo.Initials(name.toPlaceholderInitials())
  }
}
