/*
 * Shows the licensing user-information panel as hidden, signed-out or signed-in. The view binding
 * is created in onCreateView and cleared in onDestroyView. onViewCreated starts collecting the
 * view model's UI state flow for the view's lifecycle, then asks the view model for the state.
 * Each emitted state picks one of three render methods, and all three write to the same binding
 * views. The signed-out text holds a clickable span that logs an analytics event and navigates to
 * a deep link.
 */
package com.pritario.feature.licensing.profile

import android.app.Application
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.utils.AttrsUtils
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentUserInformationBinding
import com.pritario.feature.licensing.profile.LicensingViewModel.ProfileUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Responsible for handling the user information panel.
 *
 * It works by collecting UI state from [viewModel] and updating its view
 * correspondingly.
 */
public class UserInformationFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from the !! operator.
     */
    private var _binding: LicenseFragmentUserInformationBinding? = null
    private val binding get() = _binding!!

    /**
     * The factory reads the Application from the creation extras; checkNotNull throws
     * IllegalStateException if the key is missing.
     */
    private val viewModel: LicensingViewModel by viewModels {
        viewModelFactory {
            initializer {
                val application =
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                Provider.getLicensingViewModel(application)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentUserInformationBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectUIState()

        // Eagerly load sign in state on [onViewCreated].
        viewModel.getUIState()
    }

    /**
     * The job runs in the view lifecycle scope, so it is cancelled with the view.
     * repeatOnLifecycle collects only while the view is at least STARTED and restarts collection
     * on each return to STARTED.
     */
    private fun collectUIState(): Job {
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is LicensingViewModel.UIState.Loaded -> {
                            // Only SignIn and User show the panel; any other profile state, or any
                            // state that is not Loaded, hides it.
                            when(uiState.profileUIState) {
                                ProfileUIState.SignIn -> applyNotSignedInUIState()
                                is ProfileUIState.User -> applySignedInUIState(
                                    user = uiState.profileUIState as ProfileUIState.User
                                )
                                else -> applyHiddenState()
                            }
                        }

                        else -> applyHiddenState()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun applyHiddenState() {
        // GONE also removes the panel from layout, not only from sight.
        return binding.root.run {
            visibility = View.GONE
        }
    }

    @VisibleForTesting
    internal fun applyNotSignedInUIState() {
        return binding.run {
            root.visibility = View.VISIBLE

            title.text = getString(R.string.license_user_information_not_signed_in_title)

            subtitle.apply {
                // The description may wrap to three lines. The link receives taps only because
                // LinkMovementMethod is set.
                maxLines = 3

                text = createSignInText(createSignInClickableSpan())
                movementMethod = LinkMovementMethod.getInstance()
            }

            // There is no name to take an initial from, so the default icon is shown instead.
            avatarInitials.visibility = View.GONE
            avatarDefaultIcon.visibility = View.VISIBLE
        }
    }

    @VisibleForTesting
    internal fun applySignedInUIState(user: ProfileUIState.User) {
        return binding.run {
            root.visibility = View.VISIBLE

            title.text = getString(
                R.string.license_user_information_signed_in_title, user.firstName
            )

            subtitle.apply {
                // The subtitle view is shared with the signed-out state, so the link movement
                // method set there is cleared here.
                maxLines = 1

                text = user.email
                movementMethod = null
            }

            // For example, "anna" gives "A" and the initial is shown; an empty or blank name gives
            // null and falls back to the default icon.
            when (val firstCharacter = getFirstCharacterAsUppercase(user.firstName)) {
                null -> {
                    avatarInitials.visibility = View.GONE
                    avatarDefaultIcon.visibility = View.VISIBLE
                }

                else -> {
                    avatarInitials.run {
                        visibility = View.VISIBLE
                        text = firstCharacter
                    }
                    avatarDefaultIcon.visibility = View.GONE
                }
            }
        }
    }

    private fun getFirstCharacterAsUppercase(s: String): String? {
        // takeIf turns a blank name into null before the first character is taken.
        return s.takeIf { it.isNotBlank() }
            ?.firstOrNull()
            ?.toString()
            ?.uppercase()
    }

    /**
     * The clickable part is formatted into the full description, and the span covers the first
     * place it appears. For example, a span starting at index 10 of a 7-character part ends at 17.
     */
    private fun createSignInText(span: ClickableSpan): SpannableStringBuilder {
        val clickableText = getString(
            R.string.license_user_information_not_signed_in_description_clickable_part
        )
        val gatheredText = getString(
            R.string.license_user_information_not_signed_in_description,
            clickableText
        )
        return SpannableStringBuilder(gatheredText).apply {
            val startIndex = indexOf(clickableText)
            val endIndex = startIndex + clickableText.length
            // A flags value of 0 passes no span flags.
            setSpan(span, startIndex, endIndex, 0)
        }
    }

    private fun createSignInClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                // The event is logged before navigation, so it is recorded even if navigate
                // throws.
                Provider.analytics.logSignIn(REDEEM_LICENSE_KEY_SIGN_IN)
                val deepLink = DeepLink.Type.REGISTER_LICENSE.toUri()
                findNavController().navigate(deepLink)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling first, and the assignments below then
                // override the color and underline.
                super.updateDrawState(ds)

                // Apply the theme's accent color to the link.
                ds.color = AttrsUtils.resolveStyle(
                    requireContext(),
                    com.avast.android.ui.R.attr.colorAccent,
                    0
                )
                ds.isUnderlineText = true
            }
        }
    }

    private companion object {
        /**
         * The label passed to logSignIn when the sign-in link is tapped.
         */
        const val REDEEM_LICENSE_KEY_SIGN_IN = "#SignIn"
    }
}
