package com.weldera.memberapp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum
import com.rendavia.weldera.util.openDialer
import com.google.android.material.snackbar.Snackbar
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

const val PERMISSIONS_REQUEST_CAMERA = 1200
const val PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1300
const val STATE_RECREATED = "bundle_state_recreated"


/**
 * From Android 13 (TIRAMISU), READ_EXTERNAL_STORAGE no longer grants media access, so image reads
 * need READ_MEDIA_IMAGES.
 */
val storagePermission: String
    get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE
    }

fun Context.launchSecondaryAuthScreen(authMode: SecondaryAuthEnum) {
    val secondaryAuthIntent = Intent(this.applicationContext, SecondaryAuthActivity::class.java)
    val intentBundle = Bundle()
    // The mode travels as the enum's name under "auth_mode", so the reader can get it back with
    // valueOf.
    intentBundle.putString("auth_mode", authMode.name)
    secondaryAuthIntent.putExtras(intentBundle)
    startActivity(secondaryAuthIntent)

}

@JvmOverloads
fun Context.callMemberService(phNumber:String?=null) {
    // Only null falls back to the fixed number. A blank string is dialed as given, unlike in
    // call().
    val number = phNumber ?: "+15555550100"
    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CALL_MEMBER_SERVICES_TAPPED)
    this.openDialer(number)
}
fun showPermissionSnackbar(view: View, @StringRes stringResId: Int) {
    // setDuration(5_000) overrides LENGTH_LONG, so the snackbar stays for 5 seconds.
    val snackbar = Snackbar.make(view, stringResId, Snackbar.LENGTH_LONG).setDuration(5_000)
    snackbar.setAction(R.string.action_settings) {
        // Opens this app's page in system Settings so the user can grant the denied permission.
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and recents.
        // NEW_TASK lets a non-activity view context start it.
        val myAppSettings =
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + view.context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(myAppSettings)
    }
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        .setTextColor(ContextCompat.getColor(view.context, R.color.white))
    snackbar.setActionTextColor(
        ContextCompat.getColor(
            view.context,
            R.color.button_blue_color
        )
    )
    snackbar.show()
}

fun call(number: String?, context: Context) {
    // A null, empty or whitespace-only number falls back to the fixed number.
    val phoneNumber = if (number.isNullOrBlank()) "+15555550100" else number

    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CALL_SIGN_UP_HELP)
    context.openDialer(phoneNumber)
}
fun getPhone(memberManager: MemberManager): String? {
    val tollFreeNumbers: TollFreeNumbers? = memberManager.appConfig_.value?.tollFreeNumbers
    // subscriptionCountry is read only after the user type is initialized; before that, null is
    // passed. The result is null when app config or toll-free numbers are absent.
    val defaultNumber = tollFreeNumbers?.getDefaultNum(
        if (memberManager.isUserTypeInitialized()) memberManager.subscriptionCountry else null,
    )
    return defaultNumber
}
