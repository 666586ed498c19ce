/*
 * Turns the campaign fragment request callback into a coroutine result: each listener method logs
 * the outcome and resumes the held continuation with an Error or Success. A continuation can be
 * resumed only once, so each instance must receive a single call to one of the two methods.
 */
package com.pritario.licensing.iap

import androidx.fragment.app.Fragment
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.RequestCampaignFragmentListener.CampaignError
import com.lanretro.symlog.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CampaignFragmentCallback internal constructor(
    private val continuation: Continuation<CampaignFragmentResult>,
) : RequestCampaignFragmentListener {
    override fun a(
        error: CampaignError, message: String,
    ) {
        Logger.e("licensing", "Campaigns.getFragment.onError $error $message")
        continuation.resume(CampaignFragmentResult.Error(error, message))
    }

    override fun b(
        fragment: Fragment, messagingKey: MessagingKey, shouldShowFragment: Boolean,
    ) {
        Logger.i("licensing", "Campaigns.getFragment.onSuccess")
        // The messaging key is dropped; only the fragment and the show flag reach the caller.
        continuation.resume(
            CampaignFragmentResult.Success(
                fragment, shouldShowFragment
            )
        )
    }
}
