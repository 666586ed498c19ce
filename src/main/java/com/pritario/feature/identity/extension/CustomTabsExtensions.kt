package com.pritario.feature.identity.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Points the custom tab at the device's default browser, so a link that an installed app (e.g. a
 * social network's) also claims opens in the browser; with no browser found the intent is left
 * as it is.
 */
fun CustomTabsIntent.tryOpeningBrowserFirst(context: Context) {
    val browser = context.packageManager.resolveActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
        PackageManager.MATCH_DEFAULT_ONLY
    )?.activityInfo?.packageName
    if (browser != null && browser != "android") intent.setPackage(browser)
}
