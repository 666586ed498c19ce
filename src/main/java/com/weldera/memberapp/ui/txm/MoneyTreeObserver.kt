/*
 * Opens MoneyTreeWebViewActivity for a result. When that activity returns, it refetches
 * institutions and recent transactions for the logged-in member and then invokes the callback.
 * onCreate injects the managers and registers the launcher, so launch works only after the
 * lifecycle owner has been created.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager

import javax.inject.Inject

class MoneyTreeObserver(private val registry: ActivityResultRegistry, private val context: Context, private val callback: (Unit) -> Unit = { },): DefaultLifecycleObserver{

    // This is assigned in onCreate. Reading it earlier throws because it is uninitialized.
    private lateinit var intentResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var txmManager: TxmManager

    override fun onCreate(owner: LifecycleOwner){
        App.get(context).memberComponent().inject(this)
        // The result code and data are ignored, so the refetch runs on every return, including a
        // cancel.
        intentResultLauncher = registry.register("MoneyTree", ActivityResultContracts.StartActivityForResult()){
            txmManager.fetchInstitutions(memberManager.loggedInMemberId, memberManager.productFeatures_)
            txmManager.fetchRecentTransactions(memberManager.loggedInMemberId, memberManager.productFeatures_)
            callback(Unit)
        }

    }

    // The member id is read when launch is called, and accountGroup defaults to empty.
    fun launch(event: String, accountGroup: String = "") = intentResultLauncher.launch(MoneyTreeWebViewActivity.makeIntent(context, memberManager.loggedInMemberId, accountGroup, event))
}
