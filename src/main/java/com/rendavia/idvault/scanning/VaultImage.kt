package com.rendavia.idvault.scanning

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * VaultImage contains the image URI of the ID Document,
 * Given its category and a confidence level
 * **/
@Serializable
data class VaultImage(
    var confidenceLevel: ConfidenceLevel,
    @Contextual
    var category: IDCategories,
    @Contextual
    val contentUri: Uri
)
