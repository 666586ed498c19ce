/*
 * Maps each plan feature to a button label resource and a click action. onClick picks the action
 * from the entry: the support entry opens the dialer with the member's phone, and the alerts entry
 * navigates within the app. Every other entry opens its configured deep link with an ACTION_VIEW
 * intent. The deep link values are read from PropertyManager once, when the enum entries are
 * constructed.
 */
package com.pritario.feature.identity.screens.plandetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavController
import com.rendavia.weldera.util.openDialer
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.lanretro.propertymanager.PropertyManager

/**
 * url can be null. LIVE_MEMBER_SUPPORT and ALERTS have no url and use their own branches in
 * onClick; any other entry without a url does nothing when clicked.
 */
internal enum class PlanType(
    val title: String,
    val buttonTextResource: Int,
    private val url: String? = null
) {
    LIVE_MEMBER_SUPPORT("support", R.string.ll_member_support_action),
    ALERTS("alerts", R.string.ll_plan_list_view_feature_btn),
    RESTORATION_SUPPORT(
        "restoration",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_ID_RESTORATION_DEEPLINK")
    ),
    CREDIT_FEATURES(
        "credit",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_CREDIT_DEEPLINK")
    ),
    IDENTITY_LOCKS(
        "locks",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_LOCKS_DEEPLINK")
    ),
    ID_VAULT(
        "id_vault",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_ID_VAULT_DEEPLINK")
    ),
    SCAM_PROTECT(
        "scam_verification",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_SCAM_PROTECT_DEEPLINK")
    ),
    PRIVACY_ADVISOR(
        "privacy_advisor",
        R.string.ll_plan_list_view_feature_btn,
        PropertyManager().getProperty("LL_PRIVACY_ADVISOR_DEEPLINK")
    );
    internal fun onClick(
        context: Context,
        navController: NavController,
        memberManager: MemberManager
    ) {
        when (this) {
            LIVE_MEMBER_SUPPORT -> context.openDialer(memberManager.phone.orEmpty())
            ALERTS -> navController.navigate(R.id.ll_alert_navigation)
            else -> {
                // No deep link is configured for this entry, so the click is ignored before any
                // URI is parsed.
                if (url == null) return
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        R.string.ll_error_monitoring_following_items,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
