/*
 * Lets the member choose whether fingerprint unlock is used, then hands over to PIN setup.
 * initiateViews sets the switch from the stored KEY_USE_FINGERPRINT preference, and the OK button
 * writes the switch back before starting SetPinActivity.
 */
package com.weldera.memberapp.ui.login

import android.content.Intent
import android.os.Bundle
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivityAuthPickerBinding
import com.weldera.memberapp.ui.pin.SetPinActivity
import com.weldera.memberapp.utility.SharedPrefsUtil
import javax.inject.Inject

/**
 * Shown after sign-in on a device with fingerprint support: the member picks whether the
 * fingerprint unlocks the app (KEY_USE_FINGERPRINT), then sets the PIN.
 */
class SecondaryAuthPickerActivity : BaseActivity() {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var sharedPrefsUtil: SharedPrefsUtil

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAuthPickerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Secondary Auth Picker Screen"
        initiateViews()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        // With nothing stored the switch starts on, since the default read is true.
        binding.fingerprintSwitch.isChecked = sharedPrefsUtil.getBoolean(SharedPrefsUtil.KEY_USE_FINGERPRINT, true)
        binding.okBtn.setOnClickListener {
            // The choice is saved before SetPinActivity starts, and finish() takes this screen off
            // the back stack, so going back from the PIN screen does not return here.
            sharedPrefsUtil.putBoolean(SharedPrefsUtil.KEY_USE_FINGERPRINT, binding.fingerprintSwitch.isChecked)
            startActivity(Intent(this, SetPinActivity::class.java))
            finish()
        }
    }
}
