package com.avast.android.campaigns.fragment.html.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [action] with the fragment's view model once the fragment's lifecycle has reached the created state.
 */
internal fun HtmlMessagingFragment.withViewModelCreated(action: suspend HtmlCampaignViewModel.() -> Unit): Job =
    lifecycleScope.launch {
        // whenCreated suspends until the lifecycle is at least CREATED, so the view model is never
        // read earlier.
        whenCreated {
            action(viewModel)
        }
    }
