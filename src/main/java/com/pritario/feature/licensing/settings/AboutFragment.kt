/*
 * Renders an about page from a view model's flows. onCreateView inflates a binding and
 * onDestroyView clears it. onViewCreated starts two coroutines tied to the view lifecycle. One
 * collects uiState and fills the title, three labelled subtitles, five links and a footer; the
 * other collects logo drawables. Both collect only while the view is at least STARTED, so the
 * binding is read between view creation and destruction.
 */
package com.pritario.feature.licensing.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.view.PageSpec1.Link
import com.avast.android.ui.view.PageSpec1.Subtitle
import com.pritario.feature.licensing.R
import com.lanretro.symlog.Logger
import viewbinding.AboutBinding
import kotlinx.coroutines.launch

class AboutFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null otherwise, so the
     * fragment keeps no reference to a destroyed view hierarchy.
     */
    private var binding: AboutBinding? = null
    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes;
     * NewInstanceFactory builds it through a no-argument constructor.
     */
    private val viewModel: AboutViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Throws NullPointerException if read outside the view's lifetime; callers depend on lifecycle
     * ordering to avoid that.
     */
    private val requireBinding: AboutBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AboutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone, so any later requireBinding read would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as? AppCompatActivity)?.apply {
            supportActionBar?.C0()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no update touches the binding while stopped or after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    Logger.log("licensing", "AboutFragment: $uiState")

                    requireBinding.pageSpec.setTitle(getString(uiState.titleRes))
                    requireBinding.pageSpec.setSubtitles(
                        listOf(
                            Subtitle(
                                getString(R.string.about_subtitle_1_label), uiState.subtitle1Value
                            ),
                            Subtitle(
                                getString(R.string.about_subtitle_2_label), uiState.subtitle2Value
                            ),
                            Subtitle(
                                getString(R.string.about_subtitle_3_label), uiState.subtitle3Value
                            ),
                        ),
                    )
                    // Each link lambda captures this emission's uiState, so a click uses the state
                    // from the last time the links were set.
                    requireBinding.pageSpec.setLinks(
                        listOf(
                            Link(getString(R.string.about_link_about)) {
                                openAboutLink(this@AboutFragment)
                            },
                            Link(getString(R.string.about_link_license)) {
                                openLicenseLink(this@AboutFragment, uiState)
                            },
                            Link(getString(R.string.about_link_privacy)) {
                                openPrivacyLink(this@AboutFragment, uiState)
                            },
                            Link(getString(R.string.about_link_terms)) {
                                openTermsLink(this@AboutFragment, uiState)
                            },
                            Link(getString(R.string.about_link_support)) {
                                openSupportLink(this@AboutFragment, uiState)
                            },
                        ),
                    )
                    // footerArg fills the format placeholder in about_footer.
                    requireBinding.pageSpec.setFooter(resources.getString(R.string.about_footer, uiState.footerArg))
                }
            }
        }

        // A separate coroutine lets logo updates arrive independently, so a slow or silent uiState
        // flow does not hold back the logo.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.logo.collect { drawable ->
                    requireBinding.pageSpec.setLogo1(drawable)
                }
            }
        }
    }

    companion object {
        private const val TAG = "AboutFragment"
    }
}
