/*
 * Shows an about screen: the view binding exists only between onCreateView and onDestroyView.
 * onViewCreated collects three flows while the view lifecycle is at least STARTED: the view
 * model's UI state, the "RateTheApp" entry points and a partner logo drawable. Each UI state
 * emission refills the header texts, their visibility and a freshly built list of rows. Those rows
 * open URLs, navigate to the open source licenses screen, or show a delete account dialog whose
 * result decides whether the portal URL opens.
 */
package com.pritario.feature.licensing.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.pritario.appsdk.commitNowEntryPoints
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import com.pritario.appsdk.setResultListener
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentAboutSpec2Binding
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.openLsaUrl
import com.pritario.feature.licensing.openPrivacyPolicyUrl
import com.pritario.feature.licensing.openUrl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AboutSpec2Fragment : Fragment() {
    /**
     * Backing field for binding; it is null before the view is created and after it is destroyed,
     * so the fragment holds no destroyed views.
     */
    private var _binding: LicenseFragmentAboutSpec2Binding? = null

    /**
     * Throws if read outside the view lifetime; the flow bodies only read it while the view
     * lifecycle is STARTED or later.
     */
    private val binding get() = _binding!!

    /**
     * The factory reads the Application from the creation extras; checkNotNull throws if it is
     * absent.
     */
    private val viewModel: AboutViewModel by viewModels {
        viewModelFactory {
            initializer {
                Provider.getAboutViewModel(
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]),
                )
            }
        }
    }

    /**
     * Holds the last toast so that a later copy can cancel it before showing a new one.
     */
    private var toast: Toast? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = LicenseFragmentAboutSpec2Binding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed views be garbage collected while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiStateFlow
            .observeWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
                body = { uiState ->
                    binding.apply {
                        appName.text = getString(uiState.appName)

                        appVersion.text = getString(R.string.license_version_with_value, uiState.appVersion)

                        product.text = getString(R.string.license_product_with_value, uiState.productName)

                        serialNumber.text = getString(
                            R.string.license_serial_number_with_value,
                            uiState.psn,
                        )

                        // The listener is reset on each emission so it always captures the latest
                        // psn.
                        serialNumberCopyButton.setOnClickListener {
                            copySerialNumber(uiState.psn)
                        }

                        // An empty string hides the view; for example, psn "" hides both the
                        // serial number text and its copy button.
                        product.isVisible = uiState.productName.isNotEmpty()
                        serialNumber.isVisible = uiState.psn.isNotEmpty()
                        serialNumberCopyButton.isVisible = uiState.psn.isNotEmpty()
                        // A new adapter and list are built on every emission, so rows follow the
                        // current state.
                        rows.adapter = AboutRowAdapter().apply {
                            submitList(createRowItems(uiState))
                        }
                        rows.layoutManager = LinearLayoutManager(requireContext())

                        footerText.text = requireContext().getStringByName(
                            uiState.copyright.resourceName,
                            *uiState.copyright.formatArgs,
                        )
                    }
                },
            )

        // Each emission of these entry points is committed at once into rate_the_app_container,
        // with no arguments.
        requireApp()
            .getFlatEntryPointFlow("RateTheApp")
            .observeWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            ) { rateTheAppFlow ->
                childFragmentManager.commitNowEntryPoints(
                    id = R.id.rate_the_app_container,
                    entryPoints = rateTheAppFlow,
                    args = null,
                )
            }

        // A null drawable hides the logo, and setImageDrawable(null) clears any earlier image.
        viewModel.aboutPartnerLogoFlow
            .observeWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                minActiveState = Lifecycle.State.STARTED,
            ) { drawable ->
                binding.footerLogo1.isVisible = drawable != null
                binding.footerLogo1.setImageDrawable(drawable)
            }
    }

    /**
     * listOfNotNull drops the delete account row when deleteAccountUrl is null, so the list has
     * three rows in that case and four otherwise, always in this order.
     */
    private fun createRowItems(uiState: AboutViewModel.UIState): List<RowItem> = listOfNotNull(
        RowItem(
            titleRes = R.string.license_license_agreement,
            onClick = {
                openLsaUrl()
            },
        ),
        RowItem(
            titleRes = R.string.license_privacy_notice,
            onClick = {
                openPrivacyPolicyUrl()
            },
        ),
        RowItem(
            titleRes = R.string.license_open_source_licenses,
            onClick = {
                findNavController().navigate(R.id.license_fragment_open_source)
            },
        ),
        uiState.deleteAccountUrl?.let { deleteAccountUrl ->
            RowItem(
                titleRes = R.string.license_delete_my_account,
                onClick = {
                    navigateToDeleteAccount(deleteAccountUrl)
                },
            )
        },
    )

    /**
     * Shows the delete account dialog and opens [url] if the user confirms.
     */
    private fun navigateToDeleteAccount(url: String) {
        // The listener, keyed by the dialog class name, is registered before the dialog is shown,
        // so the choice reaches it; CANCEL leaves the screen as it is.
        setResultListener(
            DeleteAccountDialogFragment::class.java.name,
            DeleteAccountDialogOption::class.java,
        ) { dialogResult ->
            when (dialogResult) {
                DeleteAccountDialogOption.OPEN_PORTAL -> openUrl(url)
                DeleteAccountDialogOption.CANCEL -> {
                    // no-op
                }
            }
        }
        DeleteAccountDialogFragment().show(childFragmentManager, "DeleteAccountDialogFragment")
    }

    private fun copySerialNumber(psn: String) {
        // The clip label is the localized serial number title; the clip body is the raw psn.
        val clipboardManager = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE,
        ) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(getString(R.string.license_serial_number), psn)
        clipboardManager.setPrimaryClip(clip)
        // Only show a toast for Android 12L and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // Cancelling first keeps rapid taps from queueing several toasts.
            toast?.cancel()
            toast = Toast.makeText(
                requireContext(),
                getString(R.string.license_copied_to_clipboard),
                Toast.LENGTH_SHORT,
            ).also { it.show() }
        }
    }
}

/**
 * Collects this flow in the lifecycle scope of [lifecycleOwner] while it is at least [minActiveState].
 */
private inline fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    crossinline body: suspend (T) -> Unit,
) {
    // The receiver is captured here because `this` inside the launched lambdas refers to the
    // coroutine scope.
    val flow = this
    // repeatOnLifecycle starts a collection each time the owner reaches minActiveState and cancels
    // it when the owner falls below. With STARTED, stopping the fragment cancels collection and
    // starting it again recollects from the flow. The launched coroutine ends when the owner is
    // destroyed.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collect { value -> body(value) }
        }
    }
}
