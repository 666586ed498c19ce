/*
 * Context helpers for showing a non-cancelable alert, creating a timestamped picture file, finding
 * the hosting Activity, reading the app's label, version and package info, resolving theme
 * attributes and resource ids, filling `%s` placeholders while keeping spans, and launching
 * browser, dialer and mail apps. Each function stands alone and none of them shares state. The
 * launch helpers check for a handling app or catch the failure, and show a short Toast when none
 * is found.
 */
package com.rendavia.weldera.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Passes the dialog's callback arguments through to listener unchanged. The positive button in
 * alert calls this function.
 */
internal fun invokeListener(
    listener: (dialogInterface: DialogInterface, which: Int) -> Unit,
    dialogInterface: DialogInterface,
    which: Int
) {
    listener(dialogInterface, which)
}

@ExcludeFromCoverage(reason = "Shows UI")
fun Context.alert(
    msg: String,
    positiveTextResId: Int,
    listener: (dialogInterface: DialogInterface, which: Int) -> Unit,
    titleString: String? = null
) {
    // The message goes into a custom inflated view instead of setMessage. Because the root is
    // null, the layout's root layout params are not applied.
    val view = LayoutInflater.from(this)
        .inflate(R.layout.ll_util_alert_text_view, null)
    view.findViewById<TextView>(R.id.msg_tv).text = msg

    // With setCancelable(false), back presses and outside touches do not close the dialog, so the
    // positive button is the way out. A null titleString means no title is shown.
    MaterialAlertDialogBuilder(this, R.style.LL_NorthStarAlertDialogStyle)
        .setTitle(titleString)
        .setView(view)
        .setPositiveButton(positiveTextResId) { dialogInterface: DialogInterface, which: Int ->
            invokeListener(
                listener,
                dialogInterface,
                which
            )
        }
        .setCancelable(false)
        .create()
        .show()
}

fun Context.createImageFile(): File {
    val timeStamp: String =
        SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // getExternalFilesDir returns null when external storage is unavailable. In that case
    // createTempFile uses the JVM's default temp directory.
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile puts random digits between the prefix and the suffix, so two calls in the
    // same second still get distinct names.
    return File.createTempFile(
        // prefix
        "JPEG_${timeStamp}_",
        // suffix
        ".jpg",
        // directory
        storageDir
    )
}

fun Context.findActivity(): Activity? {
    // Unwraps baseContext recursively until it reaches an Activity. A context that is neither an
    // Activity nor a wrapper yields null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }
}

fun Context.getAppName(): String {
    val pm: PackageManager = applicationContext.packageManager
    val ai: ApplicationInfo = applicationInfo
    // The cast succeeds only when the label is a plain String.
    return pm.getApplicationLabel(ai) as String
}

/**
 * Extension to resolve the given [attr] from the current theme
 * @return the resolved [TypedValue]
 */
@ExcludeFromCoverage(reason = "Access theme attrs")
internal fun Context.getColorFromAttrs(attr: Int): TypedValue {
    val typedValue = TypedValue()
    // Passing true follows references, so typedValue holds the final resolved value and not the
    // attribute reference.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue
}

/**
 * Fetches the [PackageInfo] of [packageName], using the flags object on API 33 and above.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
    // On API 33 and above, the int flags are wrapped in PackageInfoFlags. Older levels use the
    // deprecated int overload. Both throw NameNotFoundException for an unknown package.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))!!
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)!!
    }
}

/**
 * Extension to return the `versionName` of an app or 1.84 if not found.
 */
internal fun Context.getVersionName(): String {
    // A null versionName and any exception both fall back to the literal "1.84".
    return try {
        this.packageManager
            .getPackageInfoCompat(this.packageName, 0).versionName ?: "1.84"
    } catch (e: Exception) {
        "1.84"
    }
}

internal fun Context.getResourceId(s: String, prefix: String? = null): Int {
    // Example: s="Home" with prefix="Main" gives "Main_Home", which is looked up as "main_home". A
    // null or blank prefix uses s alone. getIdentifier returns 0 when no id matches.
    val resourceName = prefix?.let { if (it.isNotBlank()) "${it}_${s}" else s } ?: s
    return resources.getIdentifier(
        resourceName.lowercase(),
        "id",
        packageName
    )
}

@ExcludeFromCoverage(reason = "Spannable operations occur on UI, robolectric doesn't support this well")
fun Context.getText(@StringRes resId: Int, vararg formatArgs: Any?): CharSequence {
    // Wrapping the resource text in SpannableStringBuilder keeps its styling spans, which
    // String.format would drop.
    val text = SpannableStringBuilder(getText(resId))
    formatArgs.forEach {
        // Each argument replaces the first remaining "%s", in order. For example, "%s of %s" with
        // ("1","3") gives "1 of 3". A null argument becomes empty text, and arguments beyond the
        // last placeholder are ignored.
        val index = text.indexOf("%s").takeIf { index -> index != -1 } ?: return@forEach
        text.replace(index, index + 2, it?.toString() ?: "")
    }
    return text
}

fun Context.getTypedValueData(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.data
}

internal fun Context.getTypedValueResourceId(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrResId, typedValue, true)
    // resourceId is 0 when the attribute resolves to a literal value instead of a resource
    // reference.
    return typedValue.resourceId
}

fun Context.openBrowser(
    url: String?,
) {
    // isValidUrl is false for null, so execution past this check has a non-null, well-formed url.
    if (!URLUtil.isValidUrl(url)) {
        Toast.makeText(
            this,
            R.string.ll_malformed_url_error,
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    try {
        val urlIntent = Intent(
            Intent.ACTION_VIEW,
            url?.let { Uri.parse(url) },
        )
        this.startActivity(urlIntent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            R.string.ll_browser_not_installed,
            Toast.LENGTH_SHORT
        ).show()
    }
}

internal fun Context.openDialer(ph: String) {
    try {
        // Adds "tel:" unless the text already starts with "tel" in any case. For example, "123"
        // becomes "tel:123".
        val xphone = if (!ph.startsWith("tel", ignoreCase = true)) "tel:$ph" else ph
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the dialer start from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(xphone)
        }
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, getString(R.string.ll_no_phone_client), Toast.LENGTH_SHORT).show()
    }
}

internal fun Context.openEmail(sendTo: String) {
    openMail("mailto:$sendTo")
}

/**
 * Starts the action used to send an email based on the mailToLink
 * (a `mailto:` link)
 */
internal fun Context.openMail(mailToLink: String) {
    Intent(Intent.ACTION_SENDTO).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.parse(mailToLink)
        // Starts the mail app only if some activity resolves the intent; otherwise it shows a
        // Toast instead.
        if (resolveActivity(packageManager) != null) {
            startActivity(this)
        } else {
            Toast.makeText(this@openMail, getString(R.string.ll_no_email_client), Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context.openBrowser(uri: Uri) {
    // CATEGORY_BROWSABLE limits matches to activities that accept links opened from a browser.
    val defaultIntent = Intent(Intent.ACTION_VIEW, uri).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // Look for default browsers.
    var packagesSupportingCustomTabs = packageManager.queryIntentActivities(
        defaultIntent,
        PackageManager.MATCH_DEFAULT_ONLY
    ).filter { packageResolveInfo ->
        // Prevent internal browsers from launching.
        packageResolveInfo.activityInfo.packageName != applicationContext.packageName
    }

    // If NO non-ll browsers were found, look through all matching activities as a fallback.
    if (packagesSupportingCustomTabs.isNullOrEmpty()) {
        // MATCH_ALL widens the search beyond default handlers, and this app's own package is still
        // excluded.
        packagesSupportingCustomTabs = packageManager.queryIntentActivities(
            defaultIntent,
            PackageManager.MATCH_ALL
        ).filter { it.activityInfo.packageName != applicationContext.packageName }
    }

    // If we have a valid browser package open the url directly, otherwise error out.
    if (!packagesSupportingCustomTabs.isNullOrEmpty()) {
        // Pinning the first match's package skips the chooser and keeps this app from receiving
        // its own intent.
        defaultIntent.setPackage(packagesSupportingCustomTabs.first().activityInfo.packageName)
        startActivity(defaultIntent)
    } else {
        Toast.makeText(this, R.string.ll_browser_not_installed, Toast.LENGTH_SHORT).show()
    }
}
