/*
 * Plays a sequence of story segments full screen: a horizontal RecyclerView shows the segment
 * content while StoryProgressView drives the timing and calls back into onChange and onComplete.
 * onChange scrolls the recycler to the new index and swaps the bottom button using the per-segment
 * button data that createStory stores. createStory must therefore run before startStory, because
 * both setStorySegment and the progress bars depend on the segment list it installs. The rewind
 * and skip touch areas share one touch listener and its press counter and timestamp. Pausing,
 * resuming and teardown follow the Lifecycle passed to createStory.
 */
package com.avast.android.ui.view.storyviewer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiViewStoryViewerBinding
import com.avast.android.ui.utils.AccessibilityUtils
import com.avast.android.ui.utils.ColorUtils
import kotlin.math.max

class StoryViewer : FrameLayout, StoryProgressView.StoryListener, DefaultLifecycleObserver {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout; the property initializers run before the constructor body, so binding is ready
     * there.
     */
    private val binding: UiViewStoryViewerBinding =
        UiViewStoryViewerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds one entry per segment, in segment order, so a segment index from the progress view
     * also indexes this list.
     */
    private val storyButtons = mutableListOf<StoryButton>()
    private var onStoryCompleted: (() -> Unit) = {}
    private var onSegmentChange: (Int) -> Unit = {}
    /**
     * Shared by the rewind and skip areas, so a second finger on either area is counted and
     * ignored instead of pausing again.
     */
    private var activeDownEventCount = 0
    /**
     * Press length in milliseconds; an ACTION_UP later than this after ACTION_DOWN consumes the
     * event, so holding to pause does not also rewind or skip.
     */
    private var touchThreshold = 500L
    private var pressTime = 0L
    private var onStoryActionListener: OnStoryActionListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initFromAttrs(attrs)
        binding.storyProgressView.setStoryListener(this)
        // Both bottom buttons advance the story, or finish it on the last segment.
        binding.button.setOnClickListener {
            binding.storyProgressView.skipOrFinish()
        }
        binding.buttonSecondary.setOnClickListener {
            binding.storyProgressView.skipOrFinish()
        }

        // rewind and skip
        val isTalkbackEnabled = AccessibilityUtils.isTalkbackEnabled(context)
        // touch areas for rewind and skip, hidden while TalkBack is on
        binding.rewind.isVisible = !isTalkbackEnabled
        binding.skip.isVisible = !isTalkbackEnabled
        // dedicated rewind and skip elements shown while TalkBack is on
        binding.a11yRewind.isVisible = isTalkbackEnabled
        binding.a11ySkip.isVisible = isTalkbackEnabled

        // The listener is notified before rewinding and gets the old index; the skip listener
        // below is notified after skipping and gets the new index.
        binding.rewind.setOnClickListener {
            onStoryActionListener?.onRewind(binding.storyProgressView.storyIndex)
            binding.storyProgressView.rewind()
        }
        // onTouchListener is declared further down, but it is still initialized before this
        // constructor body runs.
        binding.rewind.setOnTouchListener(onTouchListener)
        binding.skip.setOnClickListener {
            binding.storyProgressView.skip()
            onStoryActionListener?.onSkip(binding.storyProgressView.storyIndex)
        }
        binding.skip.setOnTouchListener(onTouchListener)
        // The TalkBack elements move the story but do not notify onStoryActionListener.
        binding.a11yRewind.setOnClickListener {
            binding.storyProgressView.rewind()
        }
        binding.a11ySkip.setOnClickListener {
            binding.storyProgressView.skip()
        }

        setupEdgeToEdgeInsets()
    }

    // Applies the system bar insets as margins to the progress bar and the bottom buttons.
    private fun setupEdgeToEdgeInsets() {
        // Runs again on every inset change, and it returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val baseMargin =
                resources.getDimensionPixelSize(R.dimen.ui_margin_horizontal_screen_edge)

            // Top, left and right margins for progress bar
            binding.progressViewContainer.apply {
                val params = layoutParams as MarginLayoutParams
                // Each margin is at least the screen edge margin, e.g. a 24 px status bar with a
                // 16 px base gives 24, and no inset (0) keeps 16.
                params.topMargin = max(systemBars.top, baseMargin)
                params.leftMargin = max(systemBars.left, baseMargin)
                params.rightMargin = max(systemBars.right, baseMargin)
                layoutParams = params
            }

            // Bottom margin for buttons
            val bottom = max(systemBars.bottom, baseMargin)
            listOf(binding.button, binding.buttonSecondary).forEach { view ->
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin = bottom
                view.layoutParams = params
            }

            windowInsets
        }
    }

    // Pauses the story while pressed; a long press consumes the click
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activeDownEventCount++
                if (activeDownEventCount > 1) {
                    return@OnTouchListener true
                }
                pressTime = System.currentTimeMillis()
                binding.storyProgressView.pause()
                false
            }
            MotionEvent.ACTION_UP -> {
                activeDownEventCount--
                if (activeDownEventCount > 0) {
                    return@OnTouchListener true
                }
                val now = System.currentTimeMillis()
                binding.storyProgressView.resume()
                return@OnTouchListener (now - pressTime) > touchThreshold
            }
            // A cancelled gesture never clicks; the story resumes only when no press remains.
            MotionEvent.ACTION_CANCEL -> {
                activeDownEventCount--
                if (activeDownEventCount == 0) {
                    binding.storyProgressView.resume()
                }
                false
            }
            else -> false
        }
    }

    /**
     * XML attributes override the theme defaults, colorAccent for progress and colorOnSurface for
     * the top-right text button; the TypedArray is recycled once both colors are applied.
     */
    private fun initFromAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.StoryViewer, 0, 0
        ).apply {
            val progressColor = getColor(
                R.styleable.StoryViewer_uiStoryProgressColor,
                ColorUtils.resolveColor(context, R.attr.colorAccent)
            )
            val buttonColor = getColor(
                R.styleable.StoryViewer_uiStoryTopRightTextButtonColor,
                ColorUtils.resolveColor(context, com.google.android.material.R.attr.colorOnSurface)
            )
            setProgressColor(progressColor)
            setTopRightTextButtonColor(buttonColor)
            recycle()
        }
    }

    /**
     * Called by StoryProgressView when the active segment changes; updates the UI first, then
     * notifies the external listener.
     */
    override fun onChange(position: Int) {
        setStorySegment(position)
        onSegmentChange(position)
    }

    /**
     * Requires position to be within storyButtons, otherwise the list lookup throws. A Primary
     * entry shows only the primary button, Secondary shows only the secondary one, and None hides
     * both; texts are set before visibility.
     */
    private fun setStorySegment(position: Int) {
        binding.storyRecycler.scrollToPosition(position)
        val storyButton = storyButtons[position]
        val showPrimaryButton = storyButton is StoryButton.Primary
        if (showPrimaryButton) {
            binding.button.text =
                context.getString((storyButton as StoryButton.Primary).buttonTextRes)
        } else if (storyButton is StoryButton.Secondary) {
            binding.buttonSecondary.text = context.getString(storyButton.buttonTextRes)
        } else if (storyButton is StoryButton.None) {
            // nothing to do
        } else {
            throw NoWhenBranchMatchedException()
        }
        binding.button.isVisible = showPrimaryButton
        binding.buttonSecondary.isVisible = storyButton is StoryButton.Secondary
    }

    /**
     * Runs the callback stored by startStory, which defaults to a no-op before then.
     */
    override fun onComplete() {
        onStoryCompleted.invoke()
    }

    /**
     * Lifecycle callbacks only arrive if a Lifecycle was passed to createStory.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseStory()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeStory()
    }

    /**
     * Releases the progress view's resources when the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding.storyProgressView.destroy()
    }

    /**
     * duration and interval are passed directly to createProgressBars, one bar per segment; with
     * autoAdvance the progress view moves to the next segment on its own.
     */
    fun createStory(
        storySegments: List<StorySegment>,
        duration: Long = 6000L,
        interval: Long = 200L,
        lifecycle: Lifecycle? = null,
        autoAdvance: Boolean = true,
    ) {
        lifecycle?.addObserver(this)
        val adapter = StoryAdapter(context, storySegments)
        binding.storyProgressView.createProgressBars(storySegments.size, duration, interval)
        binding.storyProgressView.autoAdvance = autoAdvance
        binding.storyRecycler.adapter = adapter
        binding.storyRecycler.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // store button data for each segment
        storyButtons.clear()
        storySegments.forEach { storyButtons.add(it.storyButton) }
    }

    /**
     * Starts the story at the segment with index [startAt]
     */
    fun startStory(
        startAt: Int = 0,
        resume: Boolean = true,
        onStoryCompleted: () -> Unit,
    ) {
        // Sets the button for the start segment right away instead of waiting for the progress
        // view's first onChange; startAt must be a valid index from the last createStory call.
        setStorySegment(startAt)
        this.onStoryCompleted = onStoryCompleted
        binding.storyProgressView.startStory(startAt, resume)
    }

    /**
     * Optional when no buttons are required: shows the top button if onButtonClicked is provided.
     * Calling again or calling [setTopRightIconListener] overwrites the previous configuration.
     */
    fun setTopRightButtonListener(
        buttonText: String? = null,
        onButtonClicked: (() -> Unit)? = null,
    ) {
        // Each call replaces the previous click listener; a null callback hides the button, and
        // the icon is always hidden so only one top-right control shows.
        binding.topRightButton.setOnClickListener {
            onButtonClicked?.invoke()
        }
        binding.topRightButton.text = buttonText
        binding.topRightButton.isVisible = onButtonClicked != null
        binding.topRightIcon.isVisible = false
    }

    /**
     * Optional when no buttons are required: shows the top icon if onIconClicked is provided.
     * Calling again or calling [setTopRightButtonListener] overwrites the previous configuration.
     */
    fun setTopRightIconListener(
        @DrawableRes iconRes: Int,
        onIconClicked: (() -> Unit)? = null,
    ) {
        // As with the text button, a null callback hides the icon, and the text button is hidden
        // in every case.
        binding.topRightIcon.setImageResource(iconRes)
        binding.topRightIcon.setOnClickListener { onIconClicked?.invoke() }
        binding.topRightIcon.isVisible = onIconClicked != null
        binding.topRightButton.isVisible = false
    }

    /**
     * Miscellaneous: allows to set special listener on the cancel button
     */
    fun setCancelButtonListener(
        contentDescription: String? = null,
        onCancelClicked: (() -> Unit)? = null,
    ) {
        // A null callback hides the cancel action while still setting its description.
        binding.cancelAction.setOnClickListener {
            onCancelClicked?.invoke()
        }
        binding.cancelAction.contentDescription = contentDescription
        binding.cancelAction.isVisible = onCancelClicked != null
    }

    /**
     * Sets a callback invoked with the new segment index whenever the segment changes.
     */
    fun setOnSegmentChangeListener(onSegmentChange: (Int) -> Unit) {
        this.onSegmentChange = onSegmentChange
    }

    /**
     * Set listener for user interaction
     */
    fun setOnStoryActionListener(listener: OnStoryActionListener) {
        this.onStoryActionListener = listener
    }

    /**
     * Can be used, otherwise Accent color used by default
     */
    fun setProgressColor(@ColorInt progressColor: Int) {
        binding.storyProgressView.setProgressColor(progressColor)
    }

    /**
     * Can be used, otherwise OnSurface is used by default.
     */
    fun setTopRightTextButtonColor(@ColorInt buttonColor: Int) {
        binding.topRightButton.setTextColor(buttonColor)
    }

    /**
     * Set the rewind element Content Description for Talkback purpose
     */
    fun setRewindContentDescription(contentDescription: String) {
        // Applied to both the touch area and the TalkBack element, since only one of them is
        // visible at a time.
        binding.rewind.contentDescription = contentDescription
        binding.a11yRewind.contentDescription = contentDescription
    }

    /**
     * Set skip action element Content Description for Talkback purpose
     */
    fun setSkipContentDescription(contentDescription: String) {
        binding.skip.contentDescription = contentDescription
        binding.a11ySkip.contentDescription = contentDescription
        // The bottom buttons also skip, so they share the skip description.
        binding.button.contentDescription = contentDescription
        binding.buttonSecondary.contentDescription = contentDescription
    }

    /**
     * Also called from onPause; resumeStory is called from onResume.
     */
    fun pauseStory() {
        binding.storyProgressView.pause()
    }

    fun resumeStory() {
        binding.storyProgressView.resume()
    }

    /**
     * The a11y rewind and skip elements do not report to this listener; only the touch areas do.
     */
    interface OnStoryActionListener {
        /**
         * Called when the user taps the rewind area, before the story rewinds
         */
        fun onRewind(storyIndex: Int)

        /**
         * Called when the user taps the skip area, after the story skips
         */
        fun onSkip(storyIndex: Int)
    }
}
