/*
 * Runs the screen where a user links a social media account for monitoring. It reads the network,
 * partner and business flag from navigation arguments, tracks the screen and fills in texts and
 * notes for the network. Two collectors of smmManager.smmAccounts run against the view lifecycle:
 * one rewrites texts on success, the other shows an error sheet or builds the member selection.
 * showBottomSheet works out who can still link this network, addMembers renders selectable rows
 * and setSelectedId updates the link button. The button calls initConnect, which opens the
 * returned URL in a Custom Tab and sets authorizationLaunched, so that onResume then navigates to
 * the SMM screen.
 */
package com.pritario.feature.identity.screens.smm

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmMember
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmPartner
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.camelcase
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentSmmAuthorizeBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.tryOpeningBrowserFirst
import com.pritario.feature.identity.screens.customview.SmmLinkUserSelectView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * smmManager and memberManager are not declared here and are inherited from the supertypes;
 * tracker is injected through the Koin component.
 */
class SmmAuthorizeFragment : SmmBaseFragment(), ItpsSdkKoinComponent {
    private val binding by viewBinding(LlFragmentSmmAuthorizeBinding::bind)

    /**
     * Assigned only in onViewCreated, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var network: SmmNetwork
    private val tracker: AnalyticsTracker by inject()

    private val args: SmmAuthorizeFragmentArgs by navArgs()

    /**
     * Account id of the member row currently chosen; null means no row is chosen, and initConnect
     * then falls back to the logged-in member.
     */
    private var selectedId: String? = null

    /**
     * Set as soon as initSmmConnect emits a response, even one without a URL, and read by
     * onResume.
     */
    private var authorizationLaunched: Boolean = false

    /**
     * Only a default; onViewCreated overwrites it from the navigation arguments before any view
     * code reads it.
     */
    private var partner: SmmPartner = SmmPartner.ZeroFOX

    private var isSmmBusiness: Boolean = false

    /**
     * Held so that handleError can tell whether an error sheet is already attached and avoid
     * stacking a second one.
     */
    private var errorFragment: SmmErrorBottomSheetFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_fragment_smm_authorize, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These assignments must run before initiateViews, because initText and the collectors
        // read network, partner and isSmmBusiness.
        network = args.network
        partner = args.partner
        isSmmBusiness = args.isSmmBusiness
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.SOCIAL_MEDIA_MONITORING.value,
            network.getProviderAnalyticsEvent(isSmmBusiness).camelcase(),
            WeldeRaIdentityConstants.ScreenAction.ADD.value,
        )

        initiateViews()
    }

    override fun onResume() {
        super.onResume()
        // When returning to this fragment after authorization was launched,
        // navigate to the SMM screen with the "auth_launched" flag set
        if (authorizationLaunched) {
            // Writes the flag into this fragment's own arguments bundle and passes that bundle on;
            // when arguments is null, navigation gets a null bundle and the flag is lost.
            val bundle = arguments
            bundle?.putBoolean("auth_launched", true)

            findNavController().navigate(R.id.ll_action_smmAuthorizeFragment_to_smmFragment, bundle)
        }
    }

    override fun initiateViews() {
        initText()
        // A Left emission shows the error sheet with finishParent true; a Right emission opens the
        // selection only when the primary member's accountId is not empty, so a response with an
        // empty id is ignored.
        smmManager.smmAccounts.onEach {
            if (it is Either.Left) {
                handleError(true)
            } else if (it is Either.Right) {
                if (it.value.primaryMember.accountId.length > 0) {
                    showBottomSheet(it.value)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initText() {
        // Every successful emission reapplies the partner and network texts; failures are left to
        // the collector started in initiateViews.
        smmManager.smmAccounts.onEach {
            if (it is Either.Right) {
                setTextAndCardVisibility()
                binding.llMonitorBodyTv.text = getString(R.string.ll_smm_monitor_text_consolidated)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The second partner hides the partner logo and its separator image, leaving only the
        // network icon.
        if (partner == SmmPartner.EvteVo) {
            binding.llZerofoxIv.visibility = View.GONE
            binding.llDash2Iv.visibility = View.GONE
        }

        binding.llSmmAccountIv.setImageDrawable(
            network.getIcon(requireContext()),
        )
        binding.llSmmAccountIv.contentDescription = network.getContentDescription(requireContext())
    }

    private fun setTextAndCardVisibility() {
        when (partner) {
            SmmPartner.ZeroFOX -> setZeroFoxText()
            SmmPartner.EvteVo -> setEvteVoText()
        }
    }

    private fun setZeroFoxText() {
        when (network) {
            SmmNetwork.INSTAGRAM -> {
                binding.llLinkBodyTv.text = getString(R.string.ll_smm_link_text_instagram)
                showInstagramNotes()
            }
            SmmNetwork.FACEBOOK -> {
                binding.llLinkBodyTv.text = getString(R.string.ll_smm_link_text_facebook)
                showFacebookNotes()
            }
            else -> {
                // Falls back to the literal "social media" when the network has no provider name.
                val displayName = network.getProviderName(requireContext()) ?: "social media"
                binding.llLinkBodyTv.text = getString(R.string.ll_smm_link_text_other_platform, displayName)
                hideNoteCard()
            }
        }
    }

    private fun setEvteVoText() {
        binding.llLinkBodyTv.text = getString(R.string.ll_smm_link_text_no_zerofox)
        hideNoteCard()
    }

    private fun showInstagramNotes() {
        binding.llSmmNoteCard.visibility = View.VISIBLE

        val notes = resources.getStringArray(R.array.ll_smm_instagram_notes)
        // With fewer than two array entries the Instagram note views keep their previous state,
        // but the card is still shown and the Facebook note is still hidden.
        if (notes.size >= 2) {
            binding.llInstagramNote1Tv.text = notes[0]
            binding.llInstagramNote2Tv.text = notes[1]

            // Show Instagram notes
            binding.llInstagramNote1BulletTv.visibility = View.VISIBLE
            binding.llInstagramNote1Tv.visibility = View.VISIBLE
            binding.llInstagramNote2BulletTv.visibility = View.VISIBLE
            binding.llInstagramNote2Tv.visibility = View.VISIBLE
        }
        // Hide Facebook note
        binding.llFacebookNoteTv.visibility = View.GONE
    }

    private fun showFacebookNotes() {
        binding.llSmmNoteCard.visibility = View.VISIBLE

        // Hide Instagram notes
        binding.llInstagramNote1BulletTv.visibility = View.GONE
        binding.llInstagramNote1Tv.visibility = View.GONE
        binding.llInstagramNote2BulletTv.visibility = View.GONE
        binding.llInstagramNote2Tv.visibility = View.GONE

        // Show Facebook note
        binding.llFacebookNoteTv.visibility = View.VISIBLE
    }

    private fun hideNoteCard() {
        binding.llSmmNoteCard.visibility = View.GONE
    }

    /**
     * Returns the logged-in member only if the id matches and that member loaded successfully
     * (Right); otherwise it searches associatedMembers_ by memberId, which also covers a matching
     * id whose load failed. Gives null when nothing matches or the list is null.
     */
    private fun findMemberInfo(accountId: String?) =
        // find the required member using accountId
        if (accountId == memberManager.loggedInMemberId &&
            memberManager.loggedInMember_.value is Either.Right
        ) {
            (memberManager.loggedInMember_.value as Either.Right<MemberInfo>).value
        } else {
            memberManager.associatedMembers_.value?.firstOrNull { member ->
                member.memberId == accountId
            }
        }

    /**
     * Null when the member or any link of the plan chain is missing; callers treat null as neither
     * NOT_AVAILABLE nor ENROLLED.
     */
    private fun fulfillmentStatusFor(memberInfo: MemberInfo?) =
        memberInfo?.plan?.productFeatures?.socialMediaMonitoring?.fulfillmentStatus

    /**
     * Example: the primary already has this network and one junior does not, so fullListAllMembers
     * holds only the primary's accountId and just that junior can be offered for linking.
     */
    private fun showBottomSheet(response: SmmAccountsResponse) {
        // collect the ids of accounts already added for this network and the members owning them
        val connectedAccounts = ArrayList<String>()
        val fullListAllMembers = ArrayList<String>()

        // Looks at every account of every member on any network, not only the current one; the
        // junior loop below can only turn the flag from false to true.
        var hasAtleastOneAccountInGoodState =
            response.primaryMember.socialMediaAccounts.any { it.status != SmmAccountStatus.NOT_ADDED }

        response.juniorMembers.forEach { member ->
            if (hasAtleastOneAccountInGoodState || member.socialMediaAccounts.any { it.status != SmmAccountStatus.NOT_ADDED }) {
                hasAtleastOneAccountInGoodState = true
            }
        }

        // Only an account on this network whose status is not NOT_ADDED counts as already linked.
        val primaryMember = response.primaryMember.socialMediaAccounts.firstOrNull { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }
        // remember the primary member when it already has an account for this network
        primaryMember?.id?.let {
            connectedAccounts.add(it)
            fullListAllMembers.add(response.primaryMember.accountId)
        }

        response.juniorMembers.forEach { member ->
            val juniorAccount = member.socialMediaAccounts.firstOrNull { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }
            juniorAccount?.id?.let {
                connectedAccounts.add(it)
                fullListAllMembers.add(member.accountId)
            }
        }

        // False when the primary already has this network, otherwise whether the primary is enrolled in monitoring
        val primaryDisabled: Boolean = if (fullListAllMembers.contains(response.primaryMember.accountId)) {
            false
        } else {
            fulfillmentStatusFor(findMemberInfo(response.primaryMember.accountId)) == FulfillmentStatus.ENROLLED
        }

        // Stays true only when every junior still lacking this network is NOT_AVAILABLE, or no
        // such junior exists. A junior with a null status counts as available; for example, one
        // unlinked junior without member info sets this to false.
        var juniorDisabled = true
        response.juniorMembers.filterNot { fullListAllMembers.contains(it.accountId) }.forEach { member ->
            val plan = fulfillmentStatusFor(findMemberInfo(member.accountId))
            if (plan != FulfillmentStatus.NOT_AVAILABLE) {
                juniorDisabled = false
            }
        }

        // Show the member selection unless the primary member is the only one that can be linked
        if (hasAtleastOneAccountInGoodState && !(juniorDisabled && primaryDisabled)) {
            // Example: an enrolled primary without this network and no linkable junior gives
            // primaryDisabled true and juniorDisabled true, so no list is shown and the button
            // links the primary directly.
            showAccounts(fullListAllMembers, response)
        }

        // Replaced on every accounts emission. With nothing chosen and linkable juniors present it
        // reopens the list; otherwise it records a primary or junior event and connects, and a
        // null selectedId makes initConnect use the logged-in member.
        binding.llLinkBottomSheet.llLinkBtn.setOnClickListener {
            if (selectedId == null && !juniorDisabled) {
                showAccounts(fullListAllMembers, response)
            } else {
                if (juniorDisabled || selectedId == memberManager.loggedInMemberId) {
                    tracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.SMM_PRIMING_LINK_PRIMARY,
                        mapOf(
                            WeldeRaIdentityConstants.EventParametersName.ACTION_GROUP_KEY.value to
                                network.getProviderAnalyticsEvent(isSmmBusiness),
                        ),
                    )
                } else {
                    tracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.SMM_PRIMING_LINK_JUNIOR,
                        mapOf(
                            WeldeRaIdentityConstants.EventParametersName.ACTION_GROUP_KEY.value to
                                network.getProviderAnalyticsEvent(isSmmBusiness),
                        ),
                    )
                }
                initConnect(selectedId)
            }
        }
    }

    private fun handleError(finishParent: Boolean) {
        // showNow commits at once, so isAdded is already true on the next call and a second
        // failure adds no second sheet.
        if (errorFragment != null && errorFragment?.isAdded == true) return
        val args = Bundle()
        // finishParent is handed to the sheet under arg_finish_activity: true for a failed
        // accounts load, false for a failed connect.
        args.putBoolean("arg_finish_activity", finishParent)

        binding.llPulsingLoader.visibility = View.GONE
        errorFragment = SmmErrorBottomSheetFragment().apply { arguments = args }
        // When the state is already saved the sheet is created and the loader hidden, but nothing
        // is shown, because showNow is not allowed then.
        if (!isStateSaved) {
            errorFragment?.showNow(childFragmentManager, errorFragment?.tag)
        }
    }

    /**
     * The primary comes first, then the juniors. Members whose status is NOT_AVAILABLE and members
     * that already have this network are dropped, but members with a null status are kept and
     * later rendered as disabled.
     */
    private fun showAccounts(alreadyAddedAccounts: List<String>, response: SmmAccountsResponse) {
        val filteredList = arrayListOf<SmmMember>()
        filteredList.add(response.primaryMember)
        filteredList.addAll(response.juniorMembers)
        // Compute qualification just for the rendering set
        filteredList
            .map { it to fulfillmentStatusFor(findMemberInfo(it.accountId)) }
            .filterNot { it.second == FulfillmentStatus.NOT_AVAILABLE }
            .map { it.first }
            .filterNot { alreadyAddedAccounts.contains(it.accountId) }
            .let { renderable -> addMembers(renderable) }

        // The bottom sheet's height is known only after layout, so the padding is sized in the
        // next global layout pass. The listener removes itself, so each call resizes the padding
        // once.
        binding.llSpacePadding.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llSpacePadding.layoutParams = binding.llSpacePadding.layoutParams.also {
                        it.height = binding.llLinkBottomSheet.root.height
                    }
                    binding.llSpacePadding.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    /**
     * The loader stays visible until an error hides it; success leaves it showing while the
     * browser opens.
     */
    private fun initConnect(accountId: String? = null) {
        binding.llPulsingLoader.visibility = View.VISIBLE
        val providerAccountId = accountId ?: memberManager.loggedInMemberId

        // Locale.ROOT keeps the lowercased network name the same on every device locale, for
        // example a Turkish one, where a dotted or dotless i would otherwise change the value
        // sent.
        smmManager.initSmmConnect(providerAccountId, network.name.lowercase(Locale.ROOT), isBusinessAccount = isSmmBusiness)
            .onEach { response ->
                authorizationLaunched = true
                // A response without a URL opens nothing, but the flag above is already set, so
                // the next onResume still navigates away.
                response.url?.let { url ->
                    val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
                    customTabsIntent.tryOpeningBrowserFirst(requireContext())
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                }
            }.catch {
                // Handle exception
                handleError(false)
                // Inside the catch block this cancels the coroutine collecting the connect flow,
                // which is the job started by launchIn.
                coroutineContext.cancel()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The button stays disabled until the auto-selection below or a tap picks a row. Each call
     * clears the target container first, so repeated emissions do not duplicate rows.
     */
    private fun addMembers(members: List<SmmMember>) {
        if (members.isNotEmpty()) {
            binding.llLinkBottomSheet.llLinkBtn.isEnabled = false
        }
        // More than three members go into the scrolling container; for example, four members use
        // llSmmAccountsSvLl and three use llSmmAccountsLl.
        val wrapper = if (members.size > 3) {
            binding.llLinkBottomSheet.llSmmAccountsSv.visibility = View.VISIBLE
            binding.llLinkBottomSheet.llSmmAccountsSvLl.removeAllViews()
            binding.llLinkBottomSheet.llSmmAccountsSvLl
        } else {
            binding.llLinkBottomSheet.llSmmAccountsLl.visibility = View.VISIBLE
            binding.llLinkBottomSheet.llSmmAccountsLl.removeAllViews()
            binding.llLinkBottomSheet.llSmmAccountsLl
        }

        val views = members.map { member ->
            val view = SmmLinkUserSelectView(requireContext())
            // The member's account id is kept on the row, so click handling and auto-selection can
            // hand it to setSelectedId.
            view.id = member.accountId

            // find the required member using accountId
            val memberInfo = findMemberInfo(member.accountId)

            val plan = fulfillmentStatusFor(memberInfo)
            // Any status other than ENROLLED, null included, disables the row and shows the
            // pending label. Enrolled rows show the primary or junior label depending on whether
            // the id is the logged-in member.
            if (plan != FulfillmentStatus.ENROLLED) {
                view.setDisable()
                view.username = (
                    getString(R.string.ll_smm_first_last_pending, memberInfo?.firstName, memberInfo?.lastName)
                )
            } else {
                view.username = (
                    if (member.accountId == memberManager.loggedInMemberId) {
                        getString(R.string.ll_smm_first_last, memberInfo!!.firstName, memberInfo.lastName)
                    } else {
                        getString(R.string.ll_smm_first_last_junior, memberInfo!!.firstName, memberInfo.lastName)
                    }
                )
            }

            // selectedId changes only when select() returns true for this row.
            view.actionListener = View.OnClickListener {
                if (view.select()) {
                    setSelectedId(view.id)
                }
            }
            view
        }

        // Each row gets every other row as otherSelections; for example, three rows each receive
        // the two others.
        views.map {
            val others = arrayListOf<SmmLinkUserSelectView>()
            others.addAll(views.filter { t -> it != t })
            it.otherSelections = others
        }

        // The first row in order whose select() returns true becomes the initial choice. If none
        // does, selectedId keeps its previous value and the button stays disabled.
        for (index in views.indices) {
            if (views[index].select()) {
                setSelectedId(views[index].id)
                break
            }
        }
        views.forEach {
            wrapper.addView(it)
        }
    }

    /**
     * Labels the button with the chosen member's first name, taken from the logged-in member or
     * from associatedMembers_, then enables it whatever the lookup found.
     */
    private fun setSelectedId(id: String?) {
        selectedId = id
        if (id == memberManager.loggedInMemberId) {
            val member = memberManager.loggedInMember
            binding.llLinkBottomSheet.llLinkBtn.text = getString(R.string.ll_smm_link_firstname, member?.firstName)
        } else {
            val member = memberManager.associatedMembers_.value?.first { id == it.memberId }
            if (member != null) {
                binding.llLinkBottomSheet.llLinkBtn.text = getString(R.string.ll_smm_link_firstname, member.firstName)
            }
        }
        binding.llLinkBottomSheet.llLinkBtn.isEnabled = true
    }
}
