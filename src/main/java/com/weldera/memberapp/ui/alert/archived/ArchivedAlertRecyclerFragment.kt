/*
 * Shows a member's archived alerts in a RecyclerView with pull-to-refresh, and shows a greeting or
 * an error panel instead when the list is empty or loading fails. On each resume it subscribes to
 * the active member's archived-alert stream, shared through ReplayingShare, and passes each
 * successful list through updateAlertList into a single ArchivedAlertAdapter. showHideSections
 * then switches between the list and the greeting and empty panels. A second subscription to the
 * same stream fetches the logged-in member's name and fills in the greeting when the stored list
 * is empty. Vertical scrolling, pausing, refreshing and becoming visible each ask the adapter to
 * close its layouts.
 */
package com.weldera.memberapp.ui.alert.archived

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rx.ReplayingShare
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.alert.Alert
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager
import com.weldera.memberapp.businesslogic.domain.alert.AlertStatus
import com.weldera.memberapp.businesslogic.domain.alert.alertListGreeting
import com.weldera.memberapp.businesslogic.domain.alert.parseName
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.databinding.FragmentArchivedAlertRecyclerBinding
import com.weldera.memberapp.ui.util.viewBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

import java.util.GregorianCalendar
import java.util.concurrent.ExecutorService

import javax.inject.Inject

private const val SCREEN_NAME = "Alerts - Archived"

/**
 * A fragment to present data to user in a RecyclerView
 * */
class ArchivedAlertRecyclerFragment : BaseFragment() {

    internal override val gaScreenName = SCREEN_NAME

    @Inject lateinit var alertManager: AlertManager
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var threadPool: ExecutorService
    private val binding by viewBinding(FragmentArchivedAlertRecyclerBinding::bind)

    /**
     * Holds the last list received as Either.Right. It starts empty, so the first updateAlertList
     * shows the empty panels, and showGreeting reads it to decide whether to fill the greeting.
     */
    private var archivedAlerts = listOf<Alert>()

    /**
     * Created by the first updateAlertList call and held by the fragment, so it outlives a
     * destroyed view and is reused when the view is rebuilt.
     */
    private var adapter: ArchivedAlertAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_archived_alert_recycler, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fills the @Inject fields. The code run from onViewCreated, which comes earlier in the
        // fragment lifecycle, reads none of them, while refreshData and onResume do.
        App[requireActivity().baseContext!!].memberComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        updateAlertList()
        // Pull to Refresh alerts
        binding.recyclerView.adapter ?: binding.recyclerView.setAdapter(adapter)
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.ll_green, R.color.ll_blue, R.color.ll_red)
            setOnRefreshListener { refreshData() }
        }

        // Pass scroll action to adapter
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only vertical movement closes the open layouts; a purely horizontal scroll,
                    // with dy of 0, leaves them as they are.
                    if (dy != 0) {
                        adapter?.closeAllLayouts(true)
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        adapter?.closeAllLayouts(false, true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Acts only when the page becomes visible; hiding it leaves the layouts unchanged.
        if (isVisibleToUser) adapter?.closeAllLayouts(false)
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun refreshData() {
        // Request the most recent archived alerts from the back end
        binding.swipeRefreshLayout.isRefreshing = true
        alertManager.requestAlertsByStatus(memberManager.activeMemberId, AlertStatus.ARCHIVED)
        adapter?.closeAllLayouts(false, true)
    }

    override fun onResume() {
        super.onResume()
        // ReplayingShare lets both subscriptions below share one upstream subscription and replays
        // the latest value to the later subscriber, so both react to the same result.
        val archivedAlerts: Observable<Either<String, List<Alert>>> =
            memberManager.activeMember_.flatMap {
                // Each active-member emission is mapped to that member's archived-alert stream,
                // looked up by member id.
                alertManager.archivedAlerts_[it.memberId]
            }
                .subscribeOn(Schedulers.from(threadPool))
                .compose(ReplayingShare.instance())

        subscriptions.add(archivedAlerts.observeOn(AndroidSchedulers.mainThread()).subscribe { r ->
            when (r) {
                is Either.Left -> {
                    // An empty Left only stops the spinner and leaves the view as it is. A
                    // non-empty one shows the default error with its icon, then hides the greeting
                    // that showHideSections(false) just made visible, leaving only the empty
                    // panel.
                    if (r.value.isNotEmpty()) {
                        // Error
                        binding.errorTv.text = Errors.defaultMessage()
                        binding.errorTv.gravity = Gravity.START
                        binding.icon.visibility = View.VISIBLE
                        showHideSections(false)
                        binding.greeting.root.visibility = View.GONE
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Either.Right -> {
                    // Stored before updateAlertList, which reads this field, and it is the value
                    // that showGreeting checks.
                    this.archivedAlerts = r.value
                    updateAlertList()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        })

        // Only successful loads lead to a greeting. Each Right is mapped to the logged-in member's
        // stream and then to that member's parsed name.
        archivedAlerts.filter { it is Either.Right }
            .flatMap { memberManager.loggedInMember_ }
            .flatMap { user ->
                Observable.just(user.parseName())
            }
            .subscribeOn(Schedulers.from(threadPool))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onNext(userName: String) {
                    showGreeting(userName)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // If the name cannot be fetched, the greeting still appears, with an empty
                    // name.
                    showGreeting("")
                }

                private fun showGreeting(userName: String) {
                    // Reads the fragment's field rather than a local. A non-empty list leaves the
                    // RecyclerView as updateAlertList left it.
                    if (this@ArchivedAlertRecyclerFragment.archivedAlerts.isEmpty()) {
                        // Show greeting
                        binding.greeting.greetingTv.apply {
                            text = this@ArchivedAlertRecyclerFragment.context.alertListGreeting(
                                GregorianCalendar(), userName
                            )
                        }
                        binding.errorTv.setText(R.string.there_are_0_archived_alerts)
                        binding.errorTv.gravity = Gravity.CENTER_HORIZONTAL
                        binding.icon.visibility = View.GONE
                        showHideSections(false)
                    }
                }
            })
    }

    private fun updateAlertList() {
        // Update the fragment's list and Adapter with items
        if (adapter == null) {
            adapter = ArchivedAlertAdapter(archivedAlerts)
            // Must come before the adapter is attached, because RecyclerView rejects a change to
            // stable ids once an observer is registered.
            adapter!!.setHasStableIds(true)
            binding.recyclerView.adapter = adapter
        } else {
            // Hands the new list to the existing adapter and redraws every row.
            adapter!!.archivedAlerts(archivedAlerts)
            adapter!!.notifyDataSetChanged()
        }
        // For example, 3 alerts show the list and hide the greeting and empty panels, while 0
        // alerts do the reverse.
        showHideSections(archivedAlerts.isNotEmpty())
    }

    /**
     * Keeps the list and the two other panels in opposite states; callers that also need the
     * greeting hidden set it after this call.
     */
    private fun showHideSections(show: Boolean) {
        with(binding) {
            recyclerView.visibility =
                if (show) View.VISIBLE else View.GONE
            greeting.root.visibility =
                if (show) View.GONE else View.VISIBLE
            emptySection.visibility =
                if (show) View.GONE else View.VISIBLE
        }
    }
}
