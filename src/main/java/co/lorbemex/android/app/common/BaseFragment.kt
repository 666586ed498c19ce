/*
 * Base class for the app's fragments that fetches the style, API manager and context objects from
 * injection helpers on attach and create, and again on resume when the host is a UjetBaseActivity.
 * It also logs lifecycle steps and adjusts the host activity's toolbar for accessibility. On
 * resume it finds the up button by its content description, turns it into a button that clicks on
 * touch release, may move initial accessibility focus to it, and marks the action bar title view
 * as a heading. The title helpers locate toolbar views by matching their shown text, so they act
 * only when the host is a UjetBaseActivity with a view carrying the toolbar id. The three lateinit
 * fields must be read only after an injection call has run with a non-null context.
 */
package co.lorbemex.android.app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.UiThread
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.clean.presentation.UjetBaseActivity
import co.lorbemex.android.common.util.TouchEventUtil
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.ui.style.UjetStyle
import java.util.Locale

/**
 * Base Fragment class sharing common functionality among all the fragments.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Assigned by injectDependencies; reading it before any injection with a non-null context
     * throws UninitializedPropertyAccessException.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var apiManager: ApiManager

    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var ujetContext: UjetContext

    /**
     * setToolbarHeading reads its typeFace, so that call also needs injection to have run first.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var ujetStyle: UjetStyle

    /**
     * True exactly while the fragment is added to an activity, unless a subclass overrides it.
     */
    open fun isActive(): Boolean = isAdded

    /**
     * Reassigned in onResume only when the host is a UjetBaseActivity, to the first matching
     * toolbar view or to null if none matches.
     */
    var upButton: View? = null

    internal companion object {
        /**
         * Get the menu item view by item ID and make it accessible.
         */
        fun getMenuItemView(toolbar: Toolbar, @IdRes itemId: Int): ActionMenuItemView? {
            // Only direct ActionMenuView children of the toolbar and their direct
            // ActionMenuItemView children are searched. The first item whose menu id matches is
            // adjusted and returned, and null comes back when nothing matches.
            toolbar.children.filterIsInstance<ActionMenuView>().forEach { menuView: ActionMenuView ->
                menuView.children.filterIsInstance<ActionMenuItemView>().forEach { itemView: ActionMenuItemView ->
                    if (itemView.itemData.itemId == itemId) {
                        // Make the item focusable and clickable for accessibility services.
                        itemView.isFocusable = true
                        itemView.isFocusableInTouchMode = true
                        itemView.isClickable = true
                        // Installs the release-to-click touch listener, which replaces any touch
                        // listener set on the view earlier.
                        makeAccessibleButton(itemView)
                        return itemView
                    }
                }
            }
            return null
        }

        private fun announceActionTitle(fragment: BaseFragment, newTitle: CharSequence) {
            // Finds toolbar views whose text contains newTitle, compared case-insensitively by the
            // platform; the cast gives null unless the first match is an ActionMenuItemView, so
            // plain title text views get nothing here.
            val textView = (fragment.activity as? UjetBaseActivity)?.let {
                val textViews = ArrayList<View>()
                it.findViewById<View?>(R.id.toolbar)
                    ?.findViewsWithText(textViews, newTitle, View.FIND_VIEWS_WITH_TEXT)
                textViews.firstOrNull()
            } as? ActionMenuItemView

            textView?.apply {
                // The listener gets the item's full current text rather than newTitle, so a
                // partial match still registers the complete label.
                val announcementText = textView.text.toString()
                val fragmentManager = fragment.parentFragmentManager
                TouchEventUtil.registerLongPressListener(
                    this,
                    announcementText,
                    fragmentManager
                )
            }
        }

        /**
         * Returning true on release consumes the event, so the view's own click is replaced by the
         * explicit performClick rather than firing alongside it.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun makeAccessibleButton(view: View) {
            // Perform a click when the touch is released.
            view.setOnTouchListener { v, event ->
                handleTouchUp(v, event)
            }
            // Clear the tooltip.
            view.tooltipText = null
        }

        private fun handleTouchUp(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    return true
                }
            }
            // Down, move and cancel events fall through to the view's default handling, keeping
            // pressed state and long press working.
            return false
        }
    }

    /**
     * This is used to announce the action bar title as soon as it's available.
     */
    fun postTitleAnnouncement(title: String) {
        // Post the announcement to the main thread.
        Handler(Looper.getMainLooper()).post {
            // Runs later on the main thread, when the toolbar may already show the new title; the
            // fragment's activity is read at that moment, and nothing happens if it is then not a
            // UjetBaseActivity.
            announceActionTitle(this, title)
        }
    }

    /**
     * Set the actionbar title and mark the toolbar view showing it as a heading.
     *
     * @param title The text to set the title to.
     */
    @UiThread
    fun setActionBarTitle(title: String?) {
        (activity as? UjetBaseActivity)?.let { ujetBaseActivity ->
            ujetBaseActivity.supportActionBar?.title = title
            // A null title clears the action bar text but skips the heading step.
            title?.let { setToolbarHeading(it) }
        }
    }

    open fun setGreetingTitle() {
        // Show the greeting title in upper case and mark it as the toolbar heading.
        val activity = (activity as? UjetBaseActivity) ?: return
        // The same upper-cased string is shown and then searched for, so setToolbarHeading can
        // find the view that displays it.
        activity.supportActionBar?.title = getString(R.string.ujet_greeting_navigation_title)
            .uppercase(Locale.getDefault())
        setToolbarHeading(
            getString(R.string.ujet_greeting_navigation_title)
                .uppercase(Locale.getDefault())
        )
    }

    /**
     * Mark the toolbar view showing the given text as a heading and apply the style's typeface to it.
     *
     * @param textToReplace the text shown by the toolbar view
     */
    @Suppress("deprecation")
    @SuppressLint("NewApi")
    fun setToolbarHeading(textToReplace: String?) {
        // Only the first toolbar view whose text contains textToReplace is used; with no match
        // nothing is changed.
        val view: View? = (activity as? UjetBaseActivity)?.let {
            val textViews = ArrayList<View>()

            it.findViewById<View?>(R.id.toolbar)?.let { toolbar ->
                toolbar.findViewsWithText(textViews, textToReplace, View.FIND_VIEWS_WITH_TEXT)
            }
            return@let textViews.firstOrNull()
        }

        view?.let {
            // Any matched view becomes a heading, but the long-press listener and typeface below
            // apply only when it is a TextView.
            AccessibilityUtil.setHeading(it)

            if (it is TextView) {
                val announcementText = it.text.toString()
                val fragmentManager = parentFragmentManager
                TouchEventUtil.registerLongPressListener(
                    it,
                    announcementText,
                    fragmentManager
                )
                // Apply the style's typeface to the toolbar heading.
                it.typeface = ujetStyle.typeFace
            }
        }
    }

    @Suppress("DEPRECATION")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injectDependencies(activity)
    }

    fun injectDependencies(context: Context?) {
        // A null context leaves the fields as they were; every other call reassigns all three, so
        // repeated calls from the lifecycle methods simply fetch them again.
        context ?: return
        ujetStyle = UjetStyle.getInstance(context, EntryPointFactory.provideEntryPoint(Configuration::class.java))
        apiManager = Injection.provideApiManager(context)
        ujetContext = Injection.provideUjetContext(context)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passes the fragment's activity rather than the given context, so a host without an
        // activity gets no injection here.
        injectDependencies(activity)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectDependencies(activity)

        Logger.log("onCreate %s", javaClass.simpleName)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy %s", javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.log("onDestroyView %s", javaClass.simpleName)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        (activity as? UjetBaseActivity)?.let { ujetBaseActivity ->
            injectDependencies(ujetBaseActivity)

            // Get the up button and make the button accessible.
            val textViews = ArrayList<View>()

            ujetBaseActivity.findViewById<View?>(R.id.toolbar)
                ?.findViewsWithText(textViews, "up",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)

            // The content description search is a case-insensitive contains match, so the first
            // toolbar view whose description contains "up" anywhere is taken.
            upButton = textViews.firstOrNull()

            upButton?.let { button ->
                button.isFocusable = true
                button.isFocusableInTouchMode = true
                button.isClickable = true

                makeAccessibleButton(button)
                // Clear the activity title.
                ujetBaseActivity.title = " "

                // Initial focus is set up only while the shared back-button flag is false.
                if (!AccessibilityUtil.isBackButtonClicked) {
                    AccessibilityUtil.setupInitialFocus(
                        ujetBaseActivity.getSystemService(
                            Context.ACCESSIBILITY_SERVICE
                        ) as AccessibilityManager, button)
                }
            }
            // Set heading for action bar.
            ujetBaseActivity.supportActionBar?.let {
                // Runs whether or not an up button was found; a null action bar title is skipped.
                it.title?.let { title -> setToolbarHeading(title.toString()) }
            }
        }
    }

    @CallSuper
    final override fun onStart() {
        super.onStart()

        // The runtime class's simple name is logged, so entries show the concrete subclass.
        Logger.log("onStart %s", javaClass.simpleName)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        Logger.log("onStop %s", javaClass.simpleName)
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("onViewCreated %s", javaClass.simpleName)
    }
}
