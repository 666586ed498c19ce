/*
 * Screen that only shows the push rationale layout; it injects its dependencies through the member
 * component and does no view setup, so initiateViews stays empty.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.os.Bundle
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R

class OnboardingPushRationaleActivity : BaseActivity() {

    override fun initiateViews() {

    }

    override fun setupDependencies() {
        App
            .get(applicationContext)
            .memberComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_push_rationale)
    }
}
