/*
 * Walks the user through three onboarding pages in a ViewPager2 and then opens the
 * locks-and-freezes feature screen in place of this one. onCreate sets the content view from the
 * lazy binding, records the screen name and then calls initiateViews, which builds the adapter and
 * the page callback. The callback, the next button and the pager all read the same adapter's item
 * count. That count drives the progress bar, the button label and the point at which the screen
 * hands off to openFeatureAndFinish.
 */
package com.weldera.memberapp.ui.locksfreezes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LocksOnboardingBinding
import com.weldera.memberapp.ui.customview.OnboardingItemView
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType

class LocksOnboardingActivity : BaseActivity() {

    /**
     * Created on first access without locking, so it must only be touched on the main thread;
     * setContentView in onCreate is the first access.
     */
    private val binding: LocksOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        LocksOnboardingBinding.inflate(layoutInflater)
    }

    private class PageChangeCallback(private val adapter: OnboardingAdapter,
                                     private val activity: LocksOnboardingActivity) : ViewPager2.OnPageChangeCallback() {
        /**
         * Calculate steps completed in view pager and set to progress indicator percentage
         * for each item scrolled, get the completion percentage
         * Set the completion percentage to the progress bar indicator
         * New Text for the button based on the page scrolled
         * */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Progress runs from 0 at the first page to 1 at the last page; with 3 items, position
            // 1 and offset 0.5 give 1.5 / 2 = 0.75.
            val progress = (position + positionOffset) / (adapter.itemCount - 1)
            activity.binding.progressIndicator.setProgress(progress)
            // The position reported while dragging is the page to the left, so the label becomes
            // finish only once the last page (index 2 of 3) is reached.
            val text = if (position < adapter.itemCount - 1) R.string.next else R.string.finish
            activity.binding.nextButton.setText(text)
        }

        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private class OnboardingAdapter(private val items: List<Triple<Int, Int, Int>>) : RecyclerView.Adapter<OnboardingViewHolder>() {
        override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
            // Each triple holds a drawable id, a title string id and a message string id, in that
            // order.
            val (icon, title, message) = items[position]
            val card = holder.card
            card.setIcon(ContextCompat.getDrawable(card.context, icon))
            card.setTitle(card.context.getString(title))
            card.setMessage(card.context.getString(message))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
            val context = parent.context
            // The page view is built in code rather than inflated, and one view type serves every
            // page.
            val itemView = OnboardingItemView(context)
            return OnboardingViewHolder(itemView)
        }

        override fun getItemCount(): Int = items.size
    }

    private class OnboardingViewHolder(val card: OnboardingItemView) : RecyclerView.ViewHolder(card)

    override fun setupDependencies() {}

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.d0(false)
        setSystemBarBackgroundFlag()
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        // The list order is the page order, and its size decides both the progress denominator and
        // the last index.
        val items = listOf(
            Triple(R.drawable.ic_illustration_colour_locks, R.string.rediscover_locks, R.string.onboarding_locks_message),
            Triple(R.drawable.ic_illustration_freeze_card, R.string.rediscover_freezes, R.string.onboarding_freeze_message),
            Triple(R.drawable.ic_illustration_new_security_pin, R.string.rediscover_how_to_use, R.string.onboarding_use_message)
        )
        val adapter = OnboardingAdapter(items)
        val pageChangeCallback = PageChangeCallback(adapter, this)
        binding.viewPager.n(pageChangeCallback)
        // The callback and the click listener below hold this same adapter instance, so their item
        // counts always agree with the pager's.
        binding.viewPager.adapter = adapter
        binding.nextButton.setOnClickListener { onNextClick(adapter, it) }
    }

    private fun onBackClick(view: View) = openFeatureAndFinish()

    private fun onNextClick(adapter: OnboardingAdapter, view: View) {
        val current = binding.viewPager.currentItem
        // Before the last page it advances one page with a smooth scroll; on the last page it
        // leaves the screen.
        if (current < adapter.itemCount - 1) binding.viewPager.setCurrentItem(current + 1, true) else openFeatureAndFinish()
    }

    private fun openFeatureAndFinish() {
        // The back arrow and the final next press both end here, so either way out lands on the
        // feature screen rather than the previous one.
        customFinish()
        startActivity(FeaturePlaceHolderActivity.createIntent(this, FeatureType.LOCKS_AND_FREEZES))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackScreenName(WeldeRaIdentityConstants.SubSection.LOCKS, WeldeRaIdentityConstants.ScreenName.FREEZES_GETTING_STARTED)
        initiateViews()
    }

    companion object {
        /**
         * Builds an explicit intent for this activity; it puts no extras on it.
         */
        fun createIntent(context: Context) = Intent(context, LocksOnboardingActivity::class.java)
    }
}
