/*
 * A vertical panel that shows a credit bureau's disclaimer and trademark line for one provider.
 * The init block injects memberManager and reserves bottom padding, but the text views stay empty
 * until setProvider is called. setProvider fills the disclaimer from a string template, using the
 * bureau's contact text and a summary-of-rights value from the app config. It renders that text as
 * HTML with tappable links in the theme's accent color, then sets the trademark text.
 */
package com.weldera.memberapp.ui.creditscores

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.rendavia.itps.networking.api.models.getSummaryOfRights
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ViewCreditDisclaimerBinding
import com.weldera.memberapp.ui.extension.removeAllUrlSpanUnderline
import com.weldera.memberapp.ui.viewutility.UnorderedListItemHtmlTagHandler
import javax.inject.Inject

class CreditDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var memberManager: MemberManager

    private val binding =
        ViewCreditDisclaimerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // memberManager is lateinit, so this injection must happen before setProvider reads it.
        App.get(context).memberComponent().inject(this)
        orientation = VERTICAL

        // The bottom padding is R.dimen.margin plus R.dimen.fab_normal, so the last line of text
        // ends above a space of that height.
        setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.margin)
                + resources.getDimensionPixelOffset(R.dimen.fab_normal)
        )
    }

    fun setProvider(provider: Provider) {
        // Only TU and EXP have their own contact text. Every other provider, CATU included, gets
        // the Equifax contact.
        val bureau = when (provider) {
            Provider.TU -> context.getString(R.string.credit_score_transunion_contact)
            Provider.EXP -> context.getString(R.string.credit_score_experian_contact)
            else -> context.getString(R.string.credit_score_equifax_contact)
        }

        // Only CATU uses the TU disclaimer template.
        val disclaimerMessageResId = when (provider) {
            Provider.CATU -> R.string.tu_credit_score_disclaimer_help_message
            else -> R.string.credit_score_disclaimer_help_message
        }

        // This is null when the app config or its endpoints have not loaded yet.
        val summaryOfRights = memberManager.appConfig_.value?.endPoints?.getSummaryOfRights(memberManager.subscriptionCountry)
        binding.disclaimerMessageTv.apply {
            // Without LinkMovementMethod, links parsed from the HTML would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = context
                .getString(disclaimerMessageResId, summaryOfRights, bureau).fromHtml()
                .apply {
                    (this as Spannable).removeAllUrlSpanUnderline()
                }
            // Reads colorAccent from the current theme as a resource id. The array is recycled
            // once the color has been applied.
            val typedArray = context.obtainStyledAttributes(
                null,
                intArrayOf(com.avast.android.ui.R.attr.colorAccent),
                0,
                0
            )
            setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    typedArray.getResourceId(0, 0)
                )
            )
            typedArray.recycle()
        }

        // CATU shares the TransUnion trademark, unlike the contact text, where it falls through to
        // Equifax.
        val trademarkTextId = when (provider) {
            Provider.TU, Provider.CATU -> {
                R.string.credit_score_trademark_transunion
            }
            Provider.EXP -> {
                R.string.credit_score_trademark_experian
            }
            else -> {
                R.string.credit_score_trademark_equifax
            }
        }
        binding.bureauTrademarkTv.setText(trademarkTextId)
    }
}

/**
 * Parses the string as legacy-mode HTML with no image getter. UnorderedListItemHtmlTagHandler
 * handles the tags that Html does not handle itself.
 */
@Suppress("DEPRECATION")
fun String?.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, UnorderedListItemHtmlTagHandler())
}
