/*
 * Full-screen error page driven by a Prompt read from the "error_prompt" argument. Zero resource
 * ids leave the matching title, subtitle or primary button unset. The primary button reports
 * BUTTON1 and a back press reports CANCEL, and both then pop the navigation back stack. The action
 * bar is shown while the page is started and hidden once it stops.
 */
package com.pritario.feature.licensing.prompt

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.databinding.LicenseFragmentActionErrorBinding
import com.pritario.feature.licensing.onBackPressed
import kotlinx.parcelize.Parcelize

/**
 * Error page.
 */
class ErrorFragment() : Fragment() {

    /**
     * Every field defaults to zero, so a Prompt can omit any row or the button.
     */
    @Parcelize
    data class Prompt(
        @StringRes val titleResId: Int = 0,
        @StringRes val subtitleResId: Int = 0,
        @StringRes val buttonPrimaryResId: Int = 0,
    ) : Parcelable

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: LicenseFragmentActionErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LicenseFragmentActionErrorBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load prompt
        val prompt = requireArguments().getParcelable<Prompt>("error_prompt")!!

        // Non-null here because onCreateView has just inflated it.
        val errorScreen = binding!!.errorScreen

        // Set header one row
        if (prompt.titleResId != 0) {
            errorScreen.setTitle(getString(prompt.titleResId))
        }

        // Set header second row
        if (prompt.subtitleResId != 0) {
            errorScreen.setSubTitle(getString(prompt.subtitleResId))
        }

        // Set primary button text
        if (prompt.buttonPrimaryResId != 0) {
            errorScreen.setPrimaryButtonText(getString(prompt.buttonPrimaryResId))
            // Setting the result before popping lets the caller receive BUTTON1 as the page leaves
            // the stack.
            errorScreen.setPrimaryButtonOnClickListener {
                setResult(ErrorAction.BUTTON1)
                findNavController().popBackStack()
            }
        }

        // Handle back press
        onBackPressed {
            setResult(ErrorAction.CANCEL)
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()

        // Show action bar
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Hiding in onStop undoes the show in onStart, so later screens keep a hidden action bar.
     */
    override fun onStop() {
        super.onStop()

        // Hide action bar
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped to avoid
        // holding the old views.
        binding = null
    }
}
