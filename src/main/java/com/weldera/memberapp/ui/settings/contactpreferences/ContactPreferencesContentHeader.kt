/*
 * Provides a header row for the contact-preferences screen whose switch launches the voice or SMS
 * update screen. The constructor reads styled XML attributes to set the title, its text appearance
 * and which child views show. Callers then bind data with updateVoiceNumbers or updateSmsNumbers.
 * Each of these fills the labels from the matching AlertPreferences entry and attaches a switch
 * listener. When the user's choice differs from the stored opt-in, the listener starts an activity
 * with an UpdateAlertPreferencesBundle under
 * UpdateAlertPreferencesActivity.EXTRAS_PREFERENCE_DATA.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.AlertPreferences
import com.weldera.memberapp.databinding.ContactPreferencesContentHeaderLayoutBinding

/**
 * Strips every hyphen and keeps all other characters, so "555-010-0199" becomes "5550100199".
 */
fun String.deformat(): String {
    return replace("-", "")
}

class ContactPreferencesContentHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ContactPreferencesContentHeaderLayoutBinding

    /**
     * Attributes are read and the typed array is recycled before inflating. Every visibility
     * attribute defaults to View.GONE, so a header declared without them hides the update text,
     * info button, primary tag and switch.
     */
    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ContactPreferencesContentHeader,
            0,
            defStyle,
        )
        val labelText = ta.getString(R.styleable.ContactPreferencesContentHeader_titleText)
        // -1 marks that no appearance was given; only a real resource id replaces the title's
        // layout style.
        val textAppearanceId = ta.getResourceId(
            R.styleable.ContactPreferencesContentHeader_titleTextAppearance,
            -1,
        )
        val updateVisibility = ta.getInteger(
            R.styleable.ContactPreferencesContentHeader_updateButtonVisibility,
            View.GONE,
        )
        val infoVisibility = ta.getInteger(
            R.styleable.ContactPreferencesContentHeader_infoButtonVisibility,
            View.GONE,
        )
        val primaryTagVisibility = ta.getInteger(
            R.styleable.ContactPreferencesContentHeader_primaryTagVisibility,
            View.GONE,
        )
        val switchVisibility = ta.getInteger(
            R.styleable.ContactPreferencesContentHeader_switchVisibility,
            View.GONE,
        )
        ta.recycle()

        binding = ContactPreferencesContentHeaderLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        binding.titleTv.text = labelText
        if (textAppearanceId != -1) {
            TextViewCompat.setTextAppearance(binding.titleTv, textAppearanceId)
        }
        binding.updateTv.visibility = updateVisibility
        binding.infoBtn.visibility = infoVisibility
        binding.primaryTagTv.visibility = primaryTagVisibility
        binding.doNotSwitch.visibility = switchVisibility
        // With no switch, the email line is forced to one line and long text is cut in the middle,
        // so both ends stay visible.
        if (switchVisibility == View.GONE) {
            binding.emailTv.apply {
                ellipsize = TextUtils.TruncateAt.MIDDLE
                maxLines = 1
                isSingleLine = true
            }
        }
    }

    /**
     * With no voice entry, the switch is cleared, the sub-text and primary tag are hidden, and no
     * listener is attached. Otherwise the number fills emailTv and the switch mirrors optIn.
     */
    fun updateVoiceNumbers(alertPreferences: AlertPreferences) {
        val voicePreference = alertPreferences.voice
        if (voicePreference == null) {
            binding.doNotSwitch.isChecked = false
            binding.subTextLl.isVisible = false
            binding.primaryTagTv.isVisible = false
            return
        } else {
            binding.subTextLl.isVisible = true
        }

        binding.emailTv.text = voicePreference.value
        val destination = context.getString(R.string.do_not_call)
        // The listener ignores any state equal to optIn, so setting isChecked to the stored value
        // starts nothing.
        binding.doNotSwitch.apply {
            isChecked = voicePreference.optIn
            setOnCheckedChangeListener { _, isChecked ->
                if (voicePreference != null && isChecked != voicePreference.optIn) {
                    val headerContext = this@ContactPreferencesContentHeader.context
                    // Turning the switch off passes the number, then the do-not-call text. Turning
                    // it on passes the same two values in reverse order, and the third argument
                    // carries the new state. The first two arguments stay null for voice.
                    if (isChecked.not()) {
                        headerContext.startActivity(
                            Intent(headerContext, UpdateVoicePreferencesActivity::class.java)
                                .putExtra(
                                    UpdateAlertPreferencesActivity.EXTRAS_PREFERENCE_DATA,
                                    UpdateAlertPreferencesBundle(
                                        null,
                                        null,
                                        false,
                                        voicePreference.value,
                                        destination,
                                    ),
                                ),
                        )
                    } else {
                        headerContext.startActivity(
                            Intent(headerContext, UpdateVoicePreferencesActivity::class.java)
                                .putExtra(
                                    UpdateAlertPreferencesActivity.EXTRAS_PREFERENCE_DATA,
                                    UpdateAlertPreferencesBundle(
                                        null,
                                        null,
                                        true,
                                        destination,
                                        voicePreference.value,
                                    ),
                                ),
                        )
                    }
                }
            }
        }
    }

    /**
     * phoneNumberKey, when given, is the number sent on opt-in in place of the stored one. The
     * switch is checked only when an entry exists and optIn is true; every other case shows the
     * no-SMS layout.
     */
    fun updateSmsNumbers(
        alertPreferences: AlertPreferences,
        phoneNumberKey: String? = null,
    ) {
        val smsPreference = alertPreferences.sms
        val destination = context.getString(R.string.do_not_text)
        binding.smsNumberTv.isVisible = true
        if (smsPreference != null && smsPreference.optIn) {
            binding.topPadding.isVisible = true
            binding.apply {
                doNotSwitch.isChecked = smsPreference.optIn
                smsNumberTv.text = smsPreference.value
                // Both branches leave subTextLl visible, because each assigns a condition that is
                // true there. They differ only in the message, and the unverified one embeds the
                // number.
                if (smsPreference.verified.not()) {
                    emailTv.text = context.getString(R.string.sms_alert_text, smsPreference.value)
                    subTextLl.isVisible = smsPreference.verified.not()
                } else {
                    emailTv.text = context.getString(R.string.sms_alert_text_verified)
                    subTextLl.isVisible = smsPreference.verified
                }
            }
        } else {
            binding.doNotSwitch.isChecked = false
            // hideSmsLayouts re-hides smsNumberTv, overriding the visible state set above.
            hideSmsLayouts()
        }
        binding.doNotSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (smsPreference != null && isChecked != smsPreference.optIn) {
                    val headerContext = this@ContactPreferencesContentHeader.context
                    // The listener is attached on every call but does nothing with a null entry.
                    // Opting out sends the hyphen-free number, then the stored value and the
                    // do-not-text string. Opting in sends phoneNumberKey (possibly null), then the
                    // do-not-text string and phoneNumberKey, or the stored value if that key is
                    // null.
                    if (isChecked.not()) {
                        headerContext.startActivity(
                            Intent(headerContext, UpdateSmsPreferencesActivity::class.java)
                                .putExtra(
                                    UpdateAlertPreferencesActivity.EXTRAS_PREFERENCE_DATA,
                                    UpdateAlertPreferencesBundle(
                                        smsPreference.value.deformat(),
                                        false,
                                        null,
                                        smsPreference.value,
                                        destination,
                                    ),
                                ),
                        )
                    } else {
                        headerContext.startActivity(
                            Intent(headerContext, UpdateSmsPreferencesActivity::class.java)
                                .putExtra(
                                    UpdateAlertPreferencesActivity.EXTRAS_PREFERENCE_DATA,
                                    UpdateAlertPreferencesBundle(
                                        phoneNumberKey,
                                        true,
                                        null,
                                        destination,
                                        phoneNumberKey ?: smsPreference.value,
                                    ),
                                ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared SMS empty state: hides the number and top padding and puts the no-SMS message in
     * emailTv.
     */
    private fun hideSmsLayouts() {
        binding.apply {
            smsNumberTv.isVisible = false
            topPadding.isVisible = false
            emailTv.text = context.getString(R.string.contact_pref_no_sms_message)
        }
    }
}
