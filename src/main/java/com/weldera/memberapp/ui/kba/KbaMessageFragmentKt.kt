/*
 * Handles the KBA call button tap: the dialer opens only for a non-null action whose link type is
 * TEL, and any other action is ignored.
 */
@file:JvmName("KbaMessageFragmentKt")

package com.weldera.memberapp.ui.kba

import androidx.fragment.app.Fragment
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.getLinkType
import com.rendavia.weldera.util.openDialer

fun kbaActionOnClick(fragment: Fragment, action: String?) {
    action?.run {
        if (getLinkType() == LinkType.TEL) {
            fragment.requireContext().openDialer(action)
        }
    }
}
