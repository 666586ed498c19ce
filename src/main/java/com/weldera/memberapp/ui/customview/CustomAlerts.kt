/*
 * Extension functions on Context that build and immediately show non-cancelable Material alert
 * dialogs in one shared style: confirmations, a consent dialog whose HTML links carry per-link
 * callbacks, failure and message notices, a self-closing feedback dialog and a modal that shows
 * either an image or an animation. The resource-id overloads resolve their strings with getString
 * and then delegate to the String-based versions. Each function creates and shows its own dialog
 * and returns nothing, so callers react only through the button listeners they pass in.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.CompleteFeedbackBinding
import com.weldera.memberapp.databinding.InternetMonitoringDeleteEntryAlertBinding
import com.weldera.memberapp.databinding.ViewDiscoveryModalBinding
import com.weldera.memberapp.databinding.ViewYodleeConsentBinding
import com.weldera.memberapp.ui.extension.makeLinkClickable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * A null title, msg, positiveCTA or negativeCTA leaves that part out of the dialog. The negative
 * listener defaults to a no-op, so Cancel only closes the dialog.
 */
fun Context.confirmAlert(
    title: String? = null,
    msg: String? = null,
    positiveCTA: Int? = R.string.cap_yes,
    negativeCTA: Int? = R.string.cap_cancel,
    negativeListener: ((DialogInterface, Int) -> Unit)? = { _, _ -> },
    positiveListener: (DialogInterface, Int) -> Unit
) {
    val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle)
        .setCancelable(false)
    positiveCTA?.let { materialAlertDialogBuilder.setPositiveButton(it, positiveListener) }
    negativeCTA?.let { materialAlertDialogBuilder.setNegativeButton(it, negativeListener) }
    msg?.let { materialAlertDialogBuilder.setMessage(it) }
    title?.let { materialAlertDialogBuilder.setTitle(it) }
    materialAlertDialogBuilder.create().show()
}

fun Context.confirmAlertWithLink(
    title: String? = null,
    msg: String? = null,
    positiveCTA: Int? = R.string.cap_yes,
    negativeCTA: Int? = R.string.cap_cancel,
    postTrialMonNumberStart: Int = 0,
    postTrialMonNumberEnd: Int = 0,
    postTrialTxmNumberStart: Int = 0,
    postTrialTxmNumberEnd: Int = 0,
    negativeListener: ((DialogInterface, Int) -> Unit)? = { _, _ -> },
    positiveListener: (DialogInterface, Int) -> Unit,
    isUkUser: Boolean,
    listOfTrackers: List<() -> Unit> = emptyList()
) {
    var i = 0
    val materialAlertDialogBuilder =
        MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle).setCancelable(false)
    val binding = ViewYodleeConsentBinding.inflate(LayoutInflater.from(this))
    materialAlertDialogBuilder.setView(binding.root)
    // LinkMovementMethod lets taps on the link spans in the disclaimer text reach their click
    // handlers. Without it, the links would display but not respond to taps.
    binding.consentDisclaimerTv.movementMethod = LinkMovementMethod.getInstance()
    // For UK users, the connect description is replaced before the dialog is shown. Otherwise the
    // layout's own text stays in place.
    if (isUkUser) {
        binding.consentConnectDescTv.text = getString(R.string.yodlee_txm_connect_details_for_uk)
    }
    // Parses msg as HTML and copies it into a mutable builder, so that each URLSpan found across
    // the full text can be handed to makeLinkClickable together with a tracker.
    val sequence: CharSequence = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(sequence)
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    // Each link gets the next tracker in order, or a no-op when none are given
    for (span in urls) {
        // i advances once per link, so when trackers are given the list needs at least as many
        // entries as msg has links. For example, with three links and trackers [a, b, c], the
        // first link gets a and the third gets c.
        val tracker: () -> Unit = if (listOfTrackers.isEmpty()) {
            {}
        } else {
            listOfTrackers[i++]
        }
        makeLinkClickable(strBuilder, span, tracker)
    }
    binding.consentDisclaimerTv.text = strBuilder
    positiveCTA?.let { materialAlertDialogBuilder.setPositiveButton(it, positiveListener) }
    negativeCTA?.let { materialAlertDialogBuilder.setNegativeButton(it, negativeListener) }
    materialAlertDialogBuilder.create().show()
}

fun Context.confirmAlert(
    title: Int? = R.string.are_you_sure,
    msg: Int? = R.string.permanently_delete_information,
    positiveCTA: Int = R.string.cap_yes,
    negativeCTA: Int = R.string.cap_cancel,
    negativeListener: ((DialogInterface, Int) -> Unit)? = { _, _ -> },
    positiveListener: (DialogInterface, Int) -> Unit
) {
    // Resolves the resource ids to strings and hands off to the String overload. The default title
    // and message form a deletion prompt.
    confirmAlert(
        title?.let { getString(it) },
        msg?.let { getString(it) },
        positiveCTA,
        negativeCTA,
        negativeListener,
        positiveListener
    )
}

/**
 * msg goes into the custom layout's text view rather than into the dialog message. A null title
 * leaves the dialog without a title.
 */
fun Context.failureAlert(
    msg: String,
    positiveCTA: Int,
    listener: (DialogInterface, Int) -> Unit,
    title: String? = null
) {
    val binding = InternetMonitoringDeleteEntryAlertBinding.inflate(LayoutInflater.from(this))
    binding.msgTv.text = msg
    MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle)
        .setTitle(title)
        .setView(binding.root)
        .setPositiveButton(positiveCTA, listener)
        .setCancelable(false)
        .create()
        .show()
}

/**
 * Shorthand for the failure alert with a Dismiss button whose listener does nothing, so the button
 * only closes the dialog.
 */
fun Context.failureAlert(
    msg: String
) {
    failureAlert(msg, R.string.cap_dismiss, { _, _ -> })
}

/**
 * Here title is a string resource id and is set only when it is non-null. With a null listener,
 * the positive button just dismisses the dialog.
 */
fun Context.showMessageAlert(msg: String, positiveCTA: Int, title: Int? = null, positiveCTAListener: DialogInterface.OnClickListener? = null) {
    MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle)
        .also { builder ->
            title?.let { builder.setTitle(title) }
        }
        .setMessage(msg)
        .setPositiveButton(positiveCTA, positiveCTAListener)
        .setCancelable(false)
        .create()
        .show()
}

fun Context.showMessageAlert(title: Int, msg: Int, positiveCTAListener: DialogInterface.OnClickListener? = null) {
    showMessageAlert(getString(title), msg, null, positiveCTAListener)
}

fun Context.completeFeedback(message: Int) {
    val binding = CompleteFeedbackBinding.inflate(LayoutInflater.from(this))
    val alertDialog = MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    // The text is set and the timer is started in the show listener, so the two-second countdown
    // begins when the dialog appears, not when it is built.
    alertDialog.setOnShowListener {
        binding.messageTv.setText(message)
        Observable.defer { Observable.just(true) }
            .delay(2000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // After 2000 ms the dialog is dismissed and customFinish runs. The receiver must
                // be a BaseActivity, or the cast throws ClassCastException.
                alertDialog.dismiss()
                (this@completeFeedback as BaseActivity).customFinish()
            }
    }
    alertDialog.show()
}

fun Context.discoveryModal(
    title: Int,
    msg: Int,
    animation: Int,
    positiveCTA: Int? = null,
    positiveCTAListener: ((Any, Any) -> Unit)? = null,
    negativeCTA: Int? = null,
    negativeCTAListener: ((Any, Any) -> Unit)? = null,
    descriptionContentDescription: String? = null,
    logo: Int? = null
) {
    val binding = ViewDiscoveryModalBinding.inflate(LayoutInflater.from(this))
    if (logo != null) {
        binding.modalLogo.setImageResource(logo)
        binding.modalLogo.visibility = View.VISIBLE
        // Converts 120 dp to pixels for this screen, for example 360 px at density 3.0, so the
        // image container is at least that tall whenever a logo is shown.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120.0f, resources.displayMetrics)
        binding.discoveryImageContainer.minimumHeight = px.toInt()
    }
    binding.messageTv.setText(msg)
    binding.titleTv.setText(title)
    // The resource type of the animation id chooses the media view. A drawable is shown as a still
    // image with the content description; any other type is loaded into the animation view, which
    // is shown together with its shadow.
    if (resources.getResourceTypeName(animation) == "drawable") {
        binding.imageView.setImageResource(animation)
        binding.imageView.visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE
        binding.animationShadow.visibility = View.GONE
        binding.imageView.contentDescription = descriptionContentDescription
    } else {
        binding.animationView.setAnimation(animation)
        binding.imageView.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.animationShadow.visibility = View.VISIBLE
    }
    MaterialAlertDialogBuilder(this, R.style.NorthStarAlertDialogStyle)
        .setView(binding.root)
        .setCancelable(false)
        .also { builder ->
            positiveCTA?.let { builder.setPositiveButton(it, positiveCTAListener) }
            // Each button is added only when its CTA id is given, so with both CTA ids null the
            // modal has no buttons.
            negativeCTA?.let { builder.setNegativeButton(it, negativeCTAListener) }
        }
        .create()
        .show()
}
