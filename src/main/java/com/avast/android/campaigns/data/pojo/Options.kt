/*
 * Holds the optional launch, messaging and overlay settings decoded with kotlinx.serialization;
 * each defaults to null, so any missing key decodes as null.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.pojo.options.LaunchOptions
import com.avast.android.campaigns.data.pojo.options.MessagingOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Launch options are read from the singular JSON key "launchOption"; overlay options reuse the
 * MessagingOptions type.
 */
@Serializable
data class Options(
    @SerialName("launchOption") val launchOptions: LaunchOptions? = null,
    val messagingOptions: MessagingOptions? = null,
    val overlayOptions: MessagingOptions? = null
)
