/*
 * Runs a wallet key activation flow. The user enters an activation code, the view model is asked
 * for the wallet, and its UI state decides which of five screens is visible: code entry, personal
 * details, loading, success or error. State arrives through a flow that is collected while the
 * view is started. A None state hands back its result and pops the back stack, while a Wallet
 * state carries either a license result or a list of products. The loading, success and error
 * screens sit in view stubs that are inflated on first use, and their bindings are cached until
 * the view is destroyed.
 */
package com.pritario.feature.licensing.walletkey

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.utils.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentActivateWalletKeyBinding
import com.pritario.feature.licensing.databinding.LicensePartWalletKeyErrorBinding
import com.pritario.feature.licensing.databinding.LicensePartWalletKeyLoadingBinding
import com.pritario.feature.licensing.databinding.LicensePartWalletKeySuccessBinding
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.openUrl
import com.pritario.feature.licensing.picker.LicensePickerDialog
import com.pritario.feature.licensing.picker.LicensePickerResult
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.RegisteredLicense
import com.pritario.license.provider.model.WalletKeyDetails
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val LOCALE_DEFAULT_COUNTRY = "ww"

private const val STATUS_DELAY = 1500L

private fun inputText(view: () -> EditText) =
    object : ReadWriteProperty<Any, String> {
      override fun getValue(thisRef: Any, property: KProperty<*>): String = view().text?.toString() ?: ""

      override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = view().setText(value)
    }

private fun inputError(view: () -> TextInputLayout) =
    object : ReadWriteProperty<Any, String?> {
      override fun getValue(thisRef: Any, property: KProperty<*>): String? = view().error?.toString()

      override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        view().error = value
      }
    }

/**
 * Makes the first occurrence of target clickable, colored and optionally underlined; if target
 * does not occur, the text is left unchanged. The default color 0 is applied as is.
 */
fun Spannable.applyClickableSpan(
  target: String,
  @ColorInt color: Int = 0,
  shouldShowUnderline: Boolean = false,
  listener: (View) -> Unit,
) {
  applyToTarget(this, target, ColorClickableSpan(color, shouldShowUnderline, listener))
}

/**
 * Spans from the first match to its end, e.g. text "Need help? Contact us" with target "Contact
 * us" gives start 11 and end 21; with exclusive-exclusive flags, text typed at either edge is not
 * included in the span.
 */
private fun applyToTarget(spannable: Spannable, target: String, span: Any) {
  val startIndex = spannable.indexOf(target)
  if (startIndex >= 0) {
    spannable.setSpan(span, startIndex, startIndex + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}

internal class ActivateWalletKeyFragment : Fragment() {
    /**
     * The factory passes a SavedStateHandle, created from the fragment's creation extras, into the
     * instance from Provider; being fragment-scoped, the view model is reused when the view is
     * recreated.
     */
    private val viewModel: ActivateWalletKeyViewModel by viewModels {
        viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                Provider.getActivateWalletKeyViewModel(savedStateHandle)
            }
        }
    }

    /**
     * Created on first use from the application context and read only when the activate button is
     * tapped.
     */
    private val connectivityProvider by lazy {
        Provider.getConnectivityStateProvider(this@ActivateWalletKeyFragment.requireContext().applicationContext)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every accessor below goes through
     * requireNotNull, so using them outside that window throws IllegalArgumentException.
     */
    private var binding: LicenseFragmentActivateWalletKeyBinding? = null

    private val walletKeyDetailBinding get() = requireNotNull(binding).walletKeyDetailView

    /**
     * Becomes true only once popBackStack reports success, so a repeated None state does not pop a
     * second entry, while a failed pop is tried again on the next call.
     */
    private var navigatedBack: Boolean = false

    /**
     * Reads and writes the code entry field directly; an empty or null text reads as an empty
     * string.
     */
    private var voucherActivationCode: String
        get() = requireNotNull(binding)
            .walletKeyView
            .activationCode
            .text
            ?.toString()
            .orEmpty()
        set(value) = requireNotNull(binding)
            .walletKeyView
            .activationCode
            .setText(value)

    private var userName: String
        get() = walletKeyDetailBinding.nameTextInput.text?.toString().orEmpty()
        set(value) = walletKeyDetailBinding.nameTextInput.setText(value)

    private var userSurname: String
        get() = walletKeyDetailBinding.surnameTextInput.text?.toString().orEmpty()
        set(value) = walletKeyDetailBinding.surnameTextInput.setText(value)

    private var userEmail: String
        get() = walletKeyDetailBinding.emailTextInput.text?.toString().orEmpty()
        set(value) = walletKeyDetailBinding.emailTextInput.setText(value)

    /**
     * Error text on the email layout; refreshButton treats any non-empty value as blocking the
     * detail button.
     */
    private var userEmailError: String?
        get() = walletKeyDetailBinding.emailInputLayout.error?.toString()
        set(error) {
            walletKeyDetailBinding.emailInputLayout.error = error
        }

    /**
     * Bindings for the stub layouts, created the first time show inflates each stub and reused
     * afterwards; null means that stub has not been bound for the current view.
     */
    private var walletKeySuccessBinding: LicensePartWalletKeySuccessBinding? = null
    private var walletKeyErrorBinding: LicensePartWalletKeyErrorBinding? = null
    private var walletKeyLoadingBinding: LicensePartWalletKeyLoadingBinding? = null

    /**
     * After inflation a ViewStub passes visibility changes on to its inflated layout, which is how
     * show can toggle these screens through the stub references.
     */
    private val loadingStub by lazy { requireNotNull(binding).loadingStub }
    private val successStub by lazy { requireNotNull(binding).successStub }
    private val errorStub by lazy { requireNotNull(binding).errorStub }

    /**
     * Rebuilt on each read; show makes only the entry equal to its argument visible and hides the
     * others, so any screen the flow displays must be listed here.
     */
    private val screens get() = arrayOf(
        requireNotNull(binding).walletKeyView.root,
        walletKeyDetailBinding.root,
        loadingStub,
        successStub,
        errorStub
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LicenseFragmentActivateWalletKeyBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    /**
     * Picker results route a chosen license into activation and a cancel into exit. Back press
     * also calls onActionExit instead of popping the stack itself, because popping happens only in
     * navigateBack when a None state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWalletKeyDetail()
        setUIState()

        setResultListener(LicensePickerDialog::class.java.name, LicensePickerResult::class.java) { result ->
            when (result) {
                is LicensePickerResult.Success -> viewModel.onActionActivate(result.result)
                LicensePickerResult.Canceled -> viewModel.onActionExit()
            }
        }

        onBackPressed {
            viewModel.onActionExit()
        }
    }

    /**
     * The action bar is shown while this fragment is started and hidden when it stops, and only
     * when the host is an AppCompatActivity with a support action bar.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * The stub bindings are cleared together with the main binding, so these fields do not hold
     * views past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        walletKeySuccessBinding = null
        walletKeyErrorBinding = null
        walletKeyLoadingBinding = null
    }

    /**
     * Every edit re-evaluates the detail button; editing the email also drops an earlier
     * validation error, so the button can be enabled again once the address is corrected.
     */
    private fun setupWalletKeyDetail() {
        walletKeyDetailBinding.nameTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                refreshButton()
            }
        })

        walletKeyDetailBinding.surnameTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                refreshButton()
            }
        })

        walletKeyDetailBinding.emailTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                userEmailError = null
                refreshButton()
            }
        })

        // The email is validated only on click: an invalid address sets the error, which keeps the
        // button disabled until the email text changes. On success, the code and details are read
        // before clearInputFields empties the fields, so these calls must stay in this order.
        walletKeyDetailBinding.buttonActivateDetail.setOnClickListener {
            if (!isValidEmail()) {
                userEmailError = getString(R.string.license_wallet_key_detail_email_error)
                refreshButton()
                return@setOnClickListener
            }
            hideKeyboard()
            val details = prepareVoucherDetail()
            viewModel.onActionGetWallet(voucherActivationCode, details)
            clearInputFields()
            handleProcessing()
        }
    }

    /**
     * Collects UI state only while the view is at least STARTED; collection is cancelled on stop
     * and relaunched on start by collecting the flow again, so a handler can run again for a state
     * it has already handled.
     */
    private fun setUIState() {
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { state ->
                    when (state) {
                        is ActivateWalletKeyViewModel.UIState.None -> {
                            // None ends the flow: its result is passed to setResult and the
                            // fragment pops itself.
                            setResult(state.result)
                            navigateBack()
                        }

                        is ActivateWalletKeyViewModel.UIState.Wallet -> {
                            // The code entry screen is rewired for every Wallet state, before the
                            // branch below picks which screen to show.
                            setupWalletKey(state)
                            // A license result takes priority over products; a Wallet state with
                            // neither leaves the current screen as it is.
                            when {
                                state.licenseResult != null -> {
                                    when (val result = state.licenseResult) {
                                        is LicenseResult.Success -> {
                                            handleSuccessState()
                                        }
                                        is LicenseResult.Failure -> {
                                            handleFailure(state, result)
                                        }
                                        null -> Unit
                                    }
                                }

                                state.products != null -> {
                                    handleProducts(state.products)
                                }
                            }
                        }

                        null -> Unit
                    }
                }
            }
        }
    }

    /**
     * Inflates the requested stub on first use, caches its binding and then makes only that screen
     * visible. The optional afterShow action runs once the view is started. If the view stops
     * while the action is suspended, repeatOnLifecycle cancels it and runs it again from the start
     * on the next start; it is cancelled for good only after it completes.
     */
    private fun show(whichView: View, afterShow: (suspend () -> Unit)? = null) {
        when (whichView) {
            // Compared by equality with the cached stubs; the code entry and detail roots match no
            // branch and need no inflation.
            loadingStub -> {
                if (walletKeyLoadingBinding == null)
                    walletKeyLoadingBinding = LicensePartWalletKeyLoadingBinding.bind(loadingStub.inflate())
            }

            successStub -> {
                if (walletKeySuccessBinding == null)
                    walletKeySuccessBinding = LicensePartWalletKeySuccessBinding.bind(successStub.inflate())
            }

            errorStub -> {
                if (walletKeyErrorBinding == null)
                    walletKeyErrorBinding = LicensePartWalletKeyErrorBinding.bind(errorStub.inflate())
            }
        }

        screens.forEach { view ->
            view.isVisible = (view == whichView)
        }

        afterShow?.let { action ->
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    action()
                    // Run the action only once, not on every restart
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * Enabled only when name, surname and email are all non-blank and no email error is set; for
     * example, a blank surname or a pending error keeps it disabled.
     */
    private fun refreshButton() {
        requireNotNull(binding).walletKeyDetailView.buttonActivateDetail.isEnabled = (
            userName.isNotBlank() &&
                userSurname.isNotBlank() &&
                userEmail.isNotBlank() &&
                userEmailError.isNullOrEmpty()
            )
    }

    /**
     * Matches Android's built-in email pattern against the whole text, so surrounding spaces make
     * the check fail.
     */
    private fun isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()

    private fun prepareVoucherDetail() = WalletKeyDetails(
        userName,
        userSurname,
        userEmail,
        getLocaleCountry()
    )

    /**
     * Takes the default locale's region and lowercases it, e.g. "US" becomes "us"; an empty
     * region, or one longer than two characters such as "419", falls back to "ww".
     */
    private fun getLocaleCountry(): String {
        val externalCountryCode = Locale.getDefault().country.takeIf { !it.isNullOrEmpty() && it.length <= 2 }
        return externalCountryCode?.lowercase(Locale.getDefault()) ?: "ww"
    }

    /**
     * Setting the texts fires the field watchers, so with all fields blank the detail button ends
     * up disabled.
     */
    private fun clearInputFields() {
        voucherActivationCode = ""
        userName = ""
        userSurname = ""
        userEmail = ""
    }

    /**
     * Announces through the fragment's root view; nothing is spoken unless accessibility is
     * enabled.
     */
    private fun announceForAccessibility(message: CharSequence) {
        requireView().announceForAccessibility(message)
    }

    /**
     * By default the whole text is clickable; the span uses the theme's accent color and an
     * underline. The TextView that shows the result needs LinkMovementMethod so that taps reach
     * the span.
     */
    private fun prepareClickableSpannable(
        text: String,
        clickableText: String = text,
        onClick: () -> Unit
    ): CharSequence {
        val spannableHelp = SpannableString(text)
        spannableHelp.applyClickableSpan(
            clickableText,
            ColorUtils.resolveColor(requireContext(), com.avast.android.ui.R.attr.colorAccent),
            true
        ) { onClick() }
        return spannableHelp
    }

    /**
     * Wires the code entry screen from a Wallet state: the help link is shown only when the state
     * has a help URL, and the activate button is enabled by the code field's listener once its
     * text is non-blank.
     */
    internal fun setupWalletKey(wallet: ActivateWalletKeyViewModel.UIState.Wallet) {
        val walletKeyView = requireNotNull(binding).walletKeyView
        with(walletKeyView) {
            // LinkMovementMethod lets taps reach the clickable span in the help text.
            help.movementMethod = LinkMovementMethod.getInstance()
            help.isVisible = wallet.activationHelpUrl != null
            help.text = prepareClickableSpannable(getString(R.string.license_activation_wallet_key_help)) {
                openUrl(wallet.activationHelpUrl!!)
            }
            activationCode.doAfterTextChanged {
                buttonActivate.setPrimaryButtonEnabled(
                    it.isNullOrBlank().not()
                )
            }
            // When offline, a tap only shows a toast and leaves the screen as it is; when online,
            // it requests the wallet for the entered code without details and switches to the
            // loading screen.
            buttonActivate.setPrimaryButtonOnClickListener {
                if (!connectivityProvider.isConnected) {
                    Toast.makeText(requireContext(), R.string.license_account_error_offline, Toast.LENGTH_SHORT).show()
                    return@setPrimaryButtonOnClickListener
                }

                hideKeyboard()
                viewModel.onActionGetWallet(voucherActivationCode)
                handleProcessing()
            }
            buttonActivate.setPrimaryButtonEnabled(false)
        }
    }

    private fun hideKeyboard() {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun handleInitial() {
        show(whichView = requireNotNull(binding).walletKeyView.root)
    }

    /**
     * The loading title is announced inside the action because show has already inflated and bound
     * the loading stub by then, so requireNotNull holds there.
     */
    private fun handleProcessing() {
        show(
            loadingStub
        ) {
            announceForAccessibility(requireNotNull(walletKeyLoadingBinding).loadingTitle.text)
        }
    }

    /**
     * Announces the title and subtitle, keeps the success screen for 1500 ms and then asks the
     * view model to exit.
     */
    internal fun handleSuccessState() {
        show(
            successStub
        ) {
            with(requireNotNull(walletKeySuccessBinding)) {
                announceForAccessibility(successTitle.text)
                announceForAccessibility(successSubtitle.text)
                delay(1500L)
            }
            viewModel.onActionExit()
        }
    }

    /**
     * MissingDetails opens the personal details form, Overused shows the error screen with an
     * optional help link, and every other failure type shows the generic error before returning to
     * code entry.
     */
    internal fun handleFailure(
        wallet: ActivateWalletKeyViewModel.UIState.Wallet,
        result: LicenseResult.Failure
    ) {
        when (result.type) {
            LicenseResult.Failure.MissingDetails -> {
                handleDetail()
            }
            LicenseResult.Failure.Overused -> {
                handleLicenseOverused(wallet)
            }
            else -> {
                handleFail()
            }
        }
    }

    /**
     * The link text is formatted into the message and then made the clickable part, so the span
     * covers its first occurrence within the message; the subtitle is hidden when no overuse URL
     * is given.
     */
    private fun handleLicenseOverused(wallet: ActivateWalletKeyViewModel.UIState.Wallet) {
        show(
            errorStub
        ) {
            with(requireNotNull(walletKeyErrorBinding)) {
                errorSubtitle.movementMethod = LinkMovementMethod.getInstance()
                val beautifiedLinkText = getString(R.string.license_activation_wallet_key_license_overused_need_help)
                val beautifiedErrorMessage = getString(
                    R.string.license_activation_wallet_key_license_overused,
                    beautifiedLinkText
                )
                errorSubtitle.isVisible = wallet.keyOverusedUrl != null
                errorSubtitle.text = prepareClickableSpannable(beautifiedErrorMessage, beautifiedLinkText) {
                    openUrl(wallet.keyOverusedUrl!!)
                }
                announceForAccessibility(errorTitle.text)
                announceForAccessibility(errorSubtitle.text)
            }
        }
    }

    private fun handleDetail() {
        show(whichView = walletKeyDetailBinding.root)
    }

    /**
     * Shows the generic error for 1500 ms and then returns to the code entry screen; if the view
     * stops during the wait, the whole action runs again on the next start.
     */
    private fun handleFail() {
        show(
            errorStub
        ) {
            with(requireNotNull(walletKeyErrorBinding)) {
                errorSubtitle.text = getString(R.string.license_activation_wallet_key_error_subtitle)
                announceForAccessibility(errorTitle.text)
                announceForAccessibility(errorSubtitle.text)
                delay(1500L)
            }
            handleInitial()
        }
    }

    private fun handleProducts(products: List<RegisteredLicense>) {
        // An empty product list is handled as a failure.
        if (products.isEmpty()) {
            handleFail()
        } else if (products.size == 1) {
            // A single product is activated without asking the user
            viewModel.onActionActivate(products.first())
        } else {
            // Several products: let the user pick one
            LicensePickerDialog.navigate(
                findNavController(),
                products
            )
        }
    }

    // Pops the back stack only once
    internal fun navigateBack() {
        LH.lf.d("${this}.navigateBack $navigatedBack")
        if (navigatedBack) return
        // popBackStack returns false when nothing was popped; the flag then stays false, so a
        // later call tries again.
        navigatedBack = findNavController().popBackStack()
    }
}
