/*
 * Sends a support channel choice down one of two paths: an in-app PSA fragment, or the channel
 * router's call, chat and email actions. openChannel picks the path from useNativeSdkFragment. On
 * the native path it hands a new PsaFragment to showPsaFragment, which swaps it into
 * fragment_container. startSelectedChannel instead reads the chosen channel, menu id, deflection
 * type and email from preferences and dispatches on them, so those values must be saved before it
 * is called.
 */
package co.lorbemex.android.smartaction.routers

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import co.lorbemex.android.R
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.channel.ChannelRouter
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.common.util.PsaUtil
import co.lorbemex.android.libs.logger.Logger

internal object PsaRouter {

    fun openChannel(
        channelRouter: ChannelRouter,
        baseFragment: BaseFragment,
        useNativeSdkFragment: Boolean,
        channelType: ChannelType,
        menu: Menu
    ) {
        // On the native path every channel type goes to the fragment with the menu id, including
        // types the branch below ignores.
        if (useNativeSdkFragment) {
            // initialize and show psa fragment
            val psaFragment = PsaFragment.newInstance(channelType, menu.id)
            showPsaFragment(baseFragment, psaFragment)
        } else {
            // Without the native fragment only instant call and chat do anything; any other type
            // is dropped silently.
            when (channelType) {
                ChannelType.ChannelInstantCall -> {
                    Logger.debug("start instant call")
                    channelRouter.prepareCall(menu.id, null)
                }
                ChannelType.ChannelChat -> channelRouter.startChat(menu.id)
                else -> {
                    // Ignored
                }
            }
        }
    }

    fun startSelectedChannel(channelRouter: ChannelRouter, context: Context, useNativeSdkFragment: Boolean, authority: String) {
        // A missing key falls back to ChannelNone, which reaches the toast branch; a stored string
        // matching no ChannelType name makes valueOf throw.
        val channelType = PsaUtil.getPreferences(context)
            .getString("channel_selected", ChannelType.ChannelNone.name)?.let {
                ChannelType.valueOf(it)
            } ?: ChannelType.ChannelNone
        // If no menu id was saved, Int.MIN_VALUE is passed unchanged to prepareCall or startChat.
        val menuId =
            context.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE).getInt(
                "menu_id",
                Int.MIN_VALUE
            )
        val deflectionType: String? =
            context.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE).getString(
                "deflection_type", null
            )
        val email: String? = context.getSharedPreferences("co.lorbemex.android.preferences.psa.config", Context.MODE_PRIVATE).getString(
            "email", null
        )
        when (channelType) {
            ChannelType.ChannelInstantCall -> channelRouter.prepareCall(menuId, null)
            ChannelType.ChannelChat -> channelRouter.startChat(menuId)
            ChannelType.ChannelEmail -> {
                /*
                 * open the email deflection screen
                 */
                if (email.isNullOrEmpty()) return
                if (useNativeSdkFragment) {
                    // The deflected event is sent before the email screen opens; the screen gets
                    // the email, the possibly null deflection type and a flag saying it was not
                    // reached from a call.
                    channelRouter.sendDeflectedEvent(email, deflectionType)
                    val baseFragment = channelRouter.fragment as BaseFragment
                    val emailFragment = EmailFragment()
                    val bundle = Bundle()
                    bundle.putString("customer_email", email)
                    bundle.putString("email_deflection_type", deflectionType)
                    bundle.putBoolean("deflected_from_call", false)
                    emailFragment.arguments = bundle
                    FragmentHelper.replaceFragment(baseFragment, emailFragment, "EmailFragment")
                } else {
                    channelRouter.sendMultipleEmail(authority)
                }
            }
            else -> Toast.makeText(
                context,
                "Invalid channel selected and please try again",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun showPsaFragment(fragment: BaseFragment, psaFragment: PsaFragment) {
        // parentFragmentManager throws when the fragment is not attached, so a detached caller
        // makes this a no-op.
        if (!fragment.isAdded) return

        // The caller's tag goes on the back stack so Back returns to it; commitAllowingStateLoss
        // lets the replace run after state is saved, though it can then be lost on restore.
        fragment.parentFragmentManager.beginTransaction().replace(R.id.fragment_container, psaFragment, "PSA Fragment")
            .addToBackStack(fragment.tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss()
    }

}
