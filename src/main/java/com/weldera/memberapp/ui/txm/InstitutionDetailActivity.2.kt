package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.weldera.memberapp.ui.extension.configWebviewParams

/**
 * Throws ClassCastException unless context is an Activity. The result comes back to that Activity
 * with request code 1.
 */
fun goToInstitutionWebview(context: Context, container: String?, isManageConsent: Boolean){
  val title = if(isManageConsent) "Manage Consent Institution WebView"
  else "Edit Institution WebView"
  (context as Activity)
      .startActivityForResult(
          Intent(context, YodleeTokenWebViewActivity::class.java).configWebviewParams(
              "",
              "",
              true,
              title,
              false,
          ).apply { putExtra("yodlee_account_id", container)
            // The manage-consent extra is added only when true; in edit mode the key is absent.
            if (isManageConsent) putExtra("yodlee_manage_consent", true) },
          1,
      )
}

    /**
     * Intent extra keys; sender and receiver must use the same strings.
     */
    private const val EXTRA_INSTITUTION_ID = "institution_id"
    private const val EXTRA_INSTITUTION_NAME = "institution"
    private const val EXTRA_IDS = "ids"
    private const val EXTRA_NAMES = "names"
    private const val EXTRA_LAST_UPDATE = "last_update"
    private const val EXTRA_TYPES = "types"
    private const val EXTRA_CONTAINER = "container"
    private const val EXTRA_AMOUNTS = "amounts"
    private const val EXTRA_INSTITUTION_ACCOUNT_GROUP = "institution_account_group"
