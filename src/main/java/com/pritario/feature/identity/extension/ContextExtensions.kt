/*
 * Extension functions on Context that cover three jobs: resolving prefixed string and drawable
 * resources by name, building alert, confirm and discovery dialogs, and checking for, opening or
 * finding in the Play Store the app whose package is WELDERA_FOR_N360_APP_ID. getStringWithId and
 * getDrawableWithId both build their names through resourceNameWithPrefix and then look them up in
 * this package's resources. Every dialog built here with MaterialAlertDialogBuilder is
 * non-cancelable, so only its buttons close it. The simpler popups pass their arguments on to the
 * alert helper.
 */
package com.pritario.feature.identity.extension

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rendavia.weldera.util.alert
import com.rendavia.weldera.util.getPackageInfoCompat
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlViewDiscoveryModalBinding
import java.util.Locale
import com.rendavia.weldera.util.R as WeldeRaUtilR

/**
 * Name of the query parameter that carries the package id in the store URL.
 */
private const val ID = "id"
private const val WELDERA_FOR_N360_APP_ID = "com.lanretro.weldera.memberapp"
private const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details"
/**
 * Package the store intent is limited to, so the URL is not handled by a browser.
 */
private const val GOOGLE_PLAY_PACKAGE = "com.android.vending"

fun Context.locale(): Locale {
    // The first entry of the configuration's locale list, which is the user's top-priority locale.
    return resources.configuration.locales[0]
}

/**
 * Return localized string looked up by the resource name ll_PREFIX_KEY (lowercased)
 * @param s - string key
 * @param prefix - key of sdk, like DISCLOSURE
 * @return Localized String, or the key itself if no such string exists
 */
fun Context.getStringWithId(s: String, prefix: String = ""): String {
    val resourceName = s.resourceNameWithPrefix(prefix)
    // Example: s "Title" with prefix "DISCLOSURE" becomes "ll_DISCLOSURE_Title" and is looked up
    // as "ll_disclosure_title". getIdentifier returns 0 when nothing matches.
    val resourceId = resources.getIdentifier(resourceName.lowercase(Locale.ROOT), "string", packageName)
    return if (resourceId == 0) {
        // Localization resource not found, return key to be used as string
        s
    } else {
        getString(resourceId)
    }
}

/**
 * Return drawable looked up by the resource name ll_PREFIX_KEY (lowercased)
 * @param s - drawable key
 * @param prefix - key of sdk, like DISCLOSURE
 * @return Drawable or null if not found
 */
fun Context.getDrawableWithId(s: String, prefix: String = ""): Drawable? {
    val resourceName = s.resourceNameWithPrefix(prefix)
    // Uses the same name rules as getStringWithId, but searches the "drawable" type.
    val resourceId = resources.getIdentifier(resourceName.lowercase(Locale.ROOT), "drawable", packageName)
    return if (resourceId == 0) {
        // Drawable resource not found
        null
    } else {
        getDrawable(resourceId)
    }
}

private fun String.resourceNameWithPrefix(prefix: String = ""): String {
    return when {
        // A blank prefix gives "ll_key". A prefix that already starts with "ll" is kept as given,
        // so "ll_abc" gives "ll_abc_key". The check is case-sensitive.
        prefix.isBlank() -> "ll_$this"
        prefix.startsWith("ll") -> "${prefix}_$this"
        else -> "ll_${prefix}_$this"
    }
}

fun Context.getStringSpanned(@StringRes id: Int, vararg formatArgs: Any): Spanned {
    // getString formats each argument through its string form, which drops any spans. The loop
    // below puts the original CharSequence arguments back in place of that text.
    val spannable = SpannableStringBuilder(getString(id, *formatArgs))
    var indexFrom = 0

    for (optionValue: Any in formatArgs) {
        val text = optionValue.toString()
        // Each search starts after the previous match, so repeated or overlapping values are
        // matched in argument order. A miss sets indexFrom to -1, and the next search then starts
        // from the beginning again.
        indexFrom = spannable.indexOf(text, indexFrom)
        if (indexFrom != -1) {
            (optionValue as? CharSequence)?.let {
                // The replacement has the same length as text, so later offsets stay valid.
                // Example: with "Hi Bob, 3" and args (spanned "Bob", 3), "Bob" at 3..6 is swapped
                // for the spanned copy, and "3" is then searched from index 6.
                spannable.replace(indexFrom, indexFrom + text.length, it)
            }
            // Non-CharSequence arguments are left as plain text, but the index still moves past
            // them.
            indexFrom += text.length
        }
    }
    return spannable
}

fun Context.showTooltip(title: String, message: String, tooltipId: Int = R.string.ll_cap_ok, listener: (dialog: DialogInterface, which: Int) -> Unit) {
    alert(message, tooltipId, listener, title)
}

fun Context.failureAlert(msg: String) {
    // Uses a no-op listener, so the dismiss button only closes the alert.
    alert(msg, R.string.ll_cap_dismiss, { _: DialogInterface, _: Int -> })
}

fun Context.popup(message: String, @StringRes ok: Int) {
    alert(message, ok, { _: DialogInterface, _: Int -> })
}

fun Context.popupWithTitle(message: String, @StringRes ok: Int, title: String) {
    alert(message, ok, { _: DialogInterface, _: Int -> }, title)
}

fun Context.confirmAlert(
    title: String? = null, @StringRes msgInt: Int? = R.string.ll_permanently_delete_information,
    @StringRes yAnswerInt: Int = R.string.ll_cap_yes, @StringRes nAnswerInt: Int = R.string.ll_cap_cancel,
    negativeClick: ((dialog: DialogInterface, which: Int) -> Unit)? = { _: DialogInterface, _: Int -> },
    positiveListener: (dialog: DialogInterface, which: Int) -> Unit
) = confirmAlert(title, msgInt?.let { getString(it) }, yAnswerInt, nAnswerInt, negativeClick, positiveListener)

fun Context.confirmAlert(
    title: String? = null, msg: String? = null, @StringRes yAnswerInt: Int = R.string.ll_cap_yes, @StringRes nAnswerInt: Int = R.string.ll_cap_cancel,
    negativeClick: ((dialog: DialogInterface, which: Int) -> Unit)? = { _: DialogInterface, _: Int -> },
    positiveListener: (dialog: DialogInterface, which: Int) -> Unit
) {
    // Uses a different style from the neutral-button overload.
    val builder = MaterialAlertDialogBuilder(this, R.style.LL_NorthStarAlertDialogStyleFixed)
        .setPositiveButton(yAnswerInt) { dialog, which -> positiveListener(dialog, which) }
        .setNegativeButton(nAnswerInt) { dialog, which -> negativeClick?.invoke(dialog, which) }
        .setCancelable(false)
    // The message and title are set only when they are non-null, so either can be left out of the
    // dialog.
    msg?.let {
        builder.setMessage(it)
    }
    title?.let {
        builder.setTitle(it)
    }
    builder.create().show()
}

fun Context.confirmAlert(
    @StringRes titleRes: Int? = R.string.ll_are_you_sure, @StringRes msgInt: Int? = R.string.ll_permanently_delete_information,
    @StringRes yAnswerInt: Int = R.string.ll_cap_yes, @StringRes nAnswerInt: Int = R.string.ll_cap_cancel,
    negativeClick: ((dialog: DialogInterface, which: Int) -> Unit)? = { _: DialogInterface, _: Int -> },
    positiveListener: (dialog: DialogInterface, which: Int) -> Unit
) = confirmAlert(titleRes?.let { getString(it) }, msgInt, yAnswerInt, nAnswerInt, negativeClick, positiveListener)

fun Context.confirmAlert(
    title: String? = null, msg: String? = null, @StringRes yAnswerInt: Int? = R.string.ll_cap_yes,
    @StringRes nAnswerInt: Int? = R.string.ll_cap_cancel,
    @StringRes neutralAnswerInt: Int,
    neutralListener: (dialog: DialogInterface, which: Int) -> Unit = { _: DialogInterface, _: Int -> },
    negativeClick: ((dialog: DialogInterface, which: Int) -> Unit)? = { _: DialogInterface, _: Int -> },
    positiveListener: (dialog: DialogInterface, which: Int) -> Unit
) {
    val builder = MaterialAlertDialogBuilder(this, WeldeRaUtilR.style.LL_NorthStarAlertDialogStyle)
        .setCancelable(false)
    // Unlike the other overloads, the positive and negative buttons are left out when their
    // resource is null. The neutral button is always added.
    yAnswerInt?.let {
        builder.setPositiveButton(it) { dialog, which -> positiveListener(dialog, which) }
    }
    nAnswerInt?.let {
        builder.setNegativeButton(it) { dialog, which -> negativeClick?.invoke(dialog, which) }
    }
    builder.setNeutralButton(neutralAnswerInt) { dialog, which -> neutralListener(dialog, which) }
    msg?.let {
        builder.setMessage(it)
    }
    title?.let {
        builder.setTitle(it)
    }
    builder.create().show()
}

fun Context.discoveryModal(
    title: Int, message: Int, image: Int, @StringRes positiveRes: Int? = null, positiveListener: ((Any, Any) -> Unit)? = null,
    @StringRes negativeRes: Int? = null,
    negativeListener: ((Any, Any) -> Unit)? = null,
    description: String? = null
) {
    var discoveryModalBinding = LlViewDiscoveryModalBinding.inflate(LayoutInflater.from(this))
    discoveryModalBinding.apply {
        messageTv.setText(message)
        titleTv.setText(title)
        // The image may be either a drawable or an animation resource
        if (resources.getResourceTypeName(image) == "drawable") {
            imageView.setImageResource(image)
            imageView.visibility = View.VISIBLE
            animationView.visibility = View.GONE
            // The description is applied only in the drawable case. The animation branch sets
            // none.
            imageView.contentDescription = description
        } else {
            animationView.setAnimation(image)
            imageView.visibility = View.GONE
            animationView.visibility = View.VISIBLE
        }
    }
    val builder = MaterialAlertDialogBuilder(this, WeldeRaUtilR.style.LL_NorthStarAlertDialogStyle)
        .setView(discoveryModalBinding.root)
        .setCancelable(false)
    positiveRes?.let {
        // With a label but no listener, the button still appears and only closes the dialog.
        builder.setPositiveButton(positiveRes) { dialogInterface, i -> positiveListener?.let { it(dialogInterface, i) } }
    }
    negativeRes?.let {
        builder.setNegativeButton(negativeRes) { dialogInterface, i -> negativeListener?.let { it(dialogInterface, i) } }
    }
    builder.create().show()
}

fun Context.isWeldeRaN360Installed() = try {
    // The result is false only when this lookup throws NameNotFoundException. Any other exception
    // propagates to the caller.
    packageManager.getPackageInfoCompat(WELDERA_FOR_N360_APP_ID, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Context.openGooglePlayWeldeRaForN360() {
    // Builds GOOGLE_PLAY_URL followed by ?id= and WELDERA_FOR_N360_APP_ID.
    val builder: Uri.Builder = Uri.parse(GOOGLE_PLAY_URL)
        .buildUpon()
        .appendQueryParameter(ID, WELDERA_FOR_N360_APP_ID)

    val googlePlayIntent = Intent(Intent.ACTION_VIEW, builder.build()).apply {
        // This flag is needed because the receiver may be a non-Activity Context. If no Play Store
        // app is present, startActivity throws ActivityNotFoundException.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        setPackage(GOOGLE_PLAY_PACKAGE)
    }
    startActivity(googlePlayIntent)
}

fun Context.openWeldeRaForN360() {
    // This is null when the app is not installed, so check isWeldeRaN360Installed() first.
    val appIntent = packageManager.getLaunchIntentForPackage(WELDERA_FOR_N360_APP_ID)
    startActivity(appIntent)
}
