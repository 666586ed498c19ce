/*
 * Pairs a menu row's string resource with the account that the row acts on.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import androidx.annotation.StringRes
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccount

data class PopUpMenuItem (@StringRes val titleResId: Int, val account: SmmAccount)
