/*
 * Inflates the layout and fills its content text from a string resource each time the view is
 * created; no binding is stored, because nothing touches the views afterwards.
 */
package com.pritario.feature.licensing.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentOpenSourceLicensesBinding

/**
 * The open source licences of the about screen: their text in a scrolling page.
 */
class OpenSourceLicenseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LicenseFragmentOpenSourceLicensesBinding.inflate(inflater, container, false).apply {
            openSourceContent.text = getString(R.string.license_open_source_licenses_text)
        }.root
}
