/*
 * Builds the credit provider's child fragments through their newInstance factories, so each one
 * receives the Provider held by this factory. Without it, a FragmentManager would call a
 * no-argument constructor by reflection. Install it on the child FragmentManager before fragments
 * are added or restored, because restoring after process death also goes through instantiate.
 */
package com.rendavia.feature.credit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.ui.provider.childfragments.CreditHomeScreenFooterFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditMeterInfoFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditReportDetailsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreFactorsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreHistoryFragment

class CreditProviderChildFragmentFactory(private val provider: Provider):FragmentFactory() {

    /**
     * Matches on the fully qualified class name, and any other name falls through to the default
     * reflective creation.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =

        when (className) {
            CreditHomeScreenFooterFragment::class.java.name -> CreditHomeScreenFooterFragment.newInstance(provider)
            CreditReportDetailsFragment::class.java.name -> CreditReportDetailsFragment.newInstance(provider)
            CreditScoreHistoryFragment::class.java.name -> CreditScoreHistoryFragment.newInstance(provider)
            CreditScoreFactorsFragment::class.java.name -> CreditScoreFactorsFragment.newInstance(provider)
            CreditMeterInfoFragment::class.java.name -> CreditMeterInfoFragment.newInstance(provider)


            else -> super.instantiate(classLoader, className)
        }


}
