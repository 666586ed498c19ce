/*
 * Renders the licensing side panel from one ViewModel state stream. The stream carries a profile
 * part, a subscription part and a seats part, and each part fills its own card in the inflated
 * binding. After the view is created, the fragment starts collecting that stream and then asks the
 * ViewModel to reload. Each emitted state is applied to the profile, subscription and seats cards
 * in that order. Clicks either open links, open the subscriptions screen, send a request through
 * `send`, or show a popup menu built from the profile's URLs.
 */
package com.pritario.feature.licensing.sidepanel

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.R as UiR
import com.google.android.material.color.MaterialColors
import com.pritario.appsdk.AppFragment
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.openLink
import com.pritario.feature.licensing.openSubscriptions
import com.pritario.licensing.iap.CCRequest
import com.pritario.licensing.iap.send
import com.lanretro.symlog.Logger
import hb.ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment will contain cards for different views. It will listen to the ViewModel's
 * UI State and show the appropriate card.
 */
internal class LicensingFragment : AppFragment() {

    /**
     * Holds the binding only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView so the fragment does not keep destroyed views alive.
     */
    private var _binding: ErrorReporter? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Render code must therefore run
     * only while the view lifecycle is alive, which the collector in collectUiState ensures.
     */
    private val binding get() = _binding!!
    /**
     * The factory builds the ViewModel with a no-argument constructor. The `viewModels` delegate
     * scopes it to this fragment, so the same instance survives view recreation.
     */
    private val viewModel: LicensingViewModel by viewModels {
        viewModelFactory { initializer { LicensingViewModel() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ErrorReporter.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView so the binding is dropped once the view hierarchy is
        // gone. Any later read of `binding` fails fast.
        _binding = null
        Logger.d(TAG, "$this.onDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "$this.onViewCreated $savedInstanceState")
        // The collector is registered before the reload request, so any state produced by the
        // reload has a subscriber waiting for it.
        collectUiState()
        viewModel.reloadUiState()
    }

    /**
     * The returned Job is owned by the view lifecycle scope. It is cancelled when the view is
     * destroyed, so a new view gets a fresh collector in its own onViewCreated.
     */
    private fun collectUiState(): Job {
        val uiStateFlow = viewModel.uiState
        val owner = viewLifecycleOwner
        return owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so no view is touched while the fragment is in the
            // background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission re-renders all three cards. Each render method must fully set the
                // visibility it owns, or values from an earlier state would stay on screen.
                uiStateFlow.collect { uiState ->
                    renderProfileState(uiState.profile)
                    renderSubscriptionState(uiState.subscription)
                    renderLicenseState(uiState.seats)
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun renderSubscriptionState(state: LicensingViewModel.SubscriptionUIState) {
        val subscriptionBinding = binding.subscription
        // Each branch sets the divider and root visibility, and each visible branch also sets
        // every child it shows or hides. This stops a previous state, such as Reactivate hiding
        // the description, from leaking into the next one.
        when (state) {
            is LicensingViewModel.SubscriptionUIState.SubscriptionSubscribed -> {
                binding.subscriptionDivider.isVisible = true
                subscriptionBinding.root.isVisible = true
                subscriptionBinding.root.setBackgroundColor(
                    MaterialColors.getColor(
                        subscriptionBinding.root,
                        UiR.attr.colorSurfaceCard
                    )
                )

                // The foreground color comes from the card theme. The description, title, button
                // text and button stroke all use it, so they match the background set just above.
                val localColor = subscriptionBinding.root.resolveThemeColor(UiR.attr.colorOnSurfaceCard)

                subscriptionBinding.subscriptionDesc.isVisible = true
                subscriptionBinding.subscriptionDesc.text = getString(R.string.subscription_desc)
                subscriptionBinding.subscriptionDesc.setTextColor(localColor)

                subscriptionBinding.subscriptionTitle.isVisible = true
                // remainingDays is both the plural selector and the format argument. For example,
                // 1 picks the "one" form and 5 picks the "other" form, with the number inserted
                // into the text.
                subscriptionBinding.subscriptionTitle.text = subscriptionBinding.subscriptionTitle.resources.getQuantityString(
                    R.plurals.subscribed_days,
                    state.remainingDays,
                    state.remainingDays
                )
                subscriptionBinding.subscriptionTitle.setTextColor(localColor)

                subscriptionBinding.subscriptionButton.isVisible = true
                subscriptionBinding.subscriptionButton.text = getString(R.string.renew_button)
                // Setting the listener again on each render replaces the previous one.
                // onRenewClick, onUpgradeClick and onManageClick all lead to the same
                // openSubscriptions navigation.
                subscriptionBinding.subscriptionButton.setOnClickListener(::onRenewClick)
                subscriptionBinding.subscriptionButton.setTextColor(localColor)
                subscriptionBinding.subscriptionButton.strokeColor = ColorStateList.valueOf(localColor)
            }

            LicensingViewModel.SubscriptionUIState.SubscriptionReactivate -> {
                binding.subscriptionDivider.isVisible = true
                subscriptionBinding.root.isVisible = true
                subscriptionBinding.root.setBackgroundColor(
                    MaterialColors.getColor(subscriptionBinding.root, UiR.attr.colorSurfaceCard)
                )

                val localColor = subscriptionBinding.root.resolveThemeColor(UiR.attr.colorOnSurfaceCard)

                subscriptionBinding.subscriptionDesc.isVisible = false

                subscriptionBinding.subscriptionTitle.isVisible = true
                subscriptionBinding.subscriptionTitle.text = getString(R.string.reactivate_title)
                subscriptionBinding.subscriptionTitle.setTextColor(localColor)

                subscriptionBinding.subscriptionButton.isVisible = true
                subscriptionBinding.subscriptionButton.text = getString(R.string.reactivate_button)
                subscriptionBinding.subscriptionButton.setOnClickListener(::onRenewClick)
                subscriptionBinding.subscriptionButton.setTextColor(localColor)
                subscriptionBinding.subscriptionButton.strokeColor = ColorStateList.valueOf(localColor)
            }

            LicensingViewModel.SubscriptionUIState.SubscriptionAutoRenew -> {
                binding.subscriptionDivider.isVisible = true
                subscriptionBinding.root.isVisible = true
                subscriptionBinding.root.setBackgroundColor(
                    MaterialColors.getColor(subscriptionBinding.root, UiR.attr.colorSurfaceCard)
                )

                subscriptionBinding.subscriptionDesc.isVisible = true
                subscriptionBinding.subscriptionDesc.text = getString(R.string.subscription_desc)
                subscriptionBinding.subscriptionDesc.setTextColor(
                    MaterialColors.getColor(subscriptionBinding.subscriptionDesc, UiR.attr.colorOnSurfaceCard)
                )

                subscriptionBinding.subscriptionTitle.isVisible = true
                subscriptionBinding.subscriptionTitle.text = getString(R.string.auto_renew_title)
                subscriptionBinding.subscriptionTitle.setTextColor(
                    MaterialColors.getColor(subscriptionBinding.subscriptionDesc, UiR.attr.colorOnSurfaceCard)
                )

                // INVISIBLE, not GONE, keeps the button's space in the layout, so the card keeps
                // the same height as in the states that show the button.
                subscriptionBinding.subscriptionButton.visibility = View.INVISIBLE
            }

            is LicensingViewModel.SubscriptionUIState.SubscriptionExpiring -> {
                // The warning and critical states hide the divider and use warning or critical
                // surface colors instead of the card surface.
                binding.subscriptionDivider.isVisible = false
                subscriptionBinding.root.isVisible = true
                subscriptionBinding.root.setBackgroundColor(
                    MaterialColors.getColor(subscriptionBinding.root, UiR.attr.colorSurfaceWarning)
                )

                val localColor = subscriptionBinding.root.resolveThemeColor(UiR.attr.colorOnSurfaceWarning)

                subscriptionBinding.subscriptionDesc.isVisible = false

                subscriptionBinding.subscriptionTitle.isVisible = true
                subscriptionBinding.subscriptionTitle.text = subscriptionBinding.subscriptionTitle.resources.getQuantityString(
                    R.plurals.expiring_days,
                    state.remainingDays,
                    state.remainingDays
                )
                subscriptionBinding.subscriptionTitle.setTextColor(localColor)

                subscriptionBinding.subscriptionButton.isVisible = true
                subscriptionBinding.subscriptionButton.text = getString(R.string.renew_button)
                subscriptionBinding.subscriptionButton.setTextColor(localColor)
                subscriptionBinding.subscriptionButton.strokeColor = ColorStateList.valueOf(localColor)
                subscriptionBinding.subscriptionButton.setOnClickListener(::onUpgradeClick)
            }

            LicensingViewModel.SubscriptionUIState.SubscriptionGrace -> {
                binding.subscriptionDivider.isVisible = false
                subscriptionBinding.root.isVisible = true
                subscriptionBinding.root.setBackgroundColor(
                    MaterialColors.getColor(subscriptionBinding.root, UiR.attr.colorSurfaceCritical)
                )

                val localColor = subscriptionBinding.root.resolveThemeColor(UiR.attr.colorOnSurfaceCritical)

                subscriptionBinding.subscriptionDesc.isVisible = true
                subscriptionBinding.subscriptionDesc.text = getString(R.string.subscription_desc)
                subscriptionBinding.subscriptionDesc.setTextColor(localColor)

                subscriptionBinding.subscriptionTitle.isVisible = true
                subscriptionBinding.subscriptionTitle.text = getString(R.string.grace_title)
                subscriptionBinding.subscriptionTitle.setTextColor(localColor)

                subscriptionBinding.subscriptionButton.isVisible = true
                subscriptionBinding.subscriptionButton.text = getString(R.string.renew_button)
                subscriptionBinding.subscriptionButton.setOnClickListener(::onManageClick)
                subscriptionBinding.subscriptionButton.setTextColor(localColor)
                subscriptionBinding.subscriptionButton.strokeColor = ColorStateList.valueOf(localColor)
            }

            LicensingViewModel.SubscriptionUIState.SubscriptionNone -> {
                binding.subscriptionDivider.isVisible = false
                // Hiding the root hides all children, so their visibility is left as it was. The
                // next visible state sets it again.
                subscriptionBinding.root.isVisible = false
            }
        }
    }

    /**
     * Both seat states show the add-device action only when free seats remain. Their plural
     * resources and click handlers differ.
     */
    private fun renderLicenseState(state: LicensingViewModel.SeatsUIState) {
        when (state) {
            is LicensingViewModel.SeatsUIState.SeatsUnlimited -> {
                binding.seats.apply {
                    root.isVisible = true
                    seatsText.text = resources.getQuantityString(
                        R.plurals.seats_unlimited,
                        state.seatUsed.toInt(),
                        state.seatUsed.toInt()
                    )
                    // Free seats are seatTotal minus seatUsed. For example, total 5 and used 3
                    // gives 2, so the button is shown; total 5 and used 5 gives 0, so it is
                    // hidden.
                    if (state.seatTotal - state.seatUsed > 0) {
                        addDevice.isVisible = true
                        addDevice.setOnClickListener(::onAddDeviceClick)
                    } else {
                        addDevice.isVisible = false
                    }
                }
            }

            is LicensingViewModel.SeatsUIState.SeatsLimited -> {
                binding.seats.apply {
                    root.isVisible = true
                    // Quantity and first format argument are seatUsed, and the second format
                    // argument is seatTotal. For example, 3 used of 5 selects the plural form for
                    // 3.
                    seatsText.text = resources.getQuantityString(
                        R.plurals.seats_limited,
                        state.seatUsed.toInt(),
                        state.seatUsed.toInt(),
                        state.seatTotal.toInt()
                    )
                    if (state.seatTotal - state.seatUsed > 0) {
                        addDevice.isVisible = true
                        addDevice.setOnClickListener(::onQuantityAddDeviceClick)
                    } else {
                        addDevice.isVisible = false
                    }
                }
            }

            LicensingViewModel.SeatsUIState.SeatsNone -> {
                // Only the seats root is hidden; its children keep the visibility from the last
                // visible state.
                binding.seats.root.isVisible = false
            }
        }
    }

    /**
     * The signed-in state shows profile info and possibly the menu. The sign-in state shows only
     * the sign-in button, and None hides the whole profile card.
     */
    private fun renderProfileState(state: LicensingViewModel.ProfileUIState) {
        when (state) {
            is LicensingViewModel.ProfileUIState.ProfileUser -> {
                binding.profile.root.isVisible = true
                binding.profile.profileInfo.isVisible = true
                binding.profile.profileInfo.setOnClickListener {
                    // A null account URL makes the click do nothing while profileInfo stays
                    // visible.
                    state.myAccountUrl?.let { myAccountUrl ->
                        openLink(myAccountUrl)
                    }
                }
                // The format is filled with the first and last name and then trimmed. If the
                // result is empty or only whitespace, the name view is hidden below instead of
                // showing a blank line.
                val profileName =
                    binding.profile.profileName
                        .context
                        .getString(
                            R.string.profile_name_format,
                            state.firstName,
                            state.lastName,
                        )
                        .trim()
                binding.profile.profileName.isVisible = profileName.isNotEmpty()
                binding.profile.profileName.text = profileName
                binding.profile.signIn.isVisible = false
                binding.profile.profileMenu.apply {
                    // The menu button appears only when at least one of the four URLs is non-null.
                    // Because addPopupLinks adds one entry per non-null URL, a shown menu always
                    // has at least one link.
                    if (state.myAccountUrl == null &&
                        state.manageRenewalUrl == null &&
                        state.howToCancelRenewalUrl == null &&
                        state.contractCancellationRefundUrl == null
                    ) {
                        isVisible = false
                    } else {
                        isVisible = true
                        setOnClickListener {
                            showProfileMenu(it, state)
                        }
                    }
                }
            }

            LicensingViewModel.ProfileUIState.ProfileSignIn -> {
                binding.profile.root.isVisible = true
                binding.profile.profileInfo.isVisible = false
                // The sign-in listener is reassigned on every render of this state, replacing any
                // earlier one.
                binding.profile.signIn.isVisible = true
                binding.profile.signIn.setOnClickListener {
                    onSignInClick(it)
                }
                binding.profile.profileMenu.isVisible = false
            }

            LicensingViewModel.ProfileUIState.ProfileNone -> {
                binding.profile.root.isVisible = false
            }
        }
    }

    /**
     * A new popup view and window are built on every click. Links added by addPopupLinks therefore
     * never pile up across openings.
     */
    private fun showProfileMenu(anchor: View, state: LicensingViewModel.ProfileUIState.ProfileUser) {
        // The anchor's parent is used only to build layout params; attachToRoot is false. The cast
        // fails if that parent is not a ViewGroup.
        val popupView = LayoutInflater.from(context)
            .inflate(
                R.layout.licensing_profile_popup,
                anchor.parent as ViewGroup,
                false
            )
        // The last argument makes the popup focusable, so it takes focus and can be dismissed by
        // back or by a touch outside it.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(anchor.context, R.drawable.popup_background))
        popupWindow.elevation = 20f
        addPopupLinks(popupWindow, state)
        // The x offset comes from computePopupXOffset, and the y offset shifts the popup up by 15
        // pixels relative to the anchor's bottom.
        PopupWindowCompat.showAsDropDown(
            popupWindow,
            anchor,
            computePopupXOffset(popupWindow, anchor),
            -15,
            Gravity.TOP or Gravity.START
        )
    }

    @SuppressLint("ResourceType", "NewApi")
    private fun addPopupLinks(popupWindow: PopupWindow, state: LicensingViewModel.ProfileUIState.ProfileUser) {
        // Every lookup uses the popup's content view, which was inflated from
        // licensing_profile_popup and must contain both the links layout and the header.
        val popupView = popupWindow.contentView
        val linksLayout = popupView.findViewById<LinearLayout>(R.id.popup_links_layout)

        val popupHeader = popupView.findViewById<LinearLayout>(R.id.popup_header)
        // A blank or whitespace-only email hides the whole header, so no empty email row is shown.
        if (!state.email.isBlank()) {
            popupHeader.isVisible = true
            val popupEmail = popupHeader.findViewById<TextView>(R.id.popup_email)
            popupEmail.text = state.email
        } else {
            popupHeader.isVisible = false
        }

        // Links are appended in a fixed order: account, manage renewal, cancel renewal, refund.
        // Each one appears only when its URL is non-null.
        state.myAccountUrl?.let { url ->
            addPopupLink(
                popupView,
                linksLayout,
                popupWindow,
                getString(R.string.popup_my_account),
                UiR.attr.textAppearanceBody
            ) {
                openLink(url)
            }
        }

        state.manageRenewalUrl?.let { url ->
            addPopupLink(
                popupView,
                linksLayout,
                popupWindow,
                getString(R.string.popup_manage_renewal),
                UiR.attr.textAppearanceBody
            ) {
                openLink(url)
            }
        }

        state.howToCancelRenewalUrl?.let { url ->
            addPopupLink(
                popupView,
                linksLayout,
                popupWindow,
                getString(R.string.popup_cancel_renewal),
                UiR.attr.textAppearanceBody
            ) {
                openLink(url)
            }
        }

        state.contractCancellationRefundUrl?.let { url ->
            addPopupLink(
                popupView,
                linksLayout,
                popupWindow,
                getString(R.string.popup_refund),
                UiR.attr.textAppearanceBody
            ) {
                openLink(url)
            }
        }
    }

    /**
     * Builds one clickable TextView and appends it to linksLayout. Its style comes from the
     * fragment's theme and its padding from dimension resources.
     */
    private fun addPopupLink(
        popupView: View,
        linksLayout: LinearLayout,
        popupWindow: PopupWindow,
        title: String,
        @AttrRes textAppearanceAttr: Int,
        onClick: ((Fragment) -> Unit)?,
    ) {
        // selectableItemBackground gives the row the theme's touch feedback. Its resource id is
        // applied as the background further down.
        val rippleBackground = TypedValue()
        val textAppearance = TypedValue()
        // The Boolean result is ignored. If an attribute fails to resolve, resourceId keeps its
        // default value.
        resolveThemeAttribute(this, android.R.attr.selectableItemBackground, rippleBackground)
        resolveThemeAttribute(this, textAppearanceAttr, textAppearance)
        val paddingHorizontal = resources.getDimension(R.dimen.popup_padding_horizontal)
        val paddingVertical = resources.getDimension(R.dimen.popup_padding_vertical)

        val link = TextView(popupView.context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        link.layoutParams = layoutParams
        link.text = title
        // The text appearance is applied first, and the explicit color afterwards overrides the
        // color that appearance may set.
        link.setTextAppearance(textAppearance.resourceId)
        link.setTextColor(MaterialColors.getColor(link, UiR.attr.colorOnSurfaceCard))
        link.setPadding(
            paddingHorizontal.toInt(),
            paddingVertical.toInt(),
            paddingHorizontal.toInt(),
            paddingVertical.toInt()
        )
        link.setBackgroundResource(rippleBackground.resourceId)
        // A null onClick leaves the row without a listener. When set, the popup is dismissed
        // before the callback runs, and the callback receives this fragment.
        if (onClick != null) {
            link.setOnClickListener {
                popupWindow.dismiss()
                onClick(this)
            }
        }

        // Rows stack in the order they are added, so call order in addPopupLinks sets the menu
        // order.
        linksLayout.addView(link)
    }

    // Resolves a theme attribute of the fragment's context into the given TypedValue
    private fun resolveThemeAttribute(fragment: Fragment, @AttrRes attr: Int, typedValue: TypedValue): Boolean =
        fragment.requireContext().theme.resolveAttribute(attr, typedValue, true)

    /**
     * Left-to-right layouts measure the popup content and the anchor with unconstrained specs to
     * get widths before showing. The offset is then 70 minus the popup width; a popup 300 pixels
     * wide gives -230.
     */
    private fun computePopupXOffset(popupWindow: PopupWindow, anchor: View): Int {
        // in RTL language, the popup direction is reversed
        return if (ViewCompat.getLayoutDirection(anchor) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            -10 - anchor.measuredWidth
        } else {
            popupWindow.contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            anchor.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            -popupWindow.contentView.measuredWidth + 70
        }
    }

    /**
     * Reads the color attribute from this view's context theme. MaterialColors.getColor throws if
     * the theme does not define the attribute.
     */
    private fun View.resolveThemeColor(@AttrRes colorAttributeResId: Int) =
        MaterialColors.getColor(this, colorAttributeResId)

    /**
     * Records an analytics event first and then sends the Register request on behalf of this
     * fragment.
     */
    private fun onSignInClick(view: View) {
        Provider.analytics().sendEvent("#SignIn #SidePanel")
        send(this, CCRequest.Register)
    }

    /**
     * The unlimited-seats and limited-seats handlers both send the same AddDevice request.
     */
    private fun onAddDeviceClick(view: View) {
        send(this, CCRequest.AddDevice)
    }

    private fun onQuantityAddDeviceClick(view: View) {
        send(this, CCRequest.AddDevice)
    }

    /**
     * findNavController needs this fragment to be hosted in a navigation graph, or the call
     * throws.
     */
    private fun onRenewClick(view: View) {
        findNavController().openSubscriptions()
    }

    private fun onUpgradeClick(view: View) {
        findNavController().openSubscriptions()
    }

    private fun onManageClick(view: View) {
        findNavController().openSubscriptions()
    }

    companion object {
        /**
         * Tag used for the lifecycle debug logs in onViewCreated and onDestroyView.
         */
        private const val TAG = "licensing"
    }
}
