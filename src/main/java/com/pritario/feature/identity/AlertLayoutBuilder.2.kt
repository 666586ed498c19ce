package com.pritario.feature.identity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern
import jb.AlertMessage
import jb.AlertSection

const val GROUP_STYLE_1 = "group-style-1"
const val GROUP_STYLE_2 = "group-style-2"
const val FOOTER_STYLE_3 = "footer-style-3"
const val HEADER_STYLE_1 = "header-style-1"
const val HEADER_STYLE_DISPOSITIONED = "header-style-dispositioned"
const val HIGHLIGHT_STYLE_1 = "highlights-style-1"
private const val DISPOSITION_STYLE_1 = "disposition-style-1"
private const val DISPOSITION_STYLE_ADVANCED = "disposition-advanced"
private const val DISPOSITION_YES = "disposition_yes"
private const val DISPOSITION_NO = "disposition_no"
internal const val MANAGE_CREDIT = "manage_credit"
internal const val MANAGE_MONITORING = "manage_pii"
internal const val MANAGE_ID_RESTORATION = "manage_id_restoration"
internal const val MANAGE_TRANSACTIONS = "manage_txm"
internal const val MANAGE_SMM = "manage_smm"
internal const val MANAGE_ID_NEWS = "manage_id_news"
internal const val MANAGE_CONTACT_PREFERENCES = "manage_contact_preferences"
internal const val DISPUTED_BODY = "disputed_body"
internal const val MANAGE_FEEDBACK = "manage_feedback"
/**
 * Matches an optional country code of one to three digits with optional "+" and dash, a
 * three-digit area code (bare or in parentheses), then seven digits with optional dashes, e.g.
 * "+1-555-123-4567" or "(555)123-4567".
 */
internal const val PHONE_REGEX = "((\\+?\\d{1,3}-?|)?(\\d{3}|\\(\\d{3}\\))-?(\\d{3}-?\\d{4}|\\(\\d{3}\\)-?\\(\\d{4}\\)))"
internal const val VERIFY_EMAIL = "verifyEmail"
internal const val VIEW_RECURRING_TXM_DETAILS = "view_recurring_txm_details"
internal const val VERIFIED_EMAIL = "emailVerified"

private const val SHOW_DISPOSITION_NO = "show-disposition-no"
private const val SHOW_DISPOSITION_YES = "show-disposition-yes"
private const val MAX_LINES_HEADER_TITLE = 3
private const val ACTION_PHONE_CALL = "call"
private const val ACTION_SUPPORT = "support"
private const val ACTION_PASSWORD_MANAGER = "password_manager"
private const val ACTION_SEND_EMAIL = "sendEmail"
private const val BODY_STYLE_1 = "body-style-1"
private const val BODY_STYLE_2 = "body-style-2"
private const val BODY_STYLE_3 = "body-style-3"
private const val BODY_STYLE_11 = "body-style-11"
private const val BODY_STYLE_12 = "body-style-12"
private const val FOOTER_STYLE_1 = "footer-style-1"
private const val FOOTER_STYLE_2 = "footer-style-2"
internal const val MANAGE_IDENTITY_FREEZES_LINKS = "manage_freezes_link"
internal const val MANAGE_FREEZES = "manage_freezes"
internal const val MANAGE_IDENTITY_LOCKS_LINKS = "manage_identity_locks_link"
internal const val MANAGE_IDENTITY_LOCK = "manage_identity_lock"
private const val STYLE_TITLE_TEXT_2 = "style-title-text-2"
private const val STYLE_LEGAL_TEXT = "style-legal-text"
private const val STYLE_DATA = "style-data"
private const val STYLE_TITLE_TEXT = "style-title-text"
internal const val MANAGE_DWM = "manage_dwm"
private const val NAVIGATE = "navigate"

fun AlertMessage.hasCTA(): Boolean = !cta.isNullOrBlank()

// A section is shown when it has titles or at least one displayable message
fun AlertSection.canDisplay() = titles.isNullOrEmpty().not() || (
	messages?.any { message ->
		message.canDisplay()
	} ?: false
)

/**
 * Whitespace-only text counts as not displayable.
 */
fun AlertMessage.canDisplay(): Boolean = text.isNullOrBlank().not()

/**
 * The receiver becomes the link text. Only dashes and parentheses are stripped, so
 * "(555)-123-4567" gives "tel:5551234567", while spaces and "+" stay.
 */
fun String.convertToHtmlPhoneLink(number: String): String {
	val cleanPhoneNumber =
		number.replace("-", "").replace("(", "").replace(")", "")
	return "<a href=\"tel:$cleanPhoneNumber\">$this</a>"
}

typealias TripleCallback<T, U, V, W> = T.(U, V) -> W

/**
 * Spans are added to the given builder in place and that same instance is returned. The default
 * callback does nothing.
 */
fun makeSpannable(
	text: SpannableStringBuilder,
	regex: String,
	callback: TripleCallback<SpannableStringBuilder, Int, Int, Unit> = { start, end ->
	}
): SpannableStringBuilder {
	val sb = StringBuffer()
	val pattern: Pattern = Pattern.compile(regex)
	val matcher: Matcher = pattern.matcher(text)
	// Each match is coloured blue. The exclusive span does not grow when text is inserted at
	// either edge.
	while (matcher.find()) {
		text.setSpan(
			ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		// The callback receives the builder and the match bounds, with the end index exclusive.
		callback(text, matcher.start(), matcher.end())
	}
	sb.setLength(0)
	matcher.appendTail(sb)
	return text
}
