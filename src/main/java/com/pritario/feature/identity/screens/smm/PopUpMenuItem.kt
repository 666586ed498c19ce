/*
 * Pairs a string resource title with the account it acts on and a business flag.
 */
package com.pritario.feature.identity.screens.smm

import androidx.annotation.StringRes
import com.rendavia.itps.networking.api.models.SmmAccount

data class PopUpMenuItem(
    @StringRes val titleResId: Int, val account: SmmAccount, val isSmmBusiness: Boolean
)
