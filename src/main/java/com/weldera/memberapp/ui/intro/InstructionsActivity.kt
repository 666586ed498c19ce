/*
 * Shows the first instruction screen using the shared instruction layout with its default texts.
 * Its buttons go back, open the sign-up URL from the member manager's app config, open
 * InstructionLearnMoreActivity, or call the number getPhone takes from the member manager. A
 * white-tinted phone icon is placed on the call button. setupDependencies injects memberManager,
 * which only the click handlers read.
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

class InstructionsActivity : BaseActivity() {


    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Same layout as InstructionLearnMoreActivity, but the title and message are left as the
     * layout defines them.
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
            // The URL is read at tap time; if the config or endpoints are null, null is passed.
            openBrowser(
                activity = this,
                url = memberManager.appConfig_.value?.endPoints?.signMeUpUrl
            )
        }


        binding.learnMoreTv.setOnClickListener {
            startActivity(Intent(this, InstructionLearnMoreActivity::class.java))
        }


        // The tinted phone icon goes in the left slot, and a null drawable leaves that slot empty.
        binding.callUs.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_phone_number)?.run {
                setTintColor(this@InstructionsActivity, R.color.white)
            },
            null,
            null,
            null
        )

        binding.callUs.setOnClickListener {
            // The number is looked up through memberManager on each tap.
            call(getPhone(memberManager), this)
        }

    }
}
