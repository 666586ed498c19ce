/*
 * Helpers that keep OnboardingHeaderHints in a fragment's arguments and turn them into header
 * texts and images. addHints must run before getHints, whose result is then passed to the other
 * getters. When showABTest is set and the remote-config value is non-empty, a getter uses that
 * value. Otherwise it loads the named resource, and a disabled description or subtitle gives an
 * empty string.
 */
@file:JvmName("OnboardingHeaderFragmentKt")

package com.pritario.feature.licensing.paywall

import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.getDrawableByName
import com.pritario.feature.licensing.getDrawableFromUrl
import com.pritario.feature.licensing.getStringByName

private const val ARG_HINTS = "hints"

internal fun addHints(
    fragment: Fragment,
    hints: OnboardingHeaderHints,
) {
    fragment.arguments = bundleOf(ARG_HINTS to hints)
}

/**
 * Throws if addHints was not called on this fragment.
 */
internal fun getHints(fragment: Fragment): OnboardingHeaderHints =
    fragment.requireArguments().getParcelable(ARG_HINTS)!!

internal fun getHeaderTitle(fragment: Fragment, hints: OnboardingHeaderHints) =
    fragment.requireContext().getStringByName(hints.onboardingHeader.titleResName)

/**
 * With showDesc and showABTest both true and an empty remote title, this returns the
 * descriptionResName string. With showDesc false, it returns an empty string and looks nothing up.
 */
internal fun getHeaderDesc(fragment: Fragment, hints: OnboardingHeaderHints) = if (hints.showDesc) {
    val desc = if (hints.showABTest) {
        Provider.remoteConfig.getOnboardingMultiOfferHeaderTitle()
    } else {
        ""
    }
    if (desc.isNotEmpty()) {
        // Parses the remote text as HTML and keeps only its plain text, so tags are not shown.
        HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    } else {
        fragment.requireContext().getStringByName(hints.onboardingHeader.descriptionResName)
    }
} else {
    ""
}

internal fun getHeaderSubDesc(fragment: Fragment, hints: OnboardingHeaderHints) =
    if (hints.showSubDesc) {
        val desc = if (hints.showABTest) {
            Provider.remoteConfig.getOnboardingMultiOfferHeaderSubtitle()
        } else {
            ""
        }
        if (desc.isNotEmpty()) {
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        } else {
            fragment.requireContext().getStringByName(hints.onboardingHeader.subDescriptionResName)
        }
    } else {
        ""
    }

/**
 * Suspends while the remote image loads. With showABTest off or an empty URL, it uses imageResName
 * instead and may return null.
 */
internal suspend fun getHeaderImage(fragment: Fragment, hints: OnboardingHeaderHints): Drawable? =
    hints.run {
        val url = if (showABTest) {
            Provider.remoteConfig.getOnboardingImageUrl(fragment.requireContext())
        } else {
            ""
        }
        if (url.isNotEmpty()) {
            fragment.requireContext().getDrawableFromUrl(url, true)
        } else {
            fragment.requireContext().getDrawableByName(onboardingHeader.imageResName)
        }
    }

internal fun getHeaderCompanyLogo(fragment: Fragment, hints: OnboardingHeaderHints): Drawable =
    hints.run {
        // The logo must resolve, and a missing resource throws.
        fragment.requireContext().getDrawableByName(onboardingHeader.imageCompanyLogoResName)!!
    }
