/*
 * Shows a "learn more" version of the shared instruction layout with its own title and message.
 * Its buttons go back, open the sign-up URL from the member manager's app config, open
 * InformationActivity, or call the number getPhone takes from the member manager. The call button
 * is given a white-tinted phone icon. memberManager is injected by setupDependencies and is read
 * only inside click handlers.
 */
package com.weldera.memberapp.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.call
import com.weldera.memberapp.databinding.ActivityInstructionBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.extension.openBrowser
import com.weldera.memberapp.ui.extension.setTintColor
import javax.inject.Inject

class InstructionLearnMoreActivity : BaseActivity() {


    @Inject
    lateinit var memberManager: MemberManager

    /**
     * This reuses the layout from InstructionsActivity, so the texts set below are what tell the
     * two screens apart.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInstructionBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {

        binding.backArrow.setOnClickListener {
            customFinish()
        }

        binding.signMeUpBtn.setOnClickListener {
            // The URL is looked up on each tap; a null config or endpoints passes a null url.
            openBrowser(
                activity = this,
                url = memberManager.appConfig_.value?.endPoints?.signMeUpUrl
            )
        }


        binding.learnMoreTv.setOnClickListener {
            // Goes one step further in the intro flow, to InformationActivity.
            startActivity(Intent(this, InformationActivity::class.java))
        }

        // Replaces the layout's default title and message with this screen's instruction strings.
        binding.introTv.text = getString(R.string.norton_alert_scan_instruction_title)
        binding.msgTv.text = getString(R.string.norton_alert_scan_instruction_msg)

        // The block returns setTintColor's result, which becomes the left drawable; if getDrawable
        // returns null, no icon is shown.
        binding.callUs.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_phone_number)?.run {
                setTintColor(this@InstructionLearnMoreActivity, R.color.white)
            },
            null,
            null,
            null
        )

        binding.callUs.setOnClickListener {
            call(getPhone(memberManager), this)
        }

    }
}
