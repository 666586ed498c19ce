/*
 * Runs an account sign-in screen. The view model publishes UI states through a flow, and the
 * fragment collects it while the view is started. Each Login state reconfigures the links and
 * social buttons, then reacts either to a license result or to a list of registered licenses.
 * Login clicks are gated on connectivity, validated locally and forwarded to the view model, and
 * the progress group stays visible until a failure restores the form. Errors appear as coloured
 * snackbars, with only the latest kept in ongoingErrorSnack, while a None state hands its result
 * back through setResult and pops the back stack once.
 */
package com.pritario.feature.licensing.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.utils.android.KeyboardUtils
import com.avast.android.utils.device.ConnectivityState
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentAccountLoginBinding
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.login.LoginViewModel.UIState
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.openUrl
import com.pritario.feature.licensing.picker.LicensePickerDialog
import com.pritario.feature.licensing.picker.LicensePickerResult
import com.pritario.license.provider.RegisteredLicenseProvider
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LoginError
import com.pritario.license.provider.model.RegisteredLicense
import kotlinx.coroutines.launch

/**
 * Allow us to add a dismiss callback to the Snackbar.
 *
 * @receiver   Snackbar
 * @param action   The callback action
 */
private fun Snackbar.withDismissAction(action: () -> Unit): Snackbar =
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        // The callback removes itself after running, so the action fires once and the snackbar
        // holds no further reference to it.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            action()
            removeCallback(this)
        }
    })

/**
 * Check if an email is valid
 *
 * @param   email   String
 * @return  Boolean
 */
private fun isValidEmail(email: String): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Verify email in the [email] text.
 *
 * @param   email    Email text view
 * @param   wrapper  Wrapper text input for error display
 * @param   escapeValidation Skip the format check
 * @return  Boolean - true if email is in valid format
 */
private fun verifyEmail(
    email: TextInputEditText,
    wrapper: TextInputLayout,
    escapeValidation: Boolean = false
): Boolean {
    // The focus listener passes hasFocus as escapeValidation, so entering the field clears the
    // error and leaving it runs the check; for example, typing "a@" shows nothing until focus
    // moves away.
    return if (escapeValidation || isValidEmail(email.text.toString())) {
        wrapper.error = null
        true
    } else {
        wrapper.error = email.context.getString(
            R.string.license_account_error_inline_email
        )
        false
    }
}

/**
 * Any edit clears the inline error, so an error set by validation or a failed login disappears as
 * soon as the user types into that field.
 */
private fun clearErrorOnChangeOf(
    wrapper: TextInputLayout,
    text: TextInputEditText
) {
    text.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                wrapper.error = null
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    )
}

/**
 * Views are reachable only between onCreateView and onDestroyView; the methods that call
 * requireNotNull(viewBinding) throw if they run outside that window.
 */
public class LoginFragment : Fragment() {

    /**
     * The factory builds the view model through Provider with a SavedStateHandle, scoped to this
     * fragment, so it outlives view recreation.
     */
    private val viewModel: LoginViewModel by viewModels {
        viewModelFactory {
            initializer {
                Provider.getLoginViewModel(createSavedStateHandle())
            }
        }
    }

    private var viewBinding: LicenseFragmentAccountLoginBinding? = null

    /**
     * Holds the snackbar last shown by errorSnack, so a new error replaces it and a reconnect can
     * dismiss it, including indefinite offline messages.
     */
    private var ongoingErrorSnack: Snackbar? = null

    // Set once the back stack has been popped so it is not popped a second time
    private var navigatedBack: Boolean = false

    /**
     * Resolved once from the theme attribute on first use and reused for every error snackbar.
     */
    @get:ColorInt
    private val colorError by lazy {
        ColorUtils.resolveColor(
            context,
            com.avast.android.ui.R.attr.colorCritical
        )
    }

    /**
     * Created once per fragment and shared by the connectivity flow observed in onViewCreated and
     * the synchronous isConnected checks.
     */
    private val connectivityStateProvider by lazy {
        Provider.getConnectivityStateProvider(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = LicenseFragmentAccountLoginBinding.inflate(inflater, container, false)
        // Stored so that later handlers can reach the views; onDestroyView clears it.
        viewBinding = binding
        return binding.root
    }

    @Suppress("LongMethod", "MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always sets the binding before this runs, so this check fails only if that
        // order changes.
        val binding = requireNotNull(viewBinding)
        setupViews(binding)
        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed.
        connectivityStateProvider.getConnectivityState().asLiveData()
            .observe(viewLifecycleOwner, this::handleConnectivityState)
        setUIState()
        // The picker reports its outcome under its class name. A chosen license is activated and a
        // cancel exits.
        setResultListener(LicensePickerDialog::class.java.name, LicensePickerResult::class.java) {
            when (it) {
                is LicensePickerResult.Success -> {
                    viewModel.onActionActivate(it.result)
                }
                LicensePickerResult.Canceled -> {
                    viewModel.onActionExit()
                }
            }
        }
        // System back goes through the view model's exit path, the same one the cancel button
        // uses, instead of popping directly.
        onBackPressed {
            viewModel.onActionExit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the picker or a browser is tracked again.
        viewModel.trackScreenView()
    }

    private fun setUIState() {
        val flow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
            // it on stop, so no UI is touched while stopped.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state ->
                    when (state) {
                        is UIState.None -> {
                            setResult(state.result, LicenseActionResult::class.java)
                            navigateBack()
                        }
                        is UIState.Login -> {
                            handleState(state)
                            // A license result takes precedence; products are handled only when
                            // the result is null, so a state carrying both acts only on the
                            // result.
                            state.licenseResult?.let {
                                handleLicenseResult(it)
                            } ?: kotlin.run {
                                state.products?.let {
                                    handleProducts(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A success leads to exit. A failure restores the form and shows a message chosen by failure
     * type.
     */
    private fun handleLicenseResult(result: LicenseResult) {
        when (result) {
            is LicenseResult.Success -> viewModel.onActionExit()
            is LicenseResult.Failure -> handleError(result)
        }
    }

    private fun navigateBack() {
        LH.lf.d("${this}.navigateBack $navigatedBack")
        // popBackStack returns true only when an entry was popped, so a failed pop leaves the flag
        // false and a later None state can try again.
        if (navigatedBack) return
        navigatedBack = findNavController().popBackStack()
    }

    @Suppress("LongMethod")
    private fun setupViews(binding: LicenseFragmentAccountLoginBinding) {

        // Runs only when online. Both fields must pass before the keyboard is hidden, the request
        // is sent and progress is shown.
        binding.login.setLoginOnClickListener {
            viewModel.trackClick("continue")
            val email = binding.emailInput.text.toString()
            val password = binding.passwordInput.text.toString()
            if (validate(email, password)) {
                KeyboardUtils.hideKeyboard(activity)
                viewModel.onActionLogin(email, password)
                handleProcessing()
            }
        }

        binding.cancel.setOnClickListener {
            viewModel.trackClick("cancel")
            viewModel.onActionExit()
        }

        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            verifyEmail(binding.emailInput, binding.emailLayout, hasFocus)
        }

        // The password error appears only when the field loses focus while blank or
        // whitespace-only; for example, "  " shows it.
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            binding.passwordLayout.error = if (hasFocus || binding.passwordInput.text.toString()
                .isNotBlank()
            ) {
                null
            } else {
                getString(R.string.license_account_error_inline_password)
            }
        }

        clearErrorOnChangeOf(binding.emailLayout, binding.emailInput)
        clearErrorOnChangeOf(binding.passwordLayout, binding.passwordInput)
    }

    private fun setupFacebookLogin(
        binding: LicenseFragmentAccountLoginBinding,
        isFacebookSupported: Boolean
    ) {
        // The button is shown and wired only when the current state lists this login type,
        // otherwise it is GONE; the listener is reassigned on every applied Login state.
        if (isFacebookSupported) {
            binding.loginFacebook.visibility = View.VISIBLE
            binding.loginFacebook.setLoginOnClickListener {
                viewModel.trackClick("facebook_login")
                viewModel.onActionLoginWithFacebook()
                handleProcessing()
            }
        } else {
            binding.loginFacebook.visibility = View.GONE
        }
    }

    private fun setupGoogleLogin(
        binding: LicenseFragmentAccountLoginBinding,
        isGoogleSupported: Boolean
    ) {
        if (isGoogleSupported) {
            binding.loginGoogle.visibility = View.VISIBLE
            binding.loginGoogle.setLoginOnClickListener {
                viewModel.trackClick("google_login")
                viewModel.onActionLoginWithGoogle()
                handleProcessing()
            }
        } else {
            binding.loginGoogle.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun handleConnectivityState(state: ConnectivityState) {
        // Only a connected state acts, dismissing any current error such as the indefinite offline
        // snackbar; losing the connection shows nothing here.
        if (state.isConnected) {
            ongoingErrorSnack?.dismiss()
        }
    }

    private fun handleProducts(products: List<RegisteredLicense>) {
        // Zero licenses show a message and exit, one is activated without asking, and two or more
        // open the picker, whose answer arrives in the listener set in onViewCreated.
        when (products.isEmpty()) {
            true -> handleNoLicense()
            false -> when (products.size == 1) {
                true -> viewModel.onActionActivate(products.first())
                false -> LicensePickerDialog.navigate(findNavController(), products)
            }
        }
    }

    private fun handleNoLicense() {
        val emptyMessage = getString(R.string.license_picker_toast_empty)
        errorSnack(emptyMessage)
        viewModel.onActionExit()
    }

    private fun handleState(state: UIState.Login) {
        LH.lf.v("[AccountUIState]: $state")
        val binding = requireNotNull(viewBinding)
        // While a request is in progress the state is ignored, so links and buttons keep their
        // setup. In setUIState this runs before handleLicenseResult, so a failure state hides the
        // progress group after this check, and the next state is applied in full.
        if (binding.progressGroup.isVisible) {
            return
        }

        binding.resetPassword.visibility = if (state.resetPasswordUrl != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The handler reads the URL from this state and is reachable only while the link is
        // visible, which happens only when the URL is not null.
        binding.resetPassword.setOnClickListener {
            viewModel.trackClick("login_issues")
            openUrl(state.resetPasswordUrl!!)
        }

        binding.createAccount.visibility = if (state.createAccountUrl != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.createAccount.setOnClickListener {
            viewModel.trackClick("create_account")
            openUrl(state.createAccountUrl!!)
        }

        setupGoogleLogin(
            binding,
            state.socialLogins.contains(RegisteredLicenseProvider.SocialLoginType.GOOGLE)
        )
        setupFacebookLogin(
            binding,
            state.socialLogins.contains(RegisteredLicenseProvider.SocialLoginType.FACEBOOK)
        )
    }

    @Suppress("UnsafeCast")
    private fun handleError(result: LicenseResult.Failure) {
        val binding = requireNotNull(viewBinding)
        // The form is restored first: default group visible, progress and success hidden.
        binding.defaultGroup.visibility = View.VISIBLE
        binding.progressGroup.visibility = View.GONE
        binding.successGroup.visibility = View.GONE
        when (val failureType = result.type) {
            is LicenseResult.Failure.Account -> presentErrorCode(failureType.error)
            is LicenseResult.Failure.Network -> if (isConnected()) {
                errorSnack(
                    getString(
                        R.string.license_account_error_generic,
                        failureType.httpStatusCode.toString()
                    )
                )
            } else {
                errorSnack(R.string.license_account_error_offline, Snackbar.LENGTH_INDEFINITE)
            }
            is LicenseResult.Failure.Canceled -> {
                LH.lf.d("Login canceled by user")
                // Do nothing
            }
            else -> errorSnack(getString(R.string.license_account_error_generic))
        }
    }

    private fun handleProcessing() {
        // While this group is visible, handleState ignores incoming states until handleError
        // brings the form back.
        viewModel.trackProgressState()
        val binding = requireNotNull(viewBinding)
        binding.defaultGroup.visibility = View.GONE
        binding.progressGroup.visibility = View.VISIBLE
        binding.successGroup.visibility = View.GONE
    }

    @Suppress("LongMethod")
    private fun presentErrorCode(errorCode: LoginError) {
        val binding = requireNotNull(viewBinding)
        when (errorCode) {
            LoginError.InvalidCredentials -> {
                // A single space puts both fields in the error style without inline text. The
                // snackbar carries the message and clears both when dismissed, using safe calls
                // because the view may be gone by then.
                binding.emailLayout.error = " "
                binding.passwordLayout.error = " "
                errorSnack(R.string.license_account_error_credentials).withDismissAction {
                    viewBinding?.emailLayout?.error = null
                    viewBinding?.passwordLayout?.error = null
                }
            }
            is LoginError.EmailMissing -> when (errorCode.socialLoginType) {
                RegisteredLicenseProvider.SocialLoginType.FACEBOOK ->
                    errorSnack(R.string.license_account_error_facebook_permission)
                RegisteredLicenseProvider.SocialLoginType.GOOGLE ->
                    errorSnack(R.string.license_account_error_google_permission)
            }
            is LoginError.NotVerified -> when (errorCode.socialLoginType) {
                RegisteredLicenseProvider.SocialLoginType.FACEBOOK ->
                    errorSnack(R.string.license_account_error_facebook_verify)
                RegisteredLicenseProvider.SocialLoginType.GOOGLE ->
                    errorSnack(R.string.license_account_error_google_verify)
                else ->
                    errorSnack(
                        getString(
                            R.string.license_account_error_verify_subtitle,
                            binding.emailInput.text
                        ),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(R.string.license_account_verify_action) {
                        // Opens an email app in a new task; if none exists, the failure is only
                        // logged.
                        try {
                            requireActivity().startActivity(Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_APP_EMAIL)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        } catch (e: ActivityNotFoundException) {
                            LH.lf.d("No email app available")
                        }
                    }
            }
            LoginError.GooglePlayServicesError -> {
                // Indefinite, so it stays until another error replaces it or a connected state
                // dismisses it.
                errorSnack(R.string.license_account_error_google_play_services, Snackbar.LENGTH_INDEFINITE)
            }
            is LoginError.Unknown -> errorSnack(
                getString(
                    R.string.license_account_error_generic,
                    errorCode.code.toString()
                )
            )
        }
    }

    private fun errorSnack(text: String, length: Int = Snackbar.LENGTH_LONG): Snackbar {
        // Dismisses the previous error so only one is visible. Callers get the returned snackbar
        // to add actions or dismiss callbacks.
        ongoingErrorSnack?.dismiss()
        val snack = Snackbar.make(requireView(), text, length)
        snack.view.setBackgroundColor(colorError)
        snack.show()
        ongoingErrorSnack = snack
        return snack
    }

    private fun errorSnack(@StringRes message: Int, length: Int = Snackbar.LENGTH_LONG): Snackbar {
        // Resolves the resource and delegates, so both overloads share the single-snackbar
        // handling.
        return errorSnack(getString(message), length)
    }

    /**
     * Both checks always run, so both fields can show errors at once; only an invalid email is
     * tracked.
     */
    private fun validate(email: String, password: String): Boolean {
        val binding = requireNotNull(viewBinding)
        val validEmail = isValidEmail(email)
        val validPassword = password.isNotBlank()
        if (!validEmail) {
            binding.emailLayout.error = getString(
                R.string.license_account_error_inline_email
            )
            viewModel.trackInvalidEmailState()
        }
        if (!validPassword) {
            binding.passwordLayout.error = getString(
                R.string.license_account_error_inline_password
            )
        }
        return validEmail && validPassword
    }

    /**
     * An extension inside the fragment so it can use isConnected and errorSnack. An offline click
     * shows the indefinite offline snackbar and skips the action.
     */
    private fun MaterialButton.setLoginOnClickListener(function: () -> Unit) {
        setOnClickListener {
            if (isConnected()) {
                function()
            } else {
                errorSnack(R.string.license_account_error_offline, Snackbar.LENGTH_INDEFINITE)
            }
        }
    }

    /**
     * Reads the current state synchronously, separate from the observed flow.
     */
    private fun isConnected() = connectivityStateProvider.isConnected

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is released here; any later
        // requireNotNull(viewBinding) would throw.
        viewBinding = null
    }
}
