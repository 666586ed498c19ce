/*
 * Shows a focusable, full-display PopupWindow over an activity, with an optional background
 * drawable and an optional column of views. That column hangs above or below a marker sized to the
 * exhibited view's visible bounds. beginExhibition builds and shows the popup at once if the
 * exhibited view is already laid out. Otherwise it waits for that view's first layout change and
 * keeps the listener in pendingExhibit so endExhibition can cancel it. hasExhibitionBegun blocks a
 * second start until endExhibition or a dismiss clears it, and autoEndHandler carries the timed
 * end. Content is a chained builder that collects the background, the anchor and the anchored
 * views.
 */
package com.avast.android.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.View.OnTouchListener
import android.view.View.generateViewId
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.avast.android.ui.utils.getColorFromTheme
import com.avast.android.ui.view.IExhibitionWindow.IContent
import java.time.Duration

/**
 * One instance runs at most one exhibition at a time and can be started again once endExhibition
 * or a dismiss has reset hasExhibitionBegun.
 */
class ExhibitionWindow(
    private val activity: Activity
) : IExhibitionWindow {

    /**
     * Assigned only when a popup is actually built, which may never happen on the deferred path,
     * so readers outside the build path check isInitialized first.
     */
    private lateinit var wrappedPopupWindow: PopupWindow
    /**
     * Computed once at construction from the activity's display; the popup size and the
     * TOP-anchored bottom margin both read it.
     */
    private val displayMetrics = getFullScreenDisplayMetrics()
    /**
     * Set on entry to beginExhibition and cleared by endExhibition and by the popup's dismiss
     * listener.
     */
    private var hasExhibitionBegun = false
    /**
     * Runs on the main looper; removeCallbacksAndMessages(null) drops every pending auto-end at
     * once.
     */
    private val autoEndHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the exhibited view and its waiting layout listener between a deferred beginExhibition
     * and that view's first layout, and is null at all other times.
     */
    private var pendingExhibit: Pair<View, OnLayoutChangeListener>? = null

    @Suppress("DEPRECATION")
    override fun beginExhibition(
        viewBeingExhibited: View,
        exhibitionWindowContent: IContent
    ) {
        // A call made while an exhibition is active returns without building anything.
        if (hasExhibitionBegun) return
        hasExhibitionBegun = true

        // A completed layout is needed so that getGlobalVisibleRect in anchorViewsToExhibit sees
        // real bounds; otherwise the whole build waits for the first layout change.
        if (viewBeingExhibited.isLaidOut && !viewBeingExhibited.isLayoutRequested) {
            // The popup covers the full real display size, and the final true argument makes it
            // focusable.
            wrappedPopupWindow = PopupWindow(
                createExhibitionWindowLayout(viewBeingExhibited, exhibitionWindowContent),
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                true
            ).apply {
                // Both fades last FIXED_FADE_TRANSITION_MILLISECONDS (80 ms).
                enterTransition = Fade().setDuration(FIXED_FADE_TRANSITION_MILLISECONDS)
                exitTransition = Fade().setDuration(FIXED_FADE_TRANSITION_MILLISECONDS)
                // With a null background, the popup keeps PopupWindow's own default.
                if (exhibitionWindowContent.background != null) {
                    setBackgroundDrawable(exhibitionWindowContent.background)
                }
                // The interceptor sees every touch on the popup before its content does, and it
                // decides whether the touch ends the exhibition.
                setTouchInterceptor(createExhibitionWindowBackgroundTouchListener(exhibitionWindowContent))
                // This covers dismissals from any source, such as the back key or endExhibition,
                // by clearing the timer and the guard flag.
                setOnDismissListener {
                    autoEndHandler.removeCallbacksAndMessages(null)
                    hasExhibitionBegun = false
                }
            }

            // Called only after wrappedPopupWindow is assigned, because it writes to that field.
            makeExhibitionPopupWindowFullscreenCapable()
            // Showing the popup at (0, 0) with NO_GRAVITY puts its origin at the top-left of the
            // root view's window, which the anchor margins assume.
            wrappedPopupWindow.showAtLocation(viewBeingExhibited.rootView, Gravity.NO_GRAVITY, 0, 0)

            val anchoredExhibit = wrappedPopupWindow.contentView
            // If the popup content has not been laid out yet, the screen-location read waits for
            // its first layout change.
            if (anchoredExhibit.isLaidOut && !anchoredExhibit.isLayoutRequested) {
                val anchorViewLocation = IntArray(2)
                wrappedPopupWindow.contentView.getLocationOnScreen(anchorViewLocation)
            } else {
                anchoredExhibit.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so it runs exactly once.
                        v?.removeOnLayoutChangeListener(this)
                        val anchorViewLocation = IntArray(2)
                        wrappedPopupWindow.contentView.getLocationOnScreen(anchorViewLocation)
                    }
                })
            }
        } else {
            // Deferred path: nothing is built until the exhibited view reports a layout change.
            viewBeingExhibited.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener detaches itself and clears pendingExhibit so a later
                    // endExhibition does not try to remove it again.
                    v?.removeOnLayoutChangeListener(this)
                    pendingExhibit = null

                    // This mirrors the immediate path step for step, so any change there must be
                    // repeated here.
                    wrappedPopupWindow = PopupWindow(
                        createExhibitionWindowLayout(viewBeingExhibited, exhibitionWindowContent),
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels,
                        true
                    ).apply {
                        enterTransition = Fade().setDuration(FIXED_FADE_TRANSITION_MILLISECONDS)
                        exitTransition = Fade().setDuration(FIXED_FADE_TRANSITION_MILLISECONDS)
                        if (exhibitionWindowContent.background != null) {
                            setBackgroundDrawable(exhibitionWindowContent.background)
                        }
                        setTouchInterceptor(createExhibitionWindowBackgroundTouchListener(exhibitionWindowContent))
                        setOnDismissListener {
                            autoEndHandler.removeCallbacksAndMessages(null)
                            hasExhibitionBegun = false
                        }
                    }

                    makeExhibitionPopupWindowFullscreenCapable()
                    wrappedPopupWindow.showAtLocation(viewBeingExhibited.rootView, Gravity.NO_GRAVITY, 0, 0)

                    val anchoredExhibit = wrappedPopupWindow.contentView
                    if (anchoredExhibit.isLaidOut && !anchoredExhibit.isLayoutRequested) {
                        val anchorViewLocation = IntArray(2)
                        wrappedPopupWindow.contentView.getLocationOnScreen(anchorViewLocation)
                    } else {
                        anchoredExhibit.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // This listener is one-shot, like the immediate-path version.
                                v?.removeOnLayoutChangeListener(this)
                                val anchorViewLocation = IntArray(2)
                                wrappedPopupWindow.contentView.getLocationOnScreen(anchorViewLocation)
                            }
                        })
                    }
                }
            }.also { pendingExhibit = viewBeingExhibited to it })
        }
    }

    /**
     * The delay comes from autoEndExhibitionAfter.toMillis(); for example, Duration.ofSeconds(5)
     * ends the exhibition after 5000 ms unless it has already ended.
     */
    override fun beginExhibition(
        viewBeingExhibited: View,
        exhibitionWindowContent: IContent,
        autoEndExhibitionAfter: Duration
    ) {
        // The timer runs on the main looper, so it does not depend on wrappedPopupWindow being
        // assigned yet.
        beginExhibition(viewBeingExhibited, exhibitionWindowContent)
        // A manual endExhibition or a dismiss removes this posted runnable along with every other
        // one.
        autoEndHandler.postDelayed(
            {
                endExhibition()
            },
            autoEndExhibitionAfter.toMillis()
        )
    }

    /**
     * Cancels the timer first, then any waiting layout listener, then dismisses a built popup;
     * with nothing active, it only resets the fields.
     */
    override fun endExhibition() {
        autoEndHandler.removeCallbacksAndMessages(null)
        // An exhibition ended before the view's first layout never builds its popup.
        pendingExhibit?.let { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
        pendingExhibit = null
        // On the deferred path before the first layout, no popup has been assigned, so dismiss is
        // skipped.
        if (::wrappedPopupWindow.isInitialized) {
            wrappedPopupWindow.dismiss()
        }
        // The flag is reset here as well as in the dismiss listener, because the deferred path may
        // end without ever creating a popup to dismiss.
        hasExhibitionBegun = false
    }

    /**
     * Builds the popup's root view, full size, and adds the anchor chain only when there are
     * anchored views.
     */
    private fun createExhibitionWindowLayout(
        view: View,
        content: IContent
    ): ConstraintLayout {
        // Attachment happens inside showAtLocation, after wrappedPopupWindow has been assigned, so
        // reading it here is ordered correctly.
        val window = object : ConstraintLayout(activity) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Only an AnimationDrawable background, such as the one createCircularReveal
                // builds, is started; other drawables are left as they are.
                if (wrappedPopupWindow.background is AnimationDrawable) {
                    (wrappedPopupWindow.background as AnimationDrawable).start()
                }
            }
        }

        // The root needs an id because the marker's constraints refer to window.id.
        window.id = generateViewId()
        window.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // With no anchored views, neither the marker nor exhibitAnchor.anchorView is added, even
        // when an anchor view is set.
        if (content.exhibitAnchoredViews.isNotEmpty()) {
            anchorViewsToExhibit(window, view, content)
        }

        return window
    }

    /**
     * Builds a vertical chain in the root: the marker, then the optional anchor view, then each
     * anchored view in list order, with each link constrained to the id of the one before it.
     */
    private fun anchorViewsToExhibit(
        window: ConstraintLayout,
        view: View,
        content: IContent
    ) {
        // We create an 'anchor marker' view in order to constraint the window (i.e., the size and position of it)
        // to that of the exhibited view.
        val exhibitionWindowAnchor = View(activity)
        val exhibitionWindowAnchorLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Global visible coordinates line up with the popup only because the popup sits at (0, 0)
        // and spans the display.
        val exhibitedViewVisibleRect = Rect()
        view.getGlobalVisibleRect(exhibitedViewVisibleRect)
        exhibitionWindowAnchor.id = generateViewId()
        // For example, a visible rect of (40, 300)–(240, 400) gives the marker a size of 200 ×
        // 100.
        exhibitionWindowAnchorLayoutParams.height = exhibitedViewVisibleRect.height()
        exhibitionWindowAnchorLayoutParams.width = exhibitedViewVisibleRect.width()

        // BOTTOM pins the marker's top to rect.top so the chain grows downward; in the example
        // above the top margin is 300.
        if (content.exhibitAnchor.anchorPosition == IExhibitionWindow.AnchorPosition.BOTTOM) {
            exhibitionWindowAnchorLayoutParams.topToTop = window.id
            exhibitionWindowAnchorLayoutParams.topMargin = exhibitedViewVisibleRect.top
        } else {
            // TOP pins the marker's bottom instead; with a display height of 2400 and rect.bottom
            // of 400, the bottom margin is 2000, so the chain grows upward.
            exhibitionWindowAnchorLayoutParams.bottomToBottom = window.id
            exhibitionWindowAnchorLayoutParams.bottomMargin =
                displayMetrics.heightPixels - exhibitedViewVisibleRect.bottom
        }

        // In the example, the left margin is 40.
        exhibitionWindowAnchorLayoutParams.leftToLeft = window.id
        exhibitionWindowAnchorLayoutParams.leftMargin = exhibitedViewVisibleRect.left
        exhibitionWindowAnchor.layoutParams = exhibitionWindowAnchorLayoutParams

        window.addView(exhibitionWindowAnchor)

        // Tracks the id of the last view in the chain, which the next view attaches to.
        var idOfViewToBeAnchored = exhibitionWindowAnchor.id
        if (content.exhibitAnchor.anchorView != null) {
            // The anchor view sits just past the marker, and constraining both its left and right
            // edges to the marker centres it horizontally.
            val exhibitAnchorViewToBeAttached = content.exhibitAnchor.anchorView!!
            val exhibitAnchorViewLayoutParams = ConstraintLayout.LayoutParams(
                content.exhibitAnchor.width,
                content.exhibitAnchor.height
            )

            if (content.exhibitAnchor.anchorPosition == IExhibitionWindow.AnchorPosition.BOTTOM) {
                exhibitAnchorViewLayoutParams.topToBottom = idOfViewToBeAnchored
            } else {
                exhibitAnchorViewLayoutParams.bottomToTop = idOfViewToBeAnchored
            }

            exhibitAnchorViewLayoutParams.leftToLeft = idOfViewToBeAnchored
            exhibitAnchorViewLayoutParams.rightToRight = idOfViewToBeAnchored

            window.addView(exhibitAnchorViewToBeAttached, exhibitAnchorViewLayoutParams)
            // The next link attaches to the anchor view's own id; addTriangleExhibitAnchor gives
            // its ImageView one through generateViewId.
            idOfViewToBeAnchored = exhibitAnchorViewToBeAttached.id
        }

        content.exhibitAnchoredViews.forEach { viewToBeAnchored ->
            // Work on a copy of the view's layout params and chain it below/above the previous view.
            val layoutParamsForViewToBeAnchored =
                ConstraintLayout.LayoutParams(viewToBeAnchored.layoutParams)
            // Each view is placed below the previous link for BOTTOM or above it for TOP, and is
            // centred between that link's left and right edges.
            if (content.exhibitAnchor.anchorPosition == IExhibitionWindow.AnchorPosition.BOTTOM) {
                layoutParamsForViewToBeAnchored.topToBottom = idOfViewToBeAnchored
            } else {
                layoutParamsForViewToBeAnchored.bottomToTop = idOfViewToBeAnchored
            }

            layoutParamsForViewToBeAnchored.leftToLeft = idOfViewToBeAnchored
            layoutParamsForViewToBeAnchored.rightToRight = idOfViewToBeAnchored
            viewToBeAnchored.layoutParams = layoutParamsForViewToBeAnchored
            // A fresh id replaces any id the view already had, so the following view chains to
            // this one.
            idOfViewToBeAnchored = View.generateViewId()
            viewToBeAnchored.id = idOfViewToBeAnchored

            window.addView(viewToBeAnchored, layoutParamsForViewToBeAnchored)
        }
    }

    /**
     * Decides per touch whether the exhibition ends; a true return consumes the touch.
     */
    private fun createExhibitionWindowBackgroundTouchListener(
        content: IExhibitionWindow.IContent
    ): OnTouchListener {
        return object : OnTouchListener {
            override fun onTouch(
                viewExhibited: View?,
                event: MotionEvent?
            ): Boolean {
                // rawX and rawY are screen coordinates, compared here with each anchored view's
                // global visible rect; for example, a touch at (100, 450) inside (40, 400)–(240,
                // 520) returns false, so that view still receives it.
                if (event != null && content.exhibitAnchoredViews.isNotEmpty()) {
                    if (content.exhibitAnchoredViews.none { exhibit ->
                            val visibleRectOfExhibit = Rect()
                            exhibit.getGlobalVisibleRect(visibleRectOfExhibit)
                            visibleRectOfExhibit.contains(event.rawX.toInt(), event.rawY.toInt())
                        }
                    ) {
                        // A touch outside every anchored view ends the exhibition and is consumed.
                        endExhibition()
                        return true
                    }

                    return false
                } else if (event != null) {
                    endExhibition()
                    return true
                }

                // A null event is passed through without effect.
                return false
            }
        }
    }

    /**
     * Real metrics include system decoration areas; above Q it reads activity.display, and if that
     * is null the metrics are left unfilled.
     */
    @Suppress("DEPRECATION")
    private fun getFullScreenDisplayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        if (SDK_INT > Build.VERSION_CODES.Q) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        }
        return displayMetrics
    }

    /**
     * Must run after wrappedPopupWindow has been assigned.
     */
    private fun makeExhibitionPopupWindowFullscreenCapable() {
        // Lets the popup window extend beyond the screen bounds.
        wrappedPopupWindow.isClippingEnabled = false
    }

    /**
     * Each add method returns this so calls can be chained, and anchored views keep insertion
     * order, which is their chain order.
     */
    class Content : IContent {
        private var _background: Drawable? = null
        /**
         * The default anchor has a null anchorView, so no anchor view is inserted into the chain.
         */
        private var _exhibitionAnchor: IExhibitionWindow.ExhibitAnchor =
            IExhibitionWindow.ExhibitAnchor(null)
        private val _exhibitAnchoredViews: MutableList<View> = ArrayList()

        override val exhibitAnchor: IExhibitionWindow.ExhibitAnchor
            get() = _exhibitionAnchor
        override val exhibitAnchoredViews: List<View>
            get() = _exhibitAnchoredViews
        override val background: Drawable?
            get() = _background

        /**
         * Replaces any earlier anchor; only one is ever held.
         */
        override fun addExhibitAnchor(exhibitAnchor: IExhibitionWindow.ExhibitAnchor): Content {
            _exhibitionAnchor = exhibitAnchor
            return this
        }

        override fun addExhibitAnchoredView(
            exhibitAnchoredView: View,
            width: Int,
            height: Int
        ): Content {
            val mutex = _exhibitAnchoredViews
            // Overwrites the view's layout params with width × height; anchorViewsToExhibit later
            // copies these as the base for its constraints.
            exhibitAnchoredView.layoutParams = ConstraintLayout.LayoutParams(width, height)
            mutex.add(exhibitAnchoredView)
            return this
        }

        override fun addBackground(background: Drawable): Content {
            _background = background
            return this
        }

        /**
         * Builds an ImageView anchor with its own id, because the chain attaches the first
         * anchored view to that id.
         */
        fun addTriangleExhibitAnchor(
            context: Context,
            anchorPosition: IExhibitionWindow.AnchorPosition
        ): Content {
            val triangleView = ImageView(context)
            triangleView.id = generateViewId()
            triangleView.setImageResource(R.drawable.ui_ic_triangle_shape)

            // rotate the arrow drawable by 180 degrees if the tooltip needs to be
            // placed above the view being targeted
            if (anchorPosition == IExhibitionWindow.AnchorPosition.TOP) {
                triangleView.rotation = DEFAULT_ROTATION
            }

            addExhibitAnchor(
                IExhibitionWindow.ExhibitAnchor(
                    anchorView = triangleView,
                    anchorPosition = anchorPosition
                )
            )

            return this
        }

        /**
         * Replaces the background with a one-shot AnimationDrawable using theme colors colorAccent
         * and colorSurface, falling back to 0 if unresolved; the root layout starts it once
         * attached.
         */
        fun addCircularRevealAsBackground(
            exhibitedView: View,
            headingText: String,
            descriptionText: String,
            revealEndYScale: Float,
            gravity: Int,
            revealDuration: Duration
        ): Content {
            this._background = createCircularReveal(
                viewBeingExhibited = exhibitedView,
                circleRevealColor = exhibitedView.context.getColorFromTheme(R.attr.colorAccent, 0),
                revealEndYScale = revealEndYScale,
                revealDuration = revealDuration,
                headingText = headingText,
                descriptionText = descriptionText,
                descriptionTextColor = exhibitedView.context.getColorFromTheme(R.attr.colorSurface, 0),
                gravity = gravity
            )

            return this
        }

        /**
         * Converts DIMENSION from dp to pixels using the view's display metrics; for example, a
         * density of 2.75 gives 55 px.
         */
        fun addSpotlightAsBackground(
            exhibitedView: View
        ): Content {
            this._background = Spotlight(
                exhibitedView,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DIMENSION,
                    exhibitedView.context.resources.displayMetrics
                ),
                exhibitedView.context.getColorFromTheme(R.attr.colorOnBackground, 0)
            )

            return this
        }
    }

    companion object {
        /**
         * Used for both the enter fade and the exit fade.
         */
        private const val FIXED_FADE_TRANSITION_MILLISECONDS = 80L
        private const val DIMENSION = 20f
        private const val DEFAULT_ROTATION = 180f
    }
}
