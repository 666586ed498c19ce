/*
 * Reads the communication type and smart action from its arguments, creates a SmartActionPresenter
 * bound to itself, and then immediately opens the verification step for that action. The step is
 * opened through SmartActionRouter, with a BiometricsVerification and the parent fragment manager.
 * The step is marked as chat only when the communication type is Chat. The home menu item closes
 * the host activity.
 */
package co.lorbemex.android.smartaction.ui.host

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.Keep
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.SmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification

/**
 * Fragment for smart action.
 */
internal class SmartActionFragment @Keep constructor() : BaseFragment(),
        SmartActionContract.View {

    private var communicationType: CommunicationType? = null
    private var smartActionType: SmartAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SmartActionActivity writes both keys, so when arguments exist both values are read;
        // without arguments both fields stay null.
        val arguments = arguments
        if (arguments != null) {
            communicationType = arguments.getSerializable(ARG_COMMUNICATION_TYPE) as CommunicationType

            smartActionType = arguments.getSerializable(ARG_ACTION_TYPE) as SmartAction
        }

        // Create smart action presenter
        SmartActionPresenter(this, communicationType, smartActionType)

        // Open verification for the smart action
        val isChat = CommunicationType.Chat == communicationType
        // When no smart action was passed, no verification is opened.
        smartActionType?.let {
            openVerification(it.type, isChat)
        }
    }

    override fun openVerification(actionType: SmartActionType, isChat: Boolean) {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached, so
        // an unattached fragment returns without effect.
        if (!isAdded) {
            return
        }
        val context = activity
        if (context != null) {
            val verification = BiometricsVerification(context, this)
            SmartActionRouter.openVerification(
                verification,
                parentFragmentManager,
                actionType,
                isChat
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Closes the host activity
                activity?.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val ARG_COMMUNICATION_TYPE = "comm_type"
        const val ARG_ACTION_TYPE = "smart_action"
    }
}
