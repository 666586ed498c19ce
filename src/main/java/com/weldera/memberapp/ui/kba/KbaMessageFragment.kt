package com.weldera.memberapp.ui.kba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.itps.networking.api.models.ActivateUpsellContent
import com.rendavia.itps.networking.api.models.getButtonAction
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.isCaCreditScore
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentKbaMessageBinding
import com.weldera.memberapp.ui.extension.linkfy
import com.weldera.memberapp.ui.util.viewBinding
import com.rendavia.itps.kmp.core.utils.ifNoNulls
import javax.inject.Inject

/**
 * Shows the KBA message with an optional call button and a score meter scaled to the member's
 * credit score range.
 */
class KbaMessageFragment : BaseFragment() {

    @Inject
    lateinit var memberManager: MemberManager

    private val binding by viewBinding(FragmentKbaMessageBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must happen here, before onViewCreated reads memberManager.
        App.get(inflater.context).memberComponent().inject(this)
        return inflater.inflate(R.layout.fragment_kba_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionData: ActivateUpsellContent?

        // Members whose CA credit score is pending activation get the CA specific content
        val productFeatures = memberManager.productFeatures_.value?.creditScore1bCa
        // A missing CA feature entry falls back to the general content.
        actionData = if (productFeatures?.featureStatus == FeatureStatus.ACTIVATE) {
            memberManager.appConfig_.value?.content?.activateCreditScoresCa
        } else {
            memberManager.appConfig_.value?.content?.activateCreditScores
        }

        // With no content configured, the message, title and call button keep their layout
        // defaults.
        actionData?.run {
            message.let { message ->
                val action = getButtonAction(memberManager.subscriptionCountry, memberManager.appConfig_.value?.tollFreeNumbers)
                // the call button is only shown when both its title and its action are present
                arrayOf(buttonTitle, action).ifNoNulls {
                    binding.callButton.apply {
                        setVisibility(View.VISIBLE)
                        text = buttonTitle
                        setOnClickListener {
                            kbaActionOnClick(this@KbaMessageFragment, action)
                        }
                    }
                }
                // The title is only applied together with a non-null message.
                message?.let {
                    binding.kbaMessageTv.text = it
                    binding.kbaMessageTv.linkfy(it)
                    binding.kbaTitleTv.apply {
                        this@run.title?.let {
                            text = it
                        }
                    }
                }
            }
        }

        // Requires productFeatures_ to hold a value; the range is 300 to 900 for CA scores and 300
        // to 850 otherwise.
        binding.upgradeScoreMeter.setScoreBounds(min = 300, max= if (memberManager.productFeatures_.value!!.isCaCreditScore()) 900 else 850)
    }
}
