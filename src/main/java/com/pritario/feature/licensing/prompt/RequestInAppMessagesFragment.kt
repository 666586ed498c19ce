/*
 * Requests in-app messages as soon as this view-less fragment is created. Its view model comes
 * from Provider through a factory that reads the Application from the creation extras. The store
 * client is built for the host activity.
 */
package com.pritario.feature.licensing.prompt

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider

class RequestInAppMessagesFragment : Fragment() {
    private val viewModel by viewModels<RequestInAppMessagesViewModel> {
        viewModelFactory {
            initializer {
                // checkNotNull throws if the creation extras carry no Application.
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getRequestInAppMessagesViewModel(application)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate $savedInstanceState")

        // This runs on every onCreate, including after recreation, against the view model retained
        // by viewModels.
        viewModel.requestInAppMessages(
            Provider.getStoreClient(
                requireActivity()
            )
        )
    }
}
