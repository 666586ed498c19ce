package com.lanretro.nlt

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity
import com.lanretro.nlt.internal.cloudconnect.CloudConnectRestClient
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.symlog.SymLog

const val DEFAULT_CC_HOST = "https://cloudconnect2.vendor.example"
const val SCHEMA_VERSION = "2.0.0.0"
const val SCHEMA_CATEGORY = "SBU_MOBILE"

/**
 * Used to specify an extra in the Intent used to call CloudConnect
 */
const val INTENT_EXTRA_CC_ACTION_PARAM = "com.pritario.nlt.extra.CC_ACTION_PARAM"

/**
 * Used to specify an extra in the Intent used to return CloudConnect flow results.
 */
const val INTENT_EXTRA_CC_FLOW_RESULT = "com.pritario.nlt.extra.CC_FLOW_RESULT"

/**
 * Extension function used make calls to Cloud Connect from an Activity.
 * @param action CCActionParam for specific CC function.
 * @param requestCode the value providing requestCode to startActivityForResult.
 */
fun <T: Activity> T.startCloudConnectForResult(action: CCActionParams, requestCode: Int) {
    Intent(this, CloudConnectActivity::class.java).apply {
        // Every launcher in this file passes the parameters under this same key.
        putExtra("cc.parameters", action)
        // Extras are read back with the class loader of the action's own class.
        setExtrasClassLoader(action::class.java.classLoader)
        startActivityForResult(this, requestCode)
    }
}

/**
 * Extension function used make calls to Cloud Connect from a Fragment.
 * @param action CCActionParam for specific CC function.
 * @param requestCode the value providing requestCode to startActivityForResult.
 */
fun <T: Fragment> T.startCloudConnectForResult(action: CCActionParams, requestCode: Int) {
    // requireContext throws if the fragment is not attached.
    Intent(requireContext(), CloudConnectActivity::class.java).apply {
        putExtra("cc.parameters", action)
        setExtrasClassLoader(action::class.java.classLoader)

        startActivityForResult(this, requestCode)
    }
}


/**
 * Extension function to make non-UI call to CloudConnect.
 * CCActionParam is required to invoke CC successfully.
 * @param param a CCActionParam to invoke CC.
 * @return CCActionResult of this CC request with contents of the invocation result.
 */
suspend fun <T: Context> T.startCloudConnectSilentForResult(param: CCActionParams): CCActionResult {
    // A new client is made for each call and closed when the request finishes.
    return startCloudConnectSilentForResult(param, CloudConnectRestClient(this))
}

/**
 * Sends a silent CC request through the given client, which is closed once the request is done.
 */
@Suppress("unused")
suspend fun startCloudConnectSilentForResult(params: CCActionParams, client: CloudConnectRestClient): CCActionResult {
    // use closes the client on every path, including the early returns below. sendRequest's result
    // is split into success, code and detail.
    val (success, code, detail) = client.use {
        if(!params.isSilentActionSupported()) {
            SymLog.e("nlt", "${params.action} silent action not supported")
            // An unsupported silent action returns code 10 before currentCCFlow is set, so nothing
            // needs resetting.
            return CCActionResult(params.action, 10, "CC silent action is not supported.")
        }
        // Only one CC flow may run at a time. This check returns code 11 and leaves the flow
        // already in progress untouched.
        ProductCoreModel.currentCCFlow?.let {
            SymLog.e("nlt", "CC flow $it already in progress.")
            return CCActionResult(params.action, 11, "CC flow $it already in progress.")
        }

        ProductCoreModel.currentCCFlow = params
        // Cleared when the client has finished or failed, so another request can start.
        try {
            client.sendRequest(params)
        } finally {
            ProductCoreModel.currentCCFlow = null
        }
    }
    SymLog.d("nlt", "CloudConnect::startCloudConnectSilentForResult: ccAction: ${params.action} completed. Success:$success result: $code, detail: $detail")
    return CCActionResult(params.action, code, detail)
}


/**
 * Resume onboarding.
 *
 * This method performs the resumeOnboarding CloudConnect action.
 */

fun <T: Activity> T.resumeOnboardingForResult(requestCode: Int) {
    Intent(this, CloudConnectActivity::class.java).apply intent@{
        // Inside this block, this is ResumeOnboarding, and the intent is reached through the
        // intent label.
        CCActionParams.ResumeOnboarding.apply {
            putExtra("cc.parameters", this)
            setExtrasClassLoader(this::class.java.classLoader)
            startActivityForResult(this@intent, requestCode)
        }
    }
}

fun <T: Fragment> T.resumeOnboardingForResult(requestCode: Int) {
    Intent(activity, CloudConnectActivity::class.java).apply intent@{
        CCActionParams.ResumeOnboarding.apply {
            putExtra("cc.parameters", this)
            setExtrasClassLoader(this::class.java.classLoader)
            startActivityForResult(this@intent, requestCode)
        }
    }
}
/**
 * Internal helper method for transforming a list of PurchaseReceipt into JSON String.
 */
@Suppress("unused")
internal fun List<PurchaseReceipt>.toJson() : String {
    return Gson().toJson(this)
}
