/*
 * Shows the freezes screen of the locks section. It tracks the screen when the view is created and
 * injects dependencies once the view exists. It then fills the title, description, freeze rows and
 * disclaimer from each products emission combined with the cached app config's freeze settings.
 * The products subscription runs on io and renders on ui, and its Disposable is held so that
 * onDestroyView can end it. Tapping the disclaimer title switches the message between VISIBLE and
 * GONE through an animation of the parent layout, swaps the arrow icon, and scrolls down when the
 * message expands.
 */
package com.weldera.memberapp.ui.locksfreezes

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionSet
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.data.FreezeData
import com.weldera.memberapp.data.FreezeItem
import com.weldera.memberapp.databinding.FragmentFreezesBinding
import com.weldera.memberapp.ui.customview.FreezeRowView
import com.rendavia.weldera.util.animate
import com.weldera.memberapp.ui.extension.setTextWithLinks
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import products.ProductsSnapshot
import com.weldera.memberapp.businesslogic.SchedulerProvider

class FreezesFragment : BaseFragment() {

    private var disposable: Disposable? = null
    /**
     * Given parentCl in onViewCreated and reused by every disclaimer toggle animation.
     */
    private val constraintSet = ConstraintSet()
    private val binding by viewBinding(FragmentFreezesBinding::bind)

    private val transitionSet = TransitionSet().apply {
        n1(0)
        Y0(androidx.transition.d_2())
        Y0(androidx.transition.k_2(1))
    }

    /**
     * True only when the locks status reports available. A null locks or null status counts as
     * false.
     */
    private val ProductsSnapshot.hasLocks: Boolean
        get() = locks?.status?.isAvailable == true

    /**
     * Follows the same null-as-false rule for the child credit freeze.
     */
    private val ProductsSnapshot.hasChildCreditFreeze: Boolean
        get() = childCreditFreeze?.status?.isAvailable == true

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Tracking runs on every view creation, so a view rebuilt from the back stack is tracked
     * again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackScreen(WeldeRaIdentityConstants.SubSection.LOCKS, WeldeRaIdentityConstants.ScreenName.FREEZES)
        return inflater.inflate(R.layout.fragment_freezes, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the products subscription so that no render runs against the destroyed view's
        // binding.
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Injection must come before the lateinit memberManager and schedulerProvider are read
        // below, or reading them throws.
        App.from(view.context).appComponent.inject(this)
        constraintSet.H(binding.parentCl)

        binding.disclaimerTitleTv.setOnClickListener { onDisclaimerClick(it) }

        // The subscription is kept so onDestroyView can dispose it. Errors are logged, and the
        // view stays as inflated.
        disposable = memberManager
            .getProductsSubject()
            .U1()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ showUIWithLinks(it.hasLocks, it.hasChildCreditFreeze) }, { error ->
                Log.e("FreezesFragment", "Failed to show freezes", error)
            })
    }

    private fun onDisclaimerClick(view: View) {
        // The new state comes from the current visibility. VISIBLE becomes GONE, and GONE or
        // INVISIBLE becomes VISIBLE.
        val newState = if (binding.disclaimerMessageTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // The platform short animation time serves as both the transition length and the scroll
        // delay below.
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        binding.parentCl.animate(constraintSet, duration, transitionSet) {
            D1(R.id.disclaimerMessageTv, newState)
        }
        if (binding.disclaimerMessageTv.visibility == View.VISIBLE) {
            binding.disclaimerArrowIv.setImageResource(R.drawable.ic_collapse)
            // Scroll to the bottom once the disclaimer has expanded
            binding.freezeScrollView.postDelayed({ binding.freezeScrollView.A(View.FOCUS_DOWN) }, duration)
        } else {
            // When the message is not visible, the arrow shows the expand icon.
            binding.disclaimerArrowIv.setImageResource(R.drawable.ic_expand)
        }
    }

    private fun showUIWithLinks(hasLocks: Boolean, hasChildCreditFreeze: Boolean) {
        // The config is read from the subject's current value rather than subscribed to, so each
        // products emission uses whatever config is cached at that moment.
        val appConfig = memberManager.getAppConfigSubject().value
        // Requires a cached config that has a freezeConfig, otherwise the !! throws.
        val featureStatus = appConfig?.freezeConfig!!
        // Built only from the freeze config and the two availability flags. Its resources and rows
        // drive every view set below.
        val locksData = FreezeData(
            featureStatus,
            hasLocks,
            hasChildCreditFreeze
        )
        binding.freezesTitleTv.setText(locksData.descriptionRes)
        // The link text uses the mapped freeze status, and the trailing lambda sends the
        // freeze-versus-locks learn-more analytics event.
        binding.freezesAnswerTv.setTextWithLinks(
            locksData.locksDescriptionRes,
            LockFreezeStatusMapper.map(featureStatus.freezeStatus)
        ) {
            AnalyticsTracker
                .trackEvent(WeldeRaIdentityConstants.EventName.LOCKS_LEARN_MORE_FREEZE_VS_LOCKS)
        }
        // Clearing first keeps rows from piling up when the products stream emits more than once.
        binding.freezeRowsContainer.removeAllViews()
        locksData.freezeRows.forEach { freezeRow: FreezeItem ->
            val freezeRowView = FreezeRowView(L1())
            freezeRowView.bind(freezeRow)
            binding.freezeRowsContainer.addView(freezeRowView)
        }
        binding.disclaimerTitleTv.setText(locksData.defaultTitleRes)
        // The message text is set without touching its visibility, which only the title's click
        // handler changes.
        binding.disclaimerMessageTv.setText(locksData.locksTitleRes)
    }
}
