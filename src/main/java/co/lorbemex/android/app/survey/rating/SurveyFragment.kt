/*
 * Builds the survey form at runtime inside one container. For each question the presenter sends,
 * it adds a title row and then an input: a five-star bar for question and answer rows, a text box
 * for headings, and a radio group for option lists. Each input reads any stored answer back
 * through presenter.getAnswer(index) when it is created, and reports changes through putAnswer or
 * onRatingSelected, so the presenter keeps the answers keyed by question index. The presenter is
 * built in onCreate and asked to load on each onResume. The Next button sends the answers, and the
 * outcome replaces this fragment with the success or error screen, clearing the back stack.
 */
package co.lorbemex.android.app.survey.rating

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import co.lorbemex.android.R
import co.lorbemex.android.app.FragmentHelper
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.survey.SurveyListener
import co.lorbemex.android.app.survey.error.SurveyErrorFragment
import co.lorbemex.android.app.survey.error.SurveyErrorType
import co.lorbemex.android.app.survey.success.SurveySuccessFragment
import co.lorbemex.android.clean.domain.survey.usecase.GetSurvey
import co.lorbemex.android.clean.domain.survey.usecase.SendSurvey
import co.lorbemex.android.clean.entity.survey.ValidAnswer
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * Survey screen: one row per question the presenter renders (ratings, free text and choices) and
 * a Next button that sends the answers.
 */
class SurveyFragment : BaseFragment(), SurveyContract.View {

    /**
     * Stays null when onCreate finds no context, which is why every use goes through a safe call.
     */
    private var presenter: SurveyPresenter? = null
    private var questionsLayout: LinearLayout? = null
    private var nextButton: FancyButton? = null
    private var progressBar: ProgressBar? = null
    /**
     * Question index to its title view. A repeated index replaces the earlier view, and the map is
     * emptied with the view hierarchy.
     */
    private val questionViews = HashMap<Int, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context no presenter is made, so later presenter calls from this fragment do
        // nothing.
        val context = context ?: return
        val surveyRepository = Injection.provideSurveyRepository(context)
        presenter = SurveyPresenter(
            this,
            Injection.provideLocalRepository(context),
            Injection.provideUseCaseHandler(),
            GetSurvey(surveyRepository),
            SendSurvey(surveyRepository)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ujet_fragment_survey_rating, container, false)
        view.setBackgroundColor(ujetStyle.primaryBackgroundColor)
        questionsLayout = view.findViewById(R.id.container)
        progressBar = view.findViewById(R.id.progress_bar)
        nextButton = view.findViewById<FancyButton>(R.id.next_button).apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            // Next starts disabled; only setButtonsVisible or setNextEnabled can turn it on.
            isEnabled = false
            setOnClickListener { presenter?.sendSurveyResponse() }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the fragment asks the
        // presenter to load again.
        presenter?.loadSurvey()
    }

    /**
     * Drops references to views that are being destroyed. questionViews is cleared because its
     * titles belong to the old hierarchy.
     */
    override fun onDestroyView() {
        questionsLayout = null
        nextButton = null
        progressBar = null
        questionViews.clear()
        super.onDestroyView()
    }

    /**
     * Only the next flag is used, and it sets whether Next is enabled.
     */
    override fun setButtonsVisible(previous: Boolean, next: Boolean) {
        nextButton?.isEnabled = next
    }

    override fun setNextEnabled(enabled: Boolean) {
        nextButton?.isEnabled = enabled
    }

    /**
     * Reaches the activity only if it implements SurveyListener; otherwise the call does nothing.
     */
    override fun showLoadError() {
        (activity as? SurveyListener)?.onSurveyClosed()
    }

    /**
     * Question and answer rows both become rating rows. The flag passed to onRatingSelected is
     * true for rows from showQuestion and false for rows from showAnswer.
     */
    override fun showQuestion(index: Int, title: String) = addRating(index, title, true)

    override fun showAnswer(index: Int, answer: String) = addRating(index, answer, false)

    /**
     * Heading rows get a text box prefilled with the stored answer. Every edit stores the trimmed
     * text, for example "  ok " is stored as "ok", and a null Editable is stored as "".
     */
    override fun showHeading(index: Int, title: String) {
        val layout = questionsLayout ?: return
        addTitle(index, title)
        layout.addView(EditText(layout.context).apply {
            setText(presenter?.getAnswer(index))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    presenter?.putAnswer(index, s?.toString()?.trim() ?: "")
                }
            })
        })
    }

    /**
     * Both option entry points build the same radio group, keyed by the order or index they
     * receive.
     */
    override fun showOptions(order: Int, question: String, options: List<*>) =
        addChoices(order, question, options)

    override fun showQuestionOptions(index: Int, question: String, options: List<*>) =
        addChoices(index, question, options)

    /**
     * Moves on to the success screen with the comment under "extra_message"; the comment may be
     * null.
     */
    override fun showComment(comment: String?) {
        FragmentHelper.replaceFragmentClearingBackStack(this, SurveySuccessFragment().apply {
            arguments = Bundle().apply { putString("extra_message", comment) }
        }, "SurveySuccessFragment")
    }

    override fun setSubmitting(submitting: Boolean) {
        progressBar?.visibility = if (submitting) View.VISIBLE else View.GONE
    }

    /**
     * The error type travels as its enum name, so the error screen has to map the string back to a
     * SurveyErrorType.
     */
    override fun showErrorType(errorType: SurveyErrorType) {
        FragmentHelper.replaceFragmentClearingBackStack(this, SurveyErrorFragment().apply {
            arguments = Bundle().apply { putString("survey_error_type", errorType.name) }
        }, "SurveyErrorFragment")
    }

    /**
     * An empty survey only hides the progress bar; no rows are added.
     */
    override fun showEmpty() {
        setSubmitting(false)
    }

    override fun setQuestionView(index: Int, view: TextView) {
        questionViews[index] = view
    }

    /**
     * Registers the title under the question index so the presenter can look it up through
     * setQuestionView.
     */
    private fun addTitle(index: Int, title: String) {
        val layout = questionsLayout ?: return
        val titleView = TextView(layout.context).apply { text = title }
        UjetViewStyler.stylePrimaryText(ujetStyle, titleView)
        layout.addView(titleView)
        setQuestionView(index, titleView)
    }

    /**
     * Five stars with a step of 1, so a user picks a whole rating from 1 to 5. A stored "4" shows
     * four stars, while a missing or non-numeric answer shows none.
     */
    private fun addRating(index: Int, title: String, isCsat: Boolean) {
        val layout = questionsLayout ?: return
        addTitle(index, title)
        layout.addView(RatingBar(layout.context).apply {
            numStars = 5
            stepSize = 1f
            rating = presenter?.getAnswer(index)?.toFloatOrNull() ?: 0f
            // Only user touches are reported, so prefilling the rating from the stored answer does
            // not send it back to the presenter.
            setOnRatingBarChangeListener { _, value, fromUser ->
                if (fromUser) presenter?.onRatingSelected(isCsat, value.toInt(), index)
            }
        }, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Entries that are not ValidAnswer are skipped. A button starts checked when its non-null key
     * equals the stored answer, and a click stores the key, or "" when the key is null.
     */
    private fun addChoices(index: Int, question: String, options: List<*>) {
        val layout = questionsLayout ?: return
        addTitle(index, question)
        val selected = presenter?.getAnswer(index)
        val group = RadioGroup(layout.context)
        options.filterIsInstance<ValidAnswer>().forEach { answer ->
            group.addView(RadioButton(layout.context).apply {
                // Each button needs its own id so the RadioGroup can keep exactly one button
                // checked.
                id = View.generateViewId()
                text = answer.value
                isChecked = answer.key != null && answer.key == selected
                setOnClickListener { presenter?.putAnswer(index, answer.key ?: "") }
            })
        }
        layout.addView(group)
    }
}
