/*
 * Hosts the MyNorton dashboard sections as child fragments and feeds account details to them
 * through LiveData. Dependencies are injected in onCreateView before the layout is inflated, and
 * the host context's theme is set at that point. On a fresh start, each section returned by
 * MyNorton.sections() that has no fragment with its tag yet is added to the container in a single
 * transaction. Every time the fragment resumes, results from the member info stream are turned
 * into AccountDetails and posted. The three state setters only write to the log.
 */
package com.weldera.memberapp.ui.norton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.member.memberDisplayName
import com.weldera.memberapp.databinding.FragmentMyNortonBinding
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.AppLogger
import com.lanretro.mynorton.MyNorton
import javax.inject.Inject
import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.businesslogic.SchedulerProvider
import java.util.concurrent.ExecutorService

class MyNortonFragment : BaseFragment(), MyNorton.DashboardViewModel {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var threadPool: ExecutorService

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * The observe methods return these LiveData objects directly; of the three, this class only
     * writes to dataLiveData.
     */
    private val dataLiveData = MutableLiveData<MyNorton.AccountDetails>()
    private val stateLiveData = MutableLiveData<MyNorton.LicenseDetails>()
    private val idsLiveData = MutableLiveData<Collection<Int>>()

    private val binding by viewBinding(FragmentMyNortonBinding::bind)

    override fun observeAccount(): MutableLiveData<MyNorton.AccountDetails> = dataLiveData

    override fun observeLicense(): MutableLiveData<MyNorton.LicenseDetails> = stateLiveData

    override fun observeSeatTypes(): MutableLiveData<Collection<Int>> = idsLiveData

    /**
     * Only logs the received value and keeps no state.
     */
    override fun setAccountState(accountState: Int) {
        AppLogger.instance.i("${MyNortonFragment::class.java.simpleName}: onMyNortonAction, action: $accountState")
    }

    override fun setSelectedSection(sectionState: Int) {
        AppLogger.instance.i("${MyNortonFragment::class.java.simpleName}: onMyNortonLoadingStateChange, status: $sectionState")
    }

    override fun setCurrentTab(currentTab: Int) {
        AppLogger.instance.i("${MyNortonFragment::class.java.simpleName}: onMyNortonError, error: $currentTab")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must happen here, before onResume reads memberManager and schedulerProvider,
        // or those lateinit fields would throw.
        App.from(requireActivity().baseContext).appComponent().inject(this)
        requireHostContext().setTheme(R.style.MyNortonTheme)
        return inflater.inflate(R.layout.fragment_my_norton, container, false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sections are added only when there is no saved state, because on recreation the child
        // fragment manager restores them itself.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            MyNorton.sections().get().forEach { sectionInfo ->
                if (childFragmentManager.findFragmentByTag(sectionInfo.id) == null) {
                    transaction.g(R.id.my_norton_container, sectionInfo.createFragment(requireHostContext()), sectionInfo.id)
                    AppLogger.instance.w("${MyNortonFragment::class.java.simpleName}: add section $sectionInfo - DashboardFragment")
                }
            }
            transaction.s()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on every resume, so the member info is fetched again each
        // time the screen comes back.
        subscriptions.b(memberManager.memberInfoStream()
            .m6(schedulerProvider.io())
            .x4(schedulerProvider.ui())
            .subscribe({
                // postValue can be called from any thread; if values arrive faster than the main
                // thread handles them, observers may only see the latest.
                dataLiveData.postValue(MyNorton.AccountDetails().applyMemberInfo(it))
            }, { AppLogger.instance.w("${MyNortonFragment::class.java.simpleName}: memberInfoStream error: $it") }))
    }

    /**
     * The display name comes from the product and plan codes, the email is null when there is no
     * primary email, and the account state is always set to 1.
     */
    private fun MyNorton.AccountDetails.applyMemberInfo(info: MemberInfo) = withName(memberDisplayName(info.productCode, info.planCode))
        .withEmail(info.primaryEmail?.emailAddress)
        .withAccountState(1)
}
