/*
 * Pairs a messaging key with the screen parameters to open it with.
 */
package com.avast.android.campaigns

data class ScreenRequestKeyResult(val key: MessagingKey, val params: CampaignScreenParameters)
