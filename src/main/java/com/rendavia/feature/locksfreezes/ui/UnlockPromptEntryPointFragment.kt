package com.rendavia.feature.locksfreezes.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.PulsingLoader
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.rendavia.locksfreezes.model.unlock.UnlockPromptContent
import com.rendavia.locksfreezes.model.unlock.UnlockPromptViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Bottom sheet dialog fragment that asks the user to confirm an unlock.
 *
 * Communicates with its parent via the Fragment Result API:
 * - Sends a "success" result with the issuer URL when the user proceeds to the issuer
 * - Sends a "dismissed" result when the prompt is dismissed
 * - Dismisses itself after the result is sent
 *
 * Callback Support:
 * - Parent fragments or activities can implement UnlockPromptCallback to receive results directly
 * - Callback methods are invoked after the Fragment Result API result has been set
 */
class UnlockPromptEntryPointFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: UnlockPromptViewModel

    /**
     * requireArguments() throws without a bundle; a missing key gives "".
     */
    private val issuerUrl: String
        get() = requireArguments().getString(ARG_ISSUER_URL) ?: ""

    private val brandName: String
        get() = requireArguments().getString(ARG_BRAND_NAME) ?: ""

    private var fullScreenLoadingOverlay: View? = null

    /**
     * Gets the callback for this prompt fragment.
     * Returns parent fragment or activity if they implement UnlockPromptCallback.
     */
    private fun getCallback(): UnlockPromptCallback? {
        // The parent fragment is checked first, and only one receiver is returned.
        return (parentFragment as? UnlockPromptCallback)
            ?: (activity as? UnlockPromptCallback)
    }

    companion object {
        private const val ARG_ISSUER_URL = "issuerUrl"
        private const val ARG_BRAND_NAME = "brandName"

        /**
         * Creates a new instance of the UnlockPromptEntryPointFragment.
         */
        fun newInstance(issuerUrl: String, brandName: String): UnlockPromptEntryPointFragment {
            return UnlockPromptEntryPointFragment().apply {
                arguments = bundleOf(
                    ARG_ISSUER_URL to issuerUrl,
                    ARG_BRAND_NAME to brandName
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = LocksFreezesProvider.getInstance().provideUnlockPromptViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UiTheme {
                    val state by viewModel.state.collectAsState()

                    // Check for error state first
                    if (state is ViewState.Error) {
                        UnlockErrorScreen(
                            onOkClick = {
                                dismiss()
                            }
                        )
                        // The prompt is not drawn at all once the state is Error.
                        return@UiTheme
                    }

                    // Reads the Prompt from Loading as well as Content, so the Learn More links
                    // still have their URLs while an unlock is in progress.
                    val prompt = getPromptFromState(state)
                    UnlockPromptScreen(
                        state = state,
                        onUnlockClick = {
                            viewModel.unlock()
                        },
                        onCancelClick = {
                            viewModel.dismiss()
                        },
                        onEquifaxClick = {
                            navigateToUrl(prompt?.equifaxUrl ?: "")
                        },
                        onExperianClick = {
                            navigateToUrl(prompt?.experianUrl ?: "")
                        }
                    )
                }
            }
        }
    }

    private fun getPromptFromState(state: ViewState<out UnlockPromptContent, Unit>): UnlockPromptContent.Prompt? {
        return when (state) {
            is ViewState.Content<*> -> {
                val content = state.content as? UnlockPromptContent
                when (content) {
                    is UnlockPromptContent.Prompt -> content
                    else -> null
                }
            }

            is ViewState.Loading<*> -> {
                val content = state.content as? UnlockPromptContent
                when (content) {
                    is UnlockPromptContent.Prompt -> content
                    else -> null
                }
            }

            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe unlock prompt state
        observeState()

        // Runs after the collector is launched. Collection only starts at STARTED, but
        // collectAsState() with no initial value means state is a StateFlow, so the current value
        // is still delivered then.
        viewModel.initialize(brandName, issuerUrl)
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The overlay and the results are handled only while the view is at least STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    // Handle loading overlay for main prompt
                    when {
                        // The overlay shows only while loading carries a Prompt; every other
                        // state, Error included, removes it.
                        state is ViewState.Loading<*> && state.content is UnlockPromptContent.Prompt -> {
                            showFullScreenLoadingOverlay()
                        }

                        else -> {
                            removeFullScreenLoadingOverlay()
                        }
                    }

                    // Only Content ends the prompt. Each outcome sets the fragment result, then
                    // calls the callback, then dismisses, so a parent using both channels hears
                    // about it twice.
                    when (val content = (state as? ViewState.Content<UnlockPromptContent>)?.content) {
                        is UnlockPromptContent.ProceedToIssuer -> {
                            sendResult("success", content.issuerUrl)
                            getCallback()?.onProceedToIssuer(content.issuerUrl)
                            dismiss()
                        }

                        is UnlockPromptContent.Dismissed -> {
                            sendResult("dismissed")
                            getCallback()?.onDismissed()
                            dismiss()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The "url" value is null for a dismissed result.
     */
    private fun sendResult(action: String, issuerUrl: String? = null) {
        setFragmentResult(
            UnlockPromptContract.RESULT_REQUEST_KEY, bundleOf(
                "action" to action,
                "url" to issuerUrl
            )
        )
    }

    private fun showFullScreenLoadingOverlay() {
        // Called on every Loading emission, so this keeps the overlay from being added twice.
        if (fullScreenLoadingOverlay != null) return

        // Get the dialog's window decor view to ensure overlay covers entire dialog
        val decorView = dialog?.window?.decorView as? ViewGroup ?: return

        // Create full-screen loading overlay programmatically
        val loadingContainer = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Alpha 204 of 255 is 80% opacity.
            setBackgroundColor(Color.argb(204, 255, 255, 255)) // Semi-transparent white with 80% opacity
            // A clickable overlay consumes touches, so the sheet underneath cannot be used during
            // loading.
            isClickable = true // Prevent clicks from passing through
            isFocusable = true // Ensure focus is captured
        }

        // Create and add the PulsingLoader as overlay
        val pulsingLoader = PulsingLoader(loadingContainer.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER // Center the loader in the overlay
            }
        }

        loadingContainer.addView(pulsingLoader)
        fullScreenLoadingOverlay = loadingContainer

        // Add overlay to the dialog's window decor view for full coverage
        decorView.addView(loadingContainer)
    }

    private fun removeFullScreenLoadingOverlay() {
        fullScreenLoadingOverlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            fullScreenLoadingOverlay = null
        }
    }

    /**
     * The overlay sits in the dialog's decor view rather than this fragment's view, so destroying
     * the view does not remove it.
     */
    override fun onDestroyView() {
        // Clean up loading overlays before view destruction
        removeFullScreenLoadingOverlay()
        super.onDestroyView()
    }

    /**
     * Navigates to the given URL by starting an ACTION_VIEW intent.
     */
    private fun navigateToUrl(url: String) {
        // startActivity throws ActivityNotFoundException when no app can handle the URI.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Nothing can open the link, so the tap is ignored.
        }
    }
}
