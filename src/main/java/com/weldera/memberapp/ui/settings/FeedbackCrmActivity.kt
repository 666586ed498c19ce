/*
 * Collects member feedback as typed or dictated text and submits it through MemberManager.
 * onCreate sets the content view, wires the views, then registers the speech-recognition result
 * handler, which appends the recognized text to the note field. Each note edit updates the submit
 * button and the remaining-character counter. Submitting sends the subject, note and device
 * details on the IO scheduler and handles the result on the UI scheduler. Success completes the
 * feedback flow; failure logs the error and shows a message in the counter view.
 */
package com.weldera.memberapp.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.rendavia.weldera.util.getTypedValueData
import com.jakewharton.rxbinding4.widget.textChanges
import com.weldera.memberapp.Actions
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityFeedbackCrmBinding
import com.weldera.memberapp.ui.customview.completeFeedback
import com.weldera.memberapp.ui.extension.platform
import com.weldera.memberapp.ui.extension.userAgent
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.util.ISchedulerProvider
import java.util.Locale
import javax.inject.Inject

class FeedbackCrmActivity : BaseActivity() {
    /**
     * Inflated once on first access and reused afterwards; NONE skips locking because it is only
     * touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackCrmBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider
    /**
     * Assigned in registerAndHandleOnActivityResult after initiateViews runs; the mic click that
     * uses it can only arrive once onCreate has finished.
     */
    private lateinit var recognizeSpeechResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Intent extra key for the subject; when the extra is absent the submit handler falls back
        // to SETTING_SUBJECT.
        const val EXTRA_SUBJECT = "FeedbackCrmActivity.subject"
        const val SETTING_SUBJECT = "Feedback from Hamburger Menu"
        const val RATE_APP_SUBJECT = "Feedback from Rate The App Alert"
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initiateViews()

        registerAndHandleOnActivityResult()
    }

    private fun registerAndHandleOnActivityResult() {
        recognizeSpeechResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Null result data or a missing extra both yield null, which isNullOrEmpty
                // rejects.
                val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!text.isNullOrEmpty()) {
                    // Only the first candidate is used; recognizers list their best match first.
                    val result = text[0]
                    // Append the recognized speech to any note text already entered
                    binding.noteEt.setText(
                        if (binding.noteEt.text.isNotEmpty()) "${binding.noteEt.text}, $result" else result
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackDeepLink()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                customFinish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initiateViews() {
        setBackArrow()

        compositeSubscription.add(
            binding.noteEt.textChanges()
                .subscribe { text ->
                    val remainCount: Int = 1000 - text.length
                    // textChanges emits the current text on subscribe, so the button starts
                    // disabled for an empty note; e.g. 250 characters give a remaining count of
                    // 750.
                    binding.submitBtn.isEnabled = text.isNotEmpty()
                    binding.maxCountTv.text = getString(R.string.feedback_max_char, remainCount)
                    // Resets the counter to its normal color on every edit, undoing the critical
                    // color set by showError.
                    binding.maxCountTv.setTextColor(
                        this.getTypedValueData(com.avast.android.ui.R.attr.colorOnBackgroundSecondary)
                    )
                }
        )

        binding.submitBtn.setOnClickListener { view ->
            val subject: String = intent.getStringExtra(EXTRA_SUBJECT) ?: SETTING_SUBJECT
            // Stays visible until the success or error callback hides it.
            binding.pulsingLoader.visibility = View.VISIBLE

            // The network call runs on the IO scheduler, and the callbacks are observed on the UI
            // scheduler because they modify views.
            compositeSubscription.add(
                memberManager.submitFeedback(userAgent, platform, listOf(Actions.getList()), subject
, binding.noteEt.text.toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            completeFeedback(R.string.thank_you_feedback)
                            binding.pulsingLoader.visibility = View.GONE
                        },
                        { error ->
                            AvastLog.app.e(error, "${this.javaClass.simpleName}: ")
                            binding.pulsingLoader.visibility = View.GONE
                            // The error text replaces the counter and stays until the next edit
                            // rewrites the counter.
                            showError()
                        }
                    )
            )
        }

        // Requests free-form US-English dictation with a prompt; the result comes back through the
        // launcher registered in onCreate.
        binding.fabVr.setOnClickListener { view ->
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_your_feedback))
            recognizeSpeechResultLauncher.launch(intent)
        }

        binding.explainTv.text = getString(R.string.feedback_explain)
    }

    private fun showError() {
        binding.maxCountTv.setText(R.string.feedback_error)
        binding.maxCountTv.setTextColor(this.getTypedValueData(com.avast.android.ui.R.attr.colorCritical))
    }
}
