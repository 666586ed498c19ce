package com.weldera.memberapp.ui.alert

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager

import javax.inject.Inject

/**
 * Receiver that requests all alerts of the active member when it is triggered.
 */

class AlertsBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Injects the dependencies and requests all alerts for the active member.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            // Receivers are created by the system, so fields are injected here, before the
            // managers below are read. A null context skips the whole request.
            App.get(it).memberComponent().inject(this@AlertsBroadcastReceiver)

            val memberId = memberManager.activeMemberId
            alertManager.requestAllAlerts(memberId)
        }
    }
}
