/*
 * Function reference that binds an existing view to the credit score meter layout.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.feature.credit.databinding.CreditScoreMeterFragmentBinding

private val CreditMeterInfoFragmentBinding = CreditScoreMeterFragmentBinding::bind
