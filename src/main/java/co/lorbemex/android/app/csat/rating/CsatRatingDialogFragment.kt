/*
 * Shows a customer-satisfaction rating dialog that switches between three lazily inflated layouts
 * (star rating, feedback form, rating result) stacked inside one base layout, and shows only one
 * at a time. The presenter decides which show* method runs, and the rating-bar listener, feedback
 * watcher and button listeners write the user's input back into the presenter. The rate button
 * submits the rating through the presenter's API manager, and the outcome swaps this dialog for a
 * success or retry dialog. onCreate must run before onCreateDialog because it creates the inflater
 * and presenter, and the feedback text survives recreation through the saved-instance bundle.
 */
package co.lorbemex.android.app.csat.rating

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.LayoutRes

import co.lorbemex.android.R
import co.lorbemex.android.api.request.RatingRequest
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.app.csat.OnCsatRatingListener
import co.lorbemex.android.app.csat.retry.CsatRetryDialogFragment
import co.lorbemex.android.app.csat.sucess.CsatSuccessDialogFragment
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

/**
 * CsatRatingDialogFragment presents UX for CSAT rating in the form of dialog window fragment.
 */
class CsatRatingDialogFragment @Keep constructor() : BaseDialogFragment(), CsatRatingContract.View {

    /**
     * Created in onCreate. Null before that, so every listener checks it first.
     */
    private var presenter: CsatRatingPresenter? = null

    /**
     * Set in onCreate from the activity and used by every layout inflation; inflateRatingLayout
     * dereferences it with !!.
     */
    private var inflater: LayoutInflater? = null
    private lateinit var accessibilityManager: AccessibilityManager
    private var baseLayout: ViewGroup? = null
    private var ratingLayout: ViewGroup? = null
    private var feedbackLayout: ViewGroup? = null
    private var sharableLayout: ViewGroup? = null
    /**
     * The layout currently visible in baseLayout. It is the key for viewHolders lookups in
     * getRating, showAgent and setSubmitEnabled.
     */
    private var currentLayout: View? = null

    /**
     * Caches the views of one inflated layout. ratingBar, ratingTitle and agentAvatar are
     * non-null, so every layout passed to inflateRatingLayout must contain those views.
     */
    private data class RatingViewHolder(
            val submitButton: FancyButton?,
            val feedback: EditText?,
            val feedbackLimit: TextView?,
            val ratingBar: RatingBar,
            val ratingTitle: TextView,
            val agentName: TextView?,
            val agentAvatar: CircleImageView)

    /**
     * Maps each inflated layout view to its holder. HashMap accepts a null key, so a lookup with a
     * null currentLayout simply misses and callers return early.
     */
    private val viewHolders: MutableMap<View?, RatingViewHolder> = HashMap()

    private var listener: OnCsatRatingListener? = null
    private var feedbackText: String? = null
    /**
     * Overwritten on every inflateRatingLayout call, so it holds the skip button of the most
     * recently inflated layout, or null if that layout has none.
     */
    private var skipButton: FancyButton? = null

    private val configuration: Configuration = Configuration.getInstance()

    private val rateClickListener = View.OnClickListener {
        // Hide the keyboard, then submit the selected rating
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is accepting text, using the feedback
        // field's window token.
        if (imm.isAcceptingText) {
            val view = feedbackLayout?.findViewById<View>(R.id.ujet_session_feedback)
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        val presenter = presenter
        // showFeedback is set to true before the request is sent, so further clicks do nothing
        // while it stays true.
        if (presenter != null && !presenter.showFeedback) {
            if (presenter.view.isActive) {
                presenter.rating = presenter.view.rating
            }

            // A rating outside 1..5, such as 0 when no star is chosen, only refreshes the view and
            // submits nothing.
            if (presenter.rating < 1 || presenter.rating > 5) {
                presenter.updateView()
            } else {
                presenter.showFeedback = true
                if (presenter.view.isActive) {
                    presenter.view.setSubmitEnabled(presenter.showFeedback)
                }

                val communication = presenter.communication
                if (communication != null) {
                    presenter.apiManager.submitRating(communication.title,
                            communication.id,
                            RatingRequest(presenter.rating, presenter.feedback),
                            SubmitRatingCallback(communication, presenter))
                } else {
                    // With no communication to rate, the flag is reset so the button can be
                    // pressed again.
                    presenter.showFeedback = false
                    if (presenter.view.isActive) {
                        presenter.view.setSubmitEnabled(presenter.showFeedback)
                    }
                }
            }
        }
    }

    private val ratingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
        val presenter = presenter
        // The float rating is truncated, so 3.5 becomes 3. Only a change in the whole-star value
        // reaches the presenter, which avoids redundant view updates.
        if (presenter != null && presenter.rating != rating.toInt()) {
            presenter.rating = rating.toInt()
            if (presenter.communication != null) {
                presenter.updateView()
            }
        }
    }

    private val feedbackTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val p = presenter
            if (p != null) {
                // The text is mirrored into both the presenter and feedbackText. The latter is
                // what onSaveInstanceState stores and what new layouts are prefilled with.
                p.feedback = s.toString()
                if (p.view.isActive) {
                    // Passes the character count, not a star value, to setRating, which drives the
                    // length-limit label.
                    p.view.setRating(s.length)
                }
            }

            feedbackText = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored before any layout is inflated, so inflateRatingLayout can prefill the
            // feedback field with it.
            feedbackText = savedInstanceState.getString(KEY_FEEDBACK)
        }

        inflater = LayoutInflater.from(activity)
        // activity!! throws if the fragment is not attached. onCreate runs after onAttach, where
        // an activity is present.
        accessibilityManager = activity!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        presenter = CsatRatingPresenter(Injection.provideLocalRepository(requireContext()), apiManager, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The rating layout is inflated and shown immediately. The feedback and result layouts are
        // inflated only when first requested.
        baseLayout = inflater?.inflate(R.layout.ujet_dialog_base_rating, null) as ViewGroup?
        val ratingLayout = inflateRatingLayout(R.layout.ujet_dialog_rating)
        showLayout(ratingLayout)
        this.ratingLayout = ratingLayout

        val dialogBuilder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        dialogBuilder.title = dialogBuilder.context.resources.getString(R.string.ujet_rating_title)
        dialogBuilder.customView = baseLayout
        dialogBuilder.maxHeight = WindowManager.LayoutParams.WRAP_CONTENT
        dialogBuilder.gravity = Gravity.CENTER

        // The builder's exit control is hidden.
        return dialogBuilder.setExitVisible(false).create()
    }

    /**
     * Returns the rating currently selected on the shown layout.
     *
     * @return the latest rating, or 0 when no layout is shown
     */
    override fun getRating(): Int {
            // Looks up the holder of the visible layout and returns 0 when no layout is shown or
            // it has no holder.
            val viewHolder = viewHolders[currentLayout] ?: return 0
            return if (currentLayout == null) 0 else viewHolder.ratingBar.rating.toInt()
        }

    override fun showProgress() {
        val fragmentManager = fragmentManager
        // Showing a dialog fragment after the state is saved throws IllegalStateException, so both
        // the success dialog and the dismissal are skipped in that case.
        if (isAdded && fragmentManager != null && !isStateSaved) {
            CsatSuccessDialogFragment().show(fragmentManager, "CsatSuccessDialogFragment")

            // Dismiss this dialog
            dismiss()
        }
    }

    override fun showRetry() {
        val fragmentManager = fragmentManager
        // Same guard as showProgress: the retry dialog replaces this one only while a fragment
        // transaction is still allowed.
        if (isAdded && fragmentManager != null && !isStateSaved) {
            CsatRetryDialogFragment().show(fragmentManager, "CsatRetryDialogFragment")

            // Dismiss this dialog
            dismiss()
        }
    }

    private fun showLayout(layout: ViewGroup) {
        // The identity check skips re-adding and restyling when the layout is already visible.
        if (currentLayout === layout) {
            return
        }

        if (baseLayout != null) {
            // A layout is added to baseLayout only on its first showing. After that, it is reused
            // by toggling visibility.
            if (layout.parent == null) {
                baseLayout?.addView(layout)
            }

            val count = baseLayout!!.childCount

            // Every other child is set to GONE, so exactly one layout is visible and styled.
            for (i in 0 until count) {
                val child = baseLayout?.getChildAt(i)

                if (child === layout) {
                    child?.visibility = View.VISIBLE
                    child?.let { view -> UjetViewStyler.styleDialogBackground(ujetStyle, view) }
                } else {
                    child?.visibility = View.GONE
                }
            }
        }
        currentLayout = layout
    }

    override fun showAgentRating(agent: Agent?, rating: Int) {
        // Returns silently if the rating layout has no holder, for example after onDestroyView has
        // cleared the map.
        val viewHolder = viewHolders[ratingLayout] ?: return
        bindRating(viewHolder, rating)

        if (viewHolder.agentName != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, viewHolder.agentName)
            val displayName = agent?.displayName ?: ""
            viewHolder.agentName.text = displayName
        }

        bindAgentAvatar(viewHolder, agent)

        if (ratingLayout != null) {
            showLayout(ratingLayout!!)
            AccessibilityUtil.setupInitialFocus(accessibilityManager, viewHolder.ratingBar)
        }
    }

    /**
     * The feedback layout is inflated on first use and then reused.
     */
    override fun showRatingForm(agent: Agent?, rating: Int, feedback: String?, loading: Boolean) {
        if (feedbackLayout == null) {
            feedbackLayout = inflateRatingLayout(R.layout.ujet_dialog_rating_feedback)
        }

        val holder = viewHolders[feedbackLayout] ?: return
        bindRating(holder, rating)

        if (holder.feedback != null) {
            UjetViewStyler.styleSecondaryEditText(ujetStyle, holder.feedback)

            if (TextUtils.isEmpty(feedback)) {
                // An empty feedback shows a hint, with a separate placeholder for a 5-star rating.
                holder.feedback.setHint(if (rating == 5) R.string.ujet_rating_feedback_placeholder_5 else R.string.ujet_rating_feedback_placeholder)
            } else if (holder.feedback.text.toString() != feedback) {
                // setText fires feedbackTextWatcher, so the text is replaced only when it differs,
                // which avoids a redundant update and a cursor reset.
                holder.feedback.setText(feedback)
            }
        }

        bindAgentAvatar(holder, agent)
        setLoading(holder, loading)

        if (feedbackLayout != null) {
            showLayout(feedbackLayout!!)
            AccessibilityUtil.setupInitialFocus(accessibilityManager, holder.ratingBar)
        }
    }

    /**
     * Uses the result layout, inflated once like the feedback layout, with the loading state
     * applied to its buttons.
     */
    override fun showRatingResult(agent: Agent?, rating: Int, loading: Boolean) {
        if (sharableLayout == null) {
            sharableLayout = inflateRatingLayout(R.layout.ujet_dialog_rating_sharable)
        }

        val holder = viewHolders[sharableLayout] ?: return
        bindRating(holder, rating)
        bindAgentAvatar(holder, agent)
        setLoading(holder, loading)

        if (sharableLayout != null) {
            showLayout(sharableLayout!!)
            AccessibilityUtil.setupInitialFocus(accessibilityManager, holder.ratingBar)
        }
    }

    override fun showAgent(agent: Agent?) {
        // Updates whichever layout is visible, not a fixed one.
        val holder = viewHolders[currentLayout] ?: return

        if (holder.agentName != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, holder.agentName)
            val displayName = agent?.displayName ?: ""
            holder.agentName.text = displayName
        }

        bindAgentAvatar(holder, agent)
    }


    /**
     * Inflates a layout, wires its rating bar, feedback field and buttons to this fragment's
     * listeners, registers its holder in viewHolders and returns it.
     */
    private fun inflateRatingLayout(@LayoutRes layoutId: Int): ViewGroup {
        val layout = inflater!!.inflate(layoutId, null) as ViewGroup

        val agentName = layout.findViewById<TextView>(R.id.ujet_agent_name)
        val agentAvatar = layout.findViewById<CircleImageView>(R.id.ujet_agent_avatar)

        val ratingBar = layout.findViewById<RatingBar>(R.id.ujet_session_rate_bar)
        ratingBar.onRatingBarChangeListener = ratingBarChangeListener

        // Assumes a LayerDrawable progress drawable. SRC_IN tints the empty-star layer with the
        // background colour and the filled layers with the primary colour.
        val ratingBarDrawable = ratingBar.progressDrawable as LayerDrawable
        ratingBarDrawable.findDrawableByLayerId(android.R.id.background).setColorFilter(ujetStyle.ratingStarBackgroundColor, PorterDuff.Mode.SRC_IN)
        ratingBarDrawable.findDrawableByLayerId(android.R.id.progress).setColorFilter(ujetStyle.colorPrimary, PorterDuff.Mode.SRC_IN)
        ratingBarDrawable.findDrawableByLayerId(android.R.id.secondaryProgress).setColorFilter(ujetStyle.colorPrimary, PorterDuff.Mode.SRC_IN)

        // Title will be set later
        val ratingTitle = layout.findViewById<TextView>(R.id.ujet_rating_title)
        val feedbackLimit = layout.findViewById<TextView>(R.id.ujet_session_feedback_limit)

        var feedback: EditText? = layout.findViewById(R.id.ujet_session_feedback)
        if (feedback != null) {
            // The Done action depends on the device orientation
            if (Degrees.a(Degrees.a(feedback.context))) {
                feedback.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            // Prefills from feedbackText, which onCreate restores from the saved state.
            feedback.setText(if (feedbackText != null) feedbackText else "")
            UjetViewStyler.overrideTypeface(ujetStyle, feedback)
            feedback.addTextChangedListener(feedbackTextWatcher)
            feedback.setOnFocusChangeListener { v, hasFocus -> onFeedbackFocusChanged(v, hasFocus) }
        }

        // The holder's submitButton slot stores this rate button. The separate submit button found
        // below is only disabled and given the typeface.
        var rate: FancyButton? = layout.findViewById(R.id.ujet_rate_button)
        if (rate != null) {
            UjetViewStyler.stylePrimaryButton(ujetStyle, rate)
            rate.setOnClickListener(rateClickListener)
            rate.customTypeFace = ujetStyle.typeFace
        }

        val submit = layout.findViewById<FancyButton>(R.id.ujet_rate_submit_button)
        if (submit != null) {
            submit.isEnabled = false
            submit.customTypeFace = ujetStyle.typeFace
        }

        skipButton = layout.findViewById(R.id.ujet_rate_skip_button)
        skipButton?.let { button ->
            if (configuration.showCsatSkipButton) {
                button.visibility = View.VISIBLE
            }
            button.setOnClickListener { onSkipClick(it) }
            button.customTypeFace = ujetStyle.typeFace
        }

        if (agentName != null) {
            UjetViewStyler.overrideTypeface(ujetStyle, agentName)
        }

        if (ratingTitle != null) {
            UjetViewStyler.overrideTypeface(ujetStyle, ratingTitle)
        }

        viewHolders[layout] = RatingViewHolder(
                rate,
                feedback,
                feedbackLimit,
                ratingBar,
                ratingTitle,
                agentName,
                agentAvatar)

        return layout
    }

    private fun bindAgentAvatar(viewHolder: RatingViewHolder, agent: Agent?) {
        // Without an agent, the sample avatar is shown. Otherwise the avatar is loaded from
        // avatarUrl, with the same drawable as the fallback.
        if (agent == null) {
            viewHolder.agentAvatar.setImageResource(R.drawable.ujet_agent_sample)
        } else {
            Graffiti.with(activity)
                    .from(agent.avatarUrl)
                    .fallback(R.drawable.ujet_agent_sample)
                    .into(viewHolder.agentAvatar)
        }
    }

    /**
     * Positive ratings index scoreStrings at rating - 1, so they must lie in 1..5. For example,
     * rating 3 gives the score_3 title. A rating of 0 or less keeps the old title text but hides
     * it from accessibility services.
     */
    private fun bindRating(viewHolder: RatingViewHolder, rating: Int) {
        viewHolder.ratingBar.rating = rating.toFloat()

        if (rating > 0) {
            val title = resources.getString(scoreStrings[rating - 1])
            viewHolder.ratingTitle.text = title

            UjetViewStyler.styleSecondaryText(ujetStyle, viewHolder.ratingTitle)
            viewHolder.ratingTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            viewHolder.ratingTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * loading = true disables both the rate button and the skip button and shows the rate button's
     * progress indicator. false reverses all three.
     */
    private fun setLoading(viewHolder: RatingViewHolder, loading: Boolean) {
        viewHolder.submitButton?.isEnabled = !loading
        skipButton?.isEnabled = !loading
        viewHolder.submitButton?.setIndicatorVisible(loading)
    }

    /**
     * Skipping clears the stored rating session and then calls showLoading on the view, which
     * notifies the listener that rating has finished.
     */
    private fun onSkipClick(v: View) {
        val presenter = presenter
        if (presenter != null) {
            presenter.localRepository.rateRepository.clearSession()
            if (presenter.view.isActive) {
                presenter.view.showLoading()
            }
        }
    }

    private fun onFeedbackFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Scroll to the bottom after a short delay
            Handler().postDelayed({
                val sv = feedbackLayout?.findViewById<ScrollView>(R.id.ujet_scroll_view)
                sv?.scrollTo(0, sv.bottom)
            }, 300)
        }
    }

    override fun showLoading() {
        // Does nothing once onDestroyView has cleared the listener.
        listener?.onRatingSubmitted()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Forwards the flag to setLoading for the visible layout's holder.
        val viewHolder = viewHolders[currentLayout] ?: return
        setLoading(viewHolder, enabled)
    }

    /**
     * Receives the feedback length from feedbackTextWatcher. For example, 230 shows "230 of 255"
     * in normal text colour with the button active; 300 shows the over-limit text in error colour,
     * dims the button to 0.5 alpha and makes it unclickable; 100 hides the label.
     */
    override fun setRating(rating: Int) {
        val viewHolder = viewHolders[feedbackLayout] ?: return

        val limit = viewHolder.feedbackLimit
        if (limit != null) {
            UjetViewStyler.styleSecondaryText(ujetStyle, limit)
        }

        // Lengths below 225 fall to the final branch, which hides the label and returns early.
        if (rating in 225..255) {
            val resources = resources
            if (limit != null) {
                limit.text = resources.getString(R.string.ujet_rating_feedback_limit, rating.toString(), "255")
            }

            if (limit != null && limit.currentTextColor != ujetStyle.colorText) {
                limit.setTextColor(ujetStyle.colorText)
            }
        } else if (rating > 255) {
            val resources = resources
            if (limit != null) {
                limit.text = resources.getString(R.string.ujet_rating_feedback_limit_over, rating.toString(), "255")
            }

            if (limit != null && limit.currentTextColor != ujetStyle.colorError) {
                limit.setTextColor(ujetStyle.colorError)
            }
        } else {
            viewHolder.submitButton?.alpha = 1f
            viewHolder.submitButton?.isClickable = true
            limit?.visibility = View.GONE
            return
        }

        // Here the length is at least 225, so only lengths over 255 dim the button and block
        // clicks.
        viewHolder.submitButton?.alpha = if (rating <= 255) 1f else 0.5f
        viewHolder.submitButton?.isClickable = rating <= 255
        limit?.visibility = View.VISIBLE
    }

    override fun dismissFragment() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that does not implement OnCsatRatingListener fails the cast, and the
            // exception is rethrown with a clearer message.
            listener = context as OnCsatRatingListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " should implement OnCsatRatingListener")
        }

    }

    /**
     * Drops every view reference and clears the holder map, so show* calls made after this return
     * early instead of touching detached views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        baseLayout = null
        ratingLayout = null
        feedbackLayout = null
        sharableLayout = null
        currentLayout = null
        listener = null
        feedbackText = null
        skipButton = null
        viewHolders.clear()
    }

    override fun onResume() {
        super.onResume()
        // The agent is reloaded on every resume, which lets the presenter refresh the views.
        presenter?.loadAgent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under KEY_FEEDBACK and read back in onCreate.
        outState.putString(KEY_FEEDBACK, feedbackText)
    }

    companion object {
        /**
         * Ordered by score: index 0 is the 1-star title and index 4 is the 5-star title.
         */
        private val scoreStrings = intArrayOf(R.string.ujet_rating_feedback_score_1, R.string.ujet_rating_feedback_score_2, R.string.ujet_rating_feedback_score_3, R.string.ujet_rating_feedback_score_4, R.string.ujet_rating_feedback_score_5)
        private const val KEY_FEEDBACK = "ujet_feedback_text"
    }
}
