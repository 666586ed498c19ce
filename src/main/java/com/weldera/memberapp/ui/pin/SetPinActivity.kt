package com.weldera.memberapp.ui.pin

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.databinding.ActivitySetPinBinding
import com.weldera.memberapp.ui.common.HomeActivity

/**
 * The member sets their PIN (SetPinFragment) after signing in on a device without fingerprint
 * support; once it is set the session opens on the home screen. Signing out from here ends it.
 */
open class SetPinActivity : BaseActivity(), SetPinFragment.SetPinStateListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySetPinBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Set Pin Screen"
        initiateViews()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
    }

    override fun onViewInitiated(view: TextView) {
    }

    override fun onSetPinSuccess() {
        App.IN_ACTIVE_SESSION = true
        startActivity(Intent(this, HomeActivity::class.java).putExtra(KEY_CALLING_ACTIVITY, javaClass.simpleName))
        customFinish()
    }

    override fun onLogout() {
        logout()
        customFinish()
    }
}
