/*
 * Builds and sends support emails. buildEmailFooter formats the email template with the app
 * version, Android release and manufacturer after three blank lines. buildSmartActionHeader puts
 * the smart action text input above a separator and a verified or unverified message. sendEmail
 * wraps the footer in an ACTION_SEND intent and shows a chooser.
 */
package co.lorbemex.android.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spanned
import androidx.core.text.HtmlCompat
import co.lorbemex.android.R
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.smartaction.manager.SmartActionManager

object EmailUtil {

    fun buildEmailFooter(context: Activity): String {
        var messageBody = ("<br/><br/><br/>"
                + context.getString(
            R.string.ujet_email_message_template,
            Configuration.getInstance().appVersion, "<br/>", "Android ", Build.VERSION.RELEASE,
            Build.MANUFACTURER
        ))
        return messageBody
    }

    fun buildSmartActionHeader(context: Activity): String {

        val header = "${SmartActionManager.getTextSmartActionInput()}<br/> <br/> ------- <br/>"
        // The verified string is chosen when isVerificationRequired() is true, and the unverified
        // one otherwise.
        val verificationMessage = if (SmartActionManager.isVerificationRequired())
            R.string.ujet_psa_email_message_verified
        else R.string.ujet_psa_email_message_unverified
        return header + context.getString(verificationMessage)
    }

    fun toSpannedHtml(messageBody: String): Spanned {
        return HtmlCompat.fromHtml(messageBody, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun sendEmail(context: Activity, to: String, subject: String) {
        val builder = Uri.Builder()
            .scheme("mailto")
            .encodedOpaquePart(to + "?subject=" + Uri.encode(subject))
        val uri = builder.build()

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))

        // The footer goes in twice: as Spanned text for apps that read EXTRA_TEXT and as raw HTML
        // for those reading EXTRA_HTML_TEXT.
        emailIntent.putExtra(Intent.EXTRA_TEXT, toSpannedHtml(buildEmailFooter(context)));
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, buildEmailFooter(context))
        // An empty subject adds no EXTRA_SUBJECT extra.
        if (subject.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // The ACTION_SENDTO mailto selector limits the chooser to email apps while the ACTION_SEND
        // intent still carries the extras.
        emailIntent.selector = Intent(Intent.ACTION_SENDTO, uri)

        context.startActivity(
            Intent.createChooser(
                emailIntent,
                context.getString(R.string.ujet_email_send_to)
            )
        )
    }
}
