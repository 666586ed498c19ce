/*
 * Shows a one-page onboarding screen for social media monitoring, then hands off to SmmActivity.
 * Once injection supplies SmmManager, initiateViews subscribes to its account stream and swaps the
 * page's message when the member has no junior members, then fills the pager with a one-item
 * adapter. The Get Started button records onboarding status with SmmManager, finishes this screen,
 * starts SmmActivity and logs a marketing event. The account subscription is kept in
 * compositeSubscription.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.databinding.ActivityOnboardingBinding
import com.weldera.memberapp.ui.customview.OnboardingView
import com.weldera.memberapp.ui.extension.textColorResId
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import javax.inject.Inject

class SmmOnboardingActivity : BaseActivity() {

    // region inject, properties
    /*******************************************
     * inject, properties
     *******************************************/
    @Inject
    lateinit var smmManager: SmmManager
    // endregion

    // region overrides
    /*******************************************
     * overrides
     *******************************************/
    private val binding: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingBinding.inflate(layoutInflater) }

    /**
     * Sets the inflated binding as the content view before initiateViews runs, because
     * initiateViews reads its views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "SMM-Onboarding-screen"
        initiateViews()
    }

    override fun setupDependencies() {
        // Fills the @Inject fields, smmManager included, from the member component; initiateViews
        // needs smmManager to be set.
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        binding.toolbar.visibility = View.GONE
        // The adapter is created before the subscription so that the callback can change which
        // message the adapter holds.
        val adapter = SmmOnboardingAdapter()
        // Members without junior accounts get a different onboarding message
        compositeSubscription.add(smmManager.smmAccounts_.subscribe { smmAccountsEither ->
            if (smmAccountsEither is Either.Right && smmAccountsEither.value.juniorMembers.isEmpty()) {
                adapter.showNoJuniorText()
            }
        })
        binding.viewPagerContainer.adapter = adapter
        // There is only one page, so the page indicator is hidden and the button takes the member
        // out of onboarding.
        binding.lottiePageIndicator.visibility = View.INVISIBLE
        binding.nextBtn.text = getString(R.string.get_started)
        binding.nextBtn.setOnClickListener {
            // Records the onboarding status before navigating, so the step is marked done even
            // though this screen closes next.
            smmManager.setOnboardingStatus()
            openSmmActivity()
            MarketingEventsTracker.trackEventGA(this, "SMM", "SMMOnboardingCTA", "GetStarted")
        }
        binding.nextBtn.setBackgroundResource(R.drawable.btn_solid_yellow)
        binding.nextBtn.textColorResId(R.color.ll_dashboard_text_dark)
    }
    // endregion

    // region private methods
    /*******************************************
     * private methods
     *******************************************/
    private fun openSmmActivity() {
        // Called only from the Get Started click, after the onboarding status has been recorded.
        customFinish()
        startActivity(Intent(this, SmmActivity::class.java))
    }

    private class SmmOnboardingViewHolder(val view: OnboardingView) : RecyclerView.ViewHolder(view)

    private class SmmOnboardingAdapter : RecyclerView.Adapter<SmmOnboardingViewHolder>() {

        /**
         * Each Triple holds an icon drawable id, a title string id and a message string id, in
         * that order. The list has one entry, so getItemCount returns 1.
         */
        private var data = listOf(Triple(R.drawable.ic_ftux_smm, R.string.smm_onboarding_title, R.string.smm_onboarding_message))

        fun showNoJuniorText() {
            // Replaces the whole list rather than changing it. Only the message id differs from
            // the default page.
            data = listOf(Triple(R.drawable.ic_ftux_smm, R.string.smm_onboarding_title, R.string.smm_onboarding_message_no_junior))
        }

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmmOnboardingViewHolder {
            return SmmOnboardingViewHolder(OnboardingView(parent.context))
        }

        override fun onBindViewHolder(holder: SmmOnboardingViewHolder, position: Int) {
            // Destructures the Triple in icon, title, message order and resolves each resource id
            // through the view's context.
            val (icon, title, message) = data[position]
            holder.view.setIcon(holder.view.context.getDrawable(icon))
            holder.view.setTitle(holder.view.context.getString(title))
            holder.view.setMessage(holder.view.context.getString(message))
        }
    }
    // endregion
}
