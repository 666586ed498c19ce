/*
 * Shows the partner logo supplied by an AboutViewModel and hides the image view whenever that logo
 * is null. The view model is built through a factory that passes the Application to Provider. The
 * view binding exists only between onCreateView and onDestroyView. The logo flow is collected only
 * while the view lifecycle is at least STARTED, and each emitted drawable updates the same image
 * view.
 */
package com.pritario.feature.licensing.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.databinding.LicenseFragmentCoBrandingBinding
import kotlinx.coroutines.launch

/**
 * Fragment showing the partner co-branding logo, hidden while there is no logo.
 */
public class CoBrandingFragment : Fragment() {

    private var _binding: LicenseFragmentCoBrandingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: LicenseFragmentCoBrandingBinding
        get() = _binding!!
    private val viewModel: AboutViewModel by viewModels {
        viewModelFactory {
            initializer {
                // checkNotNull fails at once if the creation extras carry no Application.
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getAboutViewModel(application)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentCoBrandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = viewModel.aboutPartnerLogoFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, which keeps binding access inside the view lifecycle rather than the
            // fragment's.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { partnerLogo ->
                    binding.partnerLogo.let {
                        // A null logo gives GONE rather than INVISIBLE, so the missing logo takes
                        // no layout space.
                        it.visibility = if (partnerLogo != null) View.VISIBLE else View.GONE
                        it.setImageDrawable(partnerLogo)
                    }
                }
            }
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
