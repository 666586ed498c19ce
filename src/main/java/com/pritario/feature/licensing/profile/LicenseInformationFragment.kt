/*
 * Shows the user's licence and subscription status as a single card, fed by the licensing view
 * model. While the view is at least STARTED, the fragment collects the view model's UI state. A
 * Loaded state goes through updateLicenseInfo, which calls several pure selectors (card look,
 * button, overflow items, state text, motivation, expiry line) and passes their results to
 * updateCard. Any other state hides the whole card. Two fields carry state between updates and
 * clicks: manageSubscriptionIntent is replaced on every Loaded state and read by the click
 * handlers, and popupWindow holds the open overflow popup so a later update or onDestroyView can
 * dismiss it.
 */
package com.pritario.feature.licensing.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentLicenseInformationBinding
import com.pritario.feature.licensing.databinding.LicenseItemLicenseInformationOverflowMenuRowBinding
import com.pritario.feature.licensing.databinding.LicenseMenuLicenseInformationBinding
import com.pritario.feature.licensing.getDrawableByName
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.navigateToLicensingHome
import com.pritario.feature.licensing.openUrl
import com.pritario.feature.licensing.profile.LicensingViewModel.ProfileUIState
import com.pritario.feature.licensing.profile.LicensingViewModel.SubscriptionUIState
import com.pritario.feature.licensing.profile.LicensingViewModel.UIState
import com.pritario.licensing.analytics.Analytics.SubscriptionCardEventClick
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class LicenseInformationFragment : Fragment() {
    /**
     * The view model comes from a custom factory that reads the Application out of the creation
     * extras; checkNotNull throws IllegalStateException if the extras carry no Application.
     */
    private val viewModel by viewModels<LicensingViewModel> {
        viewModelFactory {
            initializer {
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getLicensingViewModel(application)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; through the binding getter, any use
     * outside that span throws IllegalArgumentException.
     */
    private var _binding: LicenseFragmentLicenseInformationBinding? = null

    private val binding
        get() = requireNotNull(_binding)

    /**
     * Holds the overflow popup currently open, if any, so it can be dismissed when the menu is
     * rebuilt or the view is destroyed.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set from the most recent Loaded state; null for states that carry no intent, and then the
     * subscription-management action does nothing.
     */
    private var manageSubscriptionIntent: Intent? = null

    // the campaign originId to track the Upsell Event, null if we don't want to track it
    private val campaignOrigin: String? by lazy { arguments?.getString("entry_point_campaign_origin") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentLicenseInformationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes away so it does not outlive the anchor view
        // it was shown against.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
        // Cleared after super so that any late binding access fails through requireNotNull rather
        // than touching a dead view.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps run each time a view is created, including when the fragment returns from the
        // back stack, so the card is requested again for every new view.
        collectUIState()
        viewModel.getUIState()
    }

    /**
     * Turns the button state chosen for the current card into its action; GONE is a no-op because
     * no button is shown for it.
     */
    private fun registerClickActions(buttonState: ButtonState) {
        when (buttonState) {
            ButtonState.UPSELL_FREEMIUM, ButtonState.UPSELL -> navigateToUpsell()
            ButtonState.GRACE, ButtonState.EXPIRING, ButtonState.REACTIVATE -> navigateToLicensingHome()
            ButtonState.AUTO_RENEW -> navigateToSubscriptionManagement()
            // buttonState returns this value only when the intent is non-null, so the click has
            // something to start.
            ButtonState.AUTO_RENEW_BILLING_FAILED -> navigateToSubscriptionManagement()
            ButtonState.LINK -> navigateToRegisterLicense()
            ButtonState.GONE -> {}
        }
    }

    private fun navigateToUpsell() {
        // The "clicked" upsell event is sent only when the fragment was opened with a campaign
        // origin argument, and the origin is lowercased before sending.
        campaignOrigin?.let {
            Provider.analytics.trackUpsellEvent(eventName = "clicked", campaignOrigin = it.lowercase())
        }

        // The upsell deep link is built from the upsell URI together with this fragment's
        // arguments, so entry-point data travels on to the upsell screen.
        DeepLink.fromEntryPointBundle(DeepLink.Type.UPSELL.uri, arguments).let {
            findNavController().navigate(it.toUri())
        }
    }

    private fun navigateToLicensingHome() {
        findNavController().navigateToLicensingHome()
    }

    private fun navigateToSubscriptionManagement() {
        // A null intent does nothing; if no activity can handle the intent, the
        // ActivityNotFoundException is caught and the click is silently dropped.
        try {
            manageSubscriptionIntent?.let { startActivity(it) }
        } catch (e: ActivityNotFoundException) {
            // do nothing
        }
    }

    private fun navigateToRegisterLicense() {
        Provider.analytics.logSignIn("#SignIn")

        DeepLink
            .Type.REGISTER_LICENSE
            .toUri()
            .let {
                findNavController().navigate(it)
            }
    }

    private fun collectUIState() =
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return, so the card is only updated while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    if (uiState is UIState.Loaded) {
                        updateLicenseInfo(uiState)
                    } else {
                        applyHiddenState()
                    }
                }
            }
        }

    /**
     * The Loaded state is destructured into its profile and subscription parts. The intent is
     * updated first, even for None, so a stale intent from an earlier state never survives into
     * the new one.
     */
    internal fun updateLicenseInfo(profile: UIState.Loaded) {
        val (profileUIState, subscriptionUIState) = profile
        updateManageSubscription(subscriptionUIState)
        when (val state = subscriptionUIState) {
            // A loaded profile without a subscription hides the card, as an unloaded state does.
            SubscriptionUIState.None -> applyHiddenState()
            else -> {
                updateProductName(state.productName)
                updateSubscriptionState(state, profileUIState)
            }
        }
    }

    /**
     * Only these four subscription kinds carry a management intent; Free, Grace, Reactivate and
     * the rest clear it to null.
     */
    private fun updateManageSubscription(state: SubscriptionUIState) {
        manageSubscriptionIntent =
            when (state) {
                is SubscriptionUIState.Subscribed -> state.manageSubscriptionIntent
                is SubscriptionUIState.AutoRenewBillingFailed -> state.manageSubscriptionIntent
                is SubscriptionUIState.SubscribedAutoRenew -> state.manageSubscriptionIntent
                is SubscriptionUIState.Expiring -> state.manageSubscriptionIntent
                else -> null
            }
    }

    private fun updateSubscriptionState(
        state: SubscriptionUIState,
        profileUIState: ProfileUIState
    ) {
        // None is excluded here as well, so the card is only built for states that have content.
        if (state != SubscriptionUIState.None) {
            updateCard(
                cardState = getCardState(state),
                buttonState = buttonState(state),
                menuItems = createOverflowMenuItems(state, profileUIState),
                stateText = stateTextForUiState(state),
                motivationText = motivationString(state),
                expiresInText = expiresIn(state)
            )
        }
    }

    /**
     * Returns a string resource ID. Every state not listed, including Grace and Reactivate, shows
     * the "active" label.
     */
    private fun stateTextForUiState(state: SubscriptionUIState): Int {
        return when (state) {
            is SubscriptionUIState.Free -> R.string.license_subscription_information_state_free
            is SubscriptionUIState.AutoRenewBillingFailed -> R.string.license_subscription_information_state_auto_renew_payment_failed
            is SubscriptionUIState.Expiring -> R.string.license_subscription_information_state_expiring
            else -> R.string.license_subscription_information_state_active
        }
    }

    /**
     * Items are added in a fixed order: Google Play manage, then up to three URL items for a User
     * profile, then redeem for Free. Example: a Free state not bought on Google Play, with only a
     * how-to-cancel URL and productKey true, yields two items, how-to-cancel and then redeem.
     */
    private fun createOverflowMenuItems(
        state: SubscriptionUIState,
        profileUIState: ProfileUIState
    ): List<OverflowMenuItem> =
        buildList {
            // boughtOnGooglePlay is read on the base type, so any subscription kind can get the
            // manage entry.
            if (state.boughtOnGooglePlay) {
                add(
                    OverflowMenuItem(R.string.license_subscription_information_gp_manage_title) {
                        navigateToSubscriptionManagement()
                        Provider.analytics.logManageLicenseClicked()
                    }
                )
            }

            // Each triple holds a title, an optional URL and an analytics callback; an item is
            // added only when its URL is non-null, and clicking it logs the event and then opens
            // the URL.
            if (profileUIState is ProfileUIState.User) {
                listOf(
                    Triple(
                        R.string.license_profile_renewal_cancellation_how_to_text,
                        profileUIState.howToCancelRenewalUrl
                    ) { Provider.analytics.logLicenseRenewalCancellationHowToClicked() },
                    Triple(
                        R.string.license_profile_renewal_manage_text,
                        profileUIState.manageRenewalUrl
                    ) { Provider.analytics.logLicenseRenewalManageClicked() },
                    Triple(
                        R.string.license_profile_contract_cancellation_text,
                        profileUIState.contractCancellationRefundUrl
                    ) { Provider.analytics.logLicenseContractCancellationClicked() }
                ).forEach { (stringRes, url, onClicked) ->
                    url?.let {
                        add(
                            OverflowMenuItem(stringRes) {
                                onClicked()
                                openUrl(url)
                            }
                        )
                    }
                }
            }

            if (state is SubscriptionUIState.Free) {
                val onboardingOptions = state.onboardingOptions
                // A single true onboarding option is enough to offer the redeem entry.
                if (onboardingOptions.productKey || onboardingOptions.walletKey ||
                    onboardingOptions.partnerCode || onboardingOptions.serviceProvider ||
                    onboardingOptions.signIn
                ) {
                    add(
                        OverflowMenuItem(R.string.license_profile_redeem_subscrption) {
                            Provider.analytics.logRedeemSubscriptionClicked()
                            findNavController().navigate(DeepLink.Type.ONBOARD.toUri())
                        }
                    )
                }
            }
        }

    /**
     * The first matching `is` branch wins, so branch order decides the result for a state that
     * matches more than one type. Computing SubscribedAutoRenew has a side effect: when it is
     * upgradable, a "viewed" upsell event is sent on every Loaded update that reaches here.
     */
    private fun buttonState(state: SubscriptionUIState): ButtonState {
        return when (state) {
            is SubscriptionUIState.SubscribedPerpetual -> ButtonState.GONE
            is SubscriptionUIState.Free -> ButtonState.UPSELL_FREEMIUM
            is SubscriptionUIState.AutoRenewBillingFailed -> {
                // Without an intent the button is hidden, because navigateToSubscriptionManagement
                // would have nothing to start.
                if (state.manageSubscriptionIntent != null) {
                    ButtonState.AUTO_RENEW_BILLING_FAILED
                } else {
                    ButtonState.GONE
                }
            }
            is SubscriptionUIState.Reactivate -> ButtonState.REACTIVATE
            is SubscriptionUIState.Expiring -> {
                if (state.manageSubscriptionIntent != null) {
                    ButtonState.EXPIRING
                } else {
                    ButtonState.GONE
                }
            }
            is SubscriptionUIState.Grace -> ButtonState.GRACE
            is SubscriptionUIState.SubscribedAutoRenew -> {
                // The upsell button appears only for upgradable auto-renew subscriptions, and the
                // "viewed" event is tracked only when a campaign origin was passed in.
                if (state.upgradable) {
                    campaignOrigin?.let { origin ->
                        Provider.analytics.trackUpsellEvent(eventName = "viewed", campaignOrigin = origin.lowercase())
                    }

                    ButtonState.UPSELL
                } else {
                    ButtonState.GONE
                }
            }
            is SubscriptionUIState.Subscribed -> {
                // A plain Subscribed state gets the auto-renew button only when it can open
                // subscription management.
                if (state.manageSubscriptionIntent != null) {
                    ButtonState.AUTO_RENEW
                } else {
                    ButtonState.GONE
                }
            }
            SubscriptionUIState.None -> ButtonState.GONE
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun motivationString(state: SubscriptionUIState): String? {
        // Returns null when the static settings define no motivation block, or when the resource
        // name for the current state is null. The text is looked up by resource name, so the
        // settings decide which string appears for each state.
        val staticSettings = Provider.getStaticSettings(requireContext())
        if (staticSettings.licenseInformationMotivation != null) {
            val resName =
                when (state) {
                    is SubscriptionUIState.SubscribedPerpetual -> staticSettings.licenseInformationMotivation.subscribedPerpetualResName
                    is SubscriptionUIState.Free -> staticSettings.licenseInformationMotivation.freeResName
                    is SubscriptionUIState.AutoRenewBillingFailed -> staticSettings.licenseInformationMotivation.autoRenewBillingFailedResName
                    is SubscriptionUIState.Reactivate -> staticSettings.licenseInformationMotivation.reactivateResName
                    is SubscriptionUIState.Expiring -> staticSettings.licenseInformationMotivation.expiringResName
                    is SubscriptionUIState.Subscribed -> staticSettings.licenseInformationMotivation.subscribedResName
                    is SubscriptionUIState.Grace -> staticSettings.licenseInformationMotivation.graceResName
                    is SubscriptionUIState.SubscribedAutoRenew -> {
                        // The upgradable text needs both a Google Play purchase and an upgradable
                        // subscription; if either is false, the auto-renew text is used.
                        if (state.boughtOnGooglePlay && state.upgradable) {
                            staticSettings.licenseInformationMotivation.upgradableResName
                        } else {
                            staticSettings.licenseInformationMotivation.autoRenewResName
                        }
                    }
                    SubscriptionUIState.None -> null
                }
            return if (resName != null) {
                requireContext().getStringByName(resName)
            } else {
                null
            }
        }

        return null
    }

    private fun updateCard(
        cardState: CardState,
        buttonState: ButtonState,
        menuItems: List<OverflowMenuItem>,
        @StringRes stateText: Int,
        motivationText: String?,
        expiresInText: String?
    ) {
        // Copied into a local once, so the getter check runs a single time for the whole update.
        val binding = this.binding
        // The card is made visible again, since applyHiddenState may have hidden it during an
        // earlier non-loaded or None state.
        binding.root.visibility = View.VISIBLE

        val context = requireContext()
        updateCardState(cardState, binding, context)
        updateButtonState(
            buttonState,
            binding,
            View.OnClickListener {
                // The listener captures this call's buttonState. It logs the mapped card event,
                // which can be null, before performing the navigation.
                trackSubscriptionCardEvent(buttonState.toSubscriptionCardClickEvent())
                registerClickActions(buttonState)
            }
        )

        updateOverflowMenu(menuItems)
        binding.state.text = getString(stateText)

        // Description is built as expiry line, then newline, then motivation. With only a
        // motivation, no leading newline is added; with neither, the text is empty. Because the
        // text is first replaced and then appended to, earlier content never accumulates.
        binding.description.text = expiresInText ?: ""
        motivationText?.let {
            if (binding.description.text.isNotBlank()) {
                binding.description.append("\n")
            }
            binding.description.append(it)
        }
    }

    private fun updateOverflowMenu(menuItems: List<OverflowMenuItem>) {
        // Any open popup is closed because its items came from the previous state; the click
        // listener below is replaced to show the new list.
        popupWindow?.dismiss()

        // The overflow trigger is hidden when no items apply, so an empty popup can never be
        // opened.
        val contextualMenu = binding.licenseCta
        contextualMenu.visibility =
            if (menuItems.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        contextualMenu.setOnClickListener {
            showOverflowMenuPopup(it, menuItems)
        }
    }

    private fun showOverflowMenuPopup(
        anchor: View,
        menuItems: List<OverflowMenuItem>
    ) {
        val layoutInflater = LayoutInflater.from(requireContext())

        // The anchor's parent is passed only for layout parameters; attachToRoot is false because
        // the PopupWindow hosts the view.
        val menuBinding = LicenseMenuLicenseInformationBinding.inflate(layoutInflater, anchor.parent as ViewGroup, false)

        // Sized to wrap its rows; the last argument makes the popup focusable.
        val popup =
            PopupWindow(
                menuBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.license_profile_contextual_menu_popup_bg
            )
        )
        popup.elevation = 20F

        menuItems.forEach { item ->
            val menuItemBinding = LicenseItemLicenseInformationOverflowMenuRowBinding.inflate(layoutInflater, menuBinding.container, true)
            menuItemBinding.title.text = getString(item.titleRes)
            // The popup is dismissed before the action runs, so it is not left open over a screen
            // the action navigates to.
            menuItemBinding.title.setOnClickListener {
                popup.dismiss()
                item.onClicked()
            }
        }

        // Shown below the anchor, with the computed horizontal offset and a vertical offset of one
        // grid_2 dimension.
        PopupWindowCompat.showAsDropDown(
            popup,
            anchor,
            computeOverflowMenuXOffset(popup, anchor),
            resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_2),
            Gravity.START or Gravity.TOP
        )
        // Kept so updateOverflowMenu and onDestroyView can dismiss it.
        popupWindow = popup
    }

    private fun computeOverflowMenuXOffset(
        popup: PopupWindow,
        anchor: View
    ): Int {
        // In RTL the offset is simply the negative anchor width, with no measuring. In LTR the
        // content is measured unconstrained and the offset is anchor width minus popup width,
        // which lines up the right edges. Example: anchor 48 px and popup 200 px give 48 − 200 =
        // −152.
        return if (anchor.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            -anchor.width
        } else {
            popup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            anchor.width - popup.contentView.measuredWidth
        }
    }

    /**
     * Only Subscribed and Expiring states supply remaining days; other states, or a null count,
     * produce no expiry line.
     */
    private fun expiresIn(state: SubscriptionUIState): String? {
        val remainingDays =
            when (state) {
                is SubscriptionUIState.Subscribed -> state.remainingDays
                is SubscriptionUIState.Expiring -> state.remainingDays
                else -> null
            }
        return if (remainingDays != null) {
            getString(
                R.string.license_subscription_information_expires,
                computeRenewDate(remainingDays)
            )
        } else {
            null
        }
    }

    /**
     * Adds remainingDays fixed 24-hour days to the current instant and formats the result as a
     * short localized date in the device locale and time zone. Example: 30 days adds 30 ×
     * 86,400,000 = 2,592,000,000 ms.
     */
    private fun computeRenewDate(remainingDays: Int): String {
        val renewDateMillis =
            Instant.now().plusMillis(TimeUnit.DAYS.toMillis(remainingDays.toLong()))
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
            .format(renewDateMillis)
    }

    private fun updateProductName(productName: String?) {
        // A null product name leaves the field empty.
        binding.productName.text = productName
    }

    /**
     * Hides the whole fragment view, not just the card contents.
     */
    internal fun applyHiddenState() {
        binding.root.visibility = View.GONE
    }

    private fun updateCardState(
        cardState: CardState,
        binding: LicenseFragmentLicenseInformationBinding,
        context: Context
    ) {
        // The pill and card backgrounds come from resource IDs, while the main image is resolved
        // by drawable name from the state's card configuration.
        binding.state.setBackgroundResource(cardState.stateBackground)
        binding.card.setBackgroundResource(cardState.cardBackground)
        binding.image.setImageDrawable(context.getDrawableByName(cardState.mainImageResName))
        binding.image.contentDescription = context.getString(cardState.contentDescription)
    }

    // Click events
    private fun updateButtonState(
        buttonState: ButtonState,
        binding: LicenseFragmentLicenseInformationBinding,
        onClickListener: View.OnClickListener
    ) {
        // All three buttons are hidden and given the same listener first, so only the one revealed
        // below shows and no button from a previous state lingers.
        binding.criticalButton.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.premiumButton.visibility = View.GONE
        binding.criticalButton.setOnClickListener(onClickListener)
        binding.actionButton.setOnClickListener(onClickListener)
        binding.premiumButton.setOnClickListener(onClickListener)

        // Premium style is used for freemium upsell; critical style for grace, expiring and
        // billing-failed; the action button for the remaining visible states.
        when (buttonState) {
            ButtonState.UPSELL_FREEMIUM -> {
                binding.premiumButton.visibility = View.VISIBLE
                binding.premiumButton.setText(R.string.license_subscription_information_button_upgrade)
            }
            ButtonState.UPSELL -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.license_subscription_information_button_upgrade)
            }
            ButtonState.GRACE, ButtonState.EXPIRING -> {
                binding.criticalButton.visibility = View.VISIBLE
                binding.criticalButton.setText(R.string.license_subscription_information_button_see_options)
            }
            ButtonState.REACTIVATE -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.license_subscription_information_button_activate)
            }
            ButtonState.AUTO_RENEW -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.license_subscription_information_button_ar)
            }
            ButtonState.AUTO_RENEW_BILLING_FAILED -> {
                binding.criticalButton.visibility = View.VISIBLE
                binding.criticalButton.setText(R.string.license_subscription_information_button_update_now)
            }
            ButtonState.LINK -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.license_subscription_information_button_link)
            }
            ButtonState.GONE -> {
                // Nothing to do
            }
        }
    }

    /**
     * A null click is passed through to analytics as-is.
     */
    private fun trackSubscriptionCardEvent(click: SubscriptionCardEventClick?) {
        Provider.analytics.logSubscriptionCardEvent(click)
    }

    /**
     * AUTO_RENEW, GONE and LINK have no card click event and map to null.
     */
    private fun ButtonState.toSubscriptionCardClickEvent(): SubscriptionCardEventClick? {
        return when (this) {
            ButtonState.UPSELL -> SubscriptionCardEventClick.Subscribe
            ButtonState.UPSELL_FREEMIUM -> SubscriptionCardEventClick.Subscribe
            ButtonState.GRACE -> SubscriptionCardEventClick.Grace
            ButtonState.EXPIRING -> SubscriptionCardEventClick.Expiring
            ButtonState.REACTIVATE -> SubscriptionCardEventClick.Reactivate
            ButtonState.AUTO_RENEW -> null
            ButtonState.GONE -> null
            ButtonState.AUTO_RENEW_BILLING_FAILED -> SubscriptionCardEventClick.AutoRenewBillingFailed
            ButtonState.LINK -> null
        }
    }

    /**
     * Three looks are possible: free, critical (billing failed, expiring, grace) and active for
     * every other state. The image name is taken from the state's card configuration for the
     * chosen look.
     */
    @Suppress("LongMethod")
    private fun getCardState(state: SubscriptionUIState): CardState =
        when (state) {
            is SubscriptionUIState.Free ->
                CardState(
                    R.drawable.license_subscription_state_card_free,
                    R.drawable.license_subscription_state_bg_free,
                    state.licenseSubscriptionCard.freeSubscriptionImageResName,
                    R.string.license_subscription_information_image_cd_free
                )
            is SubscriptionUIState.AutoRenewBillingFailed,
            is SubscriptionUIState.Expiring,
            is SubscriptionUIState.Grace ->
                CardState(
                    R.drawable.license_subscription_state_card_expired,
                    R.drawable.license_subscription_state_bg_expired,
                    state.licenseSubscriptionCard.criticalSubscriptionImageResName,
                    R.string.license_subscription_information_image_cd_critical
                )
            else ->
                CardState(
                    R.drawable.license_subscription_state_card_active,
                    R.drawable.license_subscription_state_bg_active,
                    state.licenseSubscriptionCard.activeSubscriptionImageResName,
                    R.string.license_subscription_information_image_cd_active
                )
        }

    /**
     * Subscription State
     * @param cardBackground a card background image
     * @param stateBackground a state top pill background
     * @param mainImageResName a drawable to draw in the center
     * @param contentDescription a description for accessibility
     */
    data class CardState(
        @DrawableRes val cardBackground: Int,
        @DrawableRes val stateBackground: Int,
        val mainImageResName: String,
        @StringRes val contentDescription: Int
    )

    /**
     * Pairs a menu title with the action run when its row is clicked.
     */
    private data class OverflowMenuItem(@StringRes val titleRes: Int, val onClicked: () -> Unit)

    /**
     * Button State
     */
    private enum class ButtonState {
        /**
         * Each value selects at most one visible button and its label in updateButtonState, and
         * one action in registerClickActions.
         */
        GONE,
        UPSELL,
        UPSELL_FREEMIUM,
        AUTO_RENEW,
        LINK,
        REACTIVATE,
        EXPIRING,
        GRACE,
        AUTO_RENEW_BILLING_FAILED
    }
}
