/*
 * Builds a dialog whose title, description, exit button and header bar are found by id inside the
 * dialog, styled from ujetStyle and filled from the title and message fields. ujetStyle and
 * apiManager are taken from the host activity in onAttach, onCreate and onResume. onStart then
 * runs updateTitle, updateDescription and setupExitButton in that order. onDestroyView clears the
 * cached views so the next start looks them up again. The back key and the exit button both route
 * through the overridable dismissFragment, unless flag bit 1 is set, while canceling the dialog
 * finishes the host activity.
 */
package co.lorbemex.android.app.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.app.chat.MarkdownUtil
import co.lorbemex.android.common.util.CustomizableLinkUtil
import co.lorbemex.android.common.util.DialogUtil
import co.lorbemex.android.common.util.StringUtil
import co.lorbemex.android.common.util.TextViewUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.ui.style.UjetStyle
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil
import cx.ujet.android.markdown.widgets.MarkdownTextView
import java.util.Locale

abstract class BaseDialogFragment : DialogFragment() {

    lateinit var ujetStyle: UjetStyle

    lateinit var apiManager: ApiManager

    var title: String? = null

    var message: String? = null

    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var markdownDescriptionView: MarkdownTextView? = null
    var headerBar: View? = null

    /**
     * Read only by onExitClicked in the code shown here.
     */
    var flags: Int = 0

    var exitButton: View? = null
    var bodyView: View? = null
    var rootContainer: ViewGroup? = null
    /**
     * When true, the description uses dialogTextColor and has its text size rescaled; when false,
     * it uses textSecondaryColor and keeps the size from the layout.
     */
    var dialogStyled: Boolean = false

    /**
     * Looks up the view only while neither description field is set. It first assigns the view as
     * a MarkdownTextView; a ClassCastException means the layout holds a plain TextView, which is
     * then styled the same way. At most one of the two fields ends up set.
     */
    fun updateDescription() {
        if (descriptionView == null && markdownDescriptionView == null && dialog != null) {
            try {
                markdownDescriptionView = dialog?.findViewById(R.id.description)
                markdownDescriptionView?.let {
                    it.typeface = ujetStyle.typeFace

                    val context = context
                    if (context != null) {
                        it.setTextColor(if (dialogStyled) ujetStyle.dialogTextColor else ujetStyle.textSecondaryColor)
                        if (dialogStyled) {
                            val scaledTextSize = DesignUtil.pxToSp(context, it.textSize)
                            // Converts the pixel size to sp and multiplies it by getMaxFontSize.
                            // For example, 14sp with a returned factor of 1.3 gives 18.2, and the
                            // textSize setter applies that value in sp.
                            it.textSize = ResizeTextAccessibilityUtil.getMaxFontSize(context) * scaledTextSize
                        }
                    }
                }
            } catch (e: ClassCastException) {
                // The description view is a plain TextView in this layout
                descriptionView = dialog?.findViewById(R.id.description)
                descriptionView?.let {
                    it.typeface = ujetStyle.typeFace

                    val context = context
                    if (context != null) {

                        it.setTextColor(if (dialogStyled) ujetStyle.dialogTextColor else ujetStyle.textSecondaryColor)
                        if (dialogStyled) {
                            val scaledTextSize = DesignUtil.pxToSp(context, it.textSize)
                            it.textSize = ResizeTextAccessibilityUtil.getMaxFontSize(context) * scaledTextSize
                        }
                    }

                }
            }
        }

        val resultDescriptionView = descriptionView ?: markdownDescriptionView
        val description = message

        if (description != null) {
            // The text is set to a single space first, so if there is no activity the method
            // returns with that placeholder shown.
            resultDescriptionView?.text = " "
            val activity = activity ?: return
            // On the plain TextView path, link templates become clickable spans, which need
            // LinkMovementMethod to react to taps. Otherwise web URLs are linkified, and any other
            // text is parsed as HTML.
            if (descriptionView != null && descriptionView is TextView) {
                val textView = descriptionView
                if (textView != null) {
                    if (CustomizableLinkUtil.containsLinkTemplate(description)) {
                        textView.text = CustomizableLinkUtil.parseCustomizableLinks(description, activity, "after_hours")
                        textView.isClickable = true
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        when {
                            StringUtil.containsWebUrl(description) -> TextViewUtil.setLinkifiedText(textView, description, "after_hours")
                            else -> textView.text = MarkdownUtil.htmlToSpanned(description)
                        }
                    }

                    // Built from the rendered text, not the raw message, so markup does not reach
                    // the spoken description.
                    textView.contentDescription = buildContentDescription(activity.applicationContext, textView.text.toString())
                }
            }
            // The markdown view is styled like remote chat text before its content is set, and its
            // description is then built from the rendered result.
            markdownDescriptionView?.let {
                UjetViewStyler.styleRemoteChatText(ujetStyle, it)
                UjetViewStyler.styleRemoteChatLinkText(ujetStyle, it)
                MarkdownUtil.setMarkdownText(activity.applicationContext, it, description, "after_hours")
                it.contentDescription = buildContentDescription(activity.applicationContext, it.text.toString())
            }
        }
    }

    /**
     * The default only dismisses the dialog; it is open so subclasses can replace it.
     */
    open fun showLoading() {
        dismiss()
    }

    open fun isActive(): Boolean {
        return isAdded
    }

    /**
     * Both fields are lateinit, and updateTitle and updateDescription read ujetStyle. If no
     * activity is present here or in onCreate, they stay unset until onResume, and reading them
     * earlier throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: return
        val ujetEntryPoint = EntryPointFactory.provideEntryPoint(Configuration::class.java)
        ujetStyle = UjetStyle.getInstance(activity, ujetEntryPoint)
        apiManager = Injection.provideApiManager(activity)
        Injection.provideUjetContext(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity != null) {
            val ujetEntryPoint = EntryPointFactory.provideEntryPoint(Configuration::class.java)
            ujetStyle = UjetStyle.getInstance(activity, ujetEntryPoint)
            apiManager = Injection.provideApiManager(activity)
            Injection.provideUjetContext(activity)
        }
        Logger.log("onCreate %s", javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity != null) {
            val ujetEntryPoint = EntryPointFactory.provideEntryPoint(Configuration::class.java)
            ujetStyle = UjetStyle.getInstance(activity, ujetEntryPoint)
            apiManager = Injection.provideApiManager(activity)
            Injection.provideUjetContext(activity)
        }

        // Runs on each resume and replaces any listener already set on the dialog.
        if (dialog != null) {
            dialog?.setOnKeyListener(keyListener)
        }
        Logger.log("onResume %s", javaClass.simpleName)
    }

    /**
     * Adds the alert prefix only when there is no title to announce. For example, a blank title
     * with the description "Closed" gives the prefix followed by " Closed"; a non-blank title
     * returns "Closed" unchanged.
     */
    fun buildContentDescription(context: Context, description: String): String {
        return if (title.isNullOrBlank()) {
            "${DialogUtil.getAlertPrefix(context)} $description"
        } else {
            description
        }
    }

    /**
     * Both the back key and the exit button call this, so overriding it changes what both of them
     * do.
     */
    open fun dismissFragment() {
        dismiss()
    }

    /**
     * Wires the button once per view lifetime, then recomputes the header, since the exit button's
     * presence affects whether the header shows.
     */
    fun setupExitButton() {
        if (exitButton == null && dialog != null) {
            exitButton = dialog?.findViewById(R.id.exit)
            exitButton?.setOnClickListener { v -> onExitClicked(this, v) }
            updateHeaderVisibility()
        }
    }

    /**
     * The header is hidden only when both the title and the exit button are missing or GONE. For
     * example, a GONE title with a visible exit button keeps the header visible.
     */
    fun updateHeaderVisibility() {
        if (headerBar == null && dialog != null) {
            headerBar = dialog?.findViewById(R.id.header_bar)
        }

        if (headerBar != null) {
            if ((titleView == null || titleView?.visibility == View.GONE) && (exitButton == null || exitButton?.visibility == View.GONE)) {
                headerBar?.visibility = View.GONE
            } else {
                headerBar?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inside the let, title is the TextView and this.title is the String field. The text is
     * uppercased with the default locale before HTML parsing, so tag names are uppercased too. A
     * null title hides an existing view.
     */
    fun updateTitle() {
        if (titleView == null && dialog != null) {
            titleView = dialog?.findViewById(R.id.titleTextView)
            titleView?.let { title ->
                title.isAllCaps = true
                title.setTypeface(ujetStyle.typeFace, Typeface.BOLD)
                title.setTextColor(ujetStyle.textPrimaryColor)
                DialogUtil.setAccessibleDescription(this.title, title)
            }
        }
        val resultTitle = title
        val resultTitleView = titleView
        if (resultTitle != null && resultTitleView != null) {
            titleView?.text = MarkdownUtil.htmlToSpanned(resultTitle.uppercase(Locale.getDefault()))
            titleView?.visibility = View.VISIBLE
        } else if (resultTitle == null && resultTitleView != null) {
            titleView?.visibility = View.GONE
        }
        updateHeaderVisibility()
    }

    /**
     * Final, so every subclass finishes the host activity when the dialog is canceled.
     */
    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val activity = activity
        activity?.finish()
        Logger.log("onCancel %s", javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy %s", javaClass.simpleName)
    }

    /**
     * Nulling these references is what lets the null checks in the update methods find the views
     * of the next dialog view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
        descriptionView = null
        markdownDescriptionView = null
        headerBar = null
        exitButton = null
        bodyView = null
        rootContainer = null
        Logger.log("onDestroyView %s", javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        Logger.log("onPause %s", javaClass.simpleName)
    }

    /**
     * Final, with a fixed order: the title is set before the exit button, and setupExitButton runs
     * updateHeaderVisibility only on the call that first finds the button.
     */
    final override fun onStart() {
        super.onStart()
        updateTitle()
        updateDescription()
        setupExitButton()
        Logger.log("onStart %s", javaClass.simpleName)
    }

    final override fun onStop() {
        super.onStop()
        Logger.log("onStop %s", javaClass.simpleName)
    }

    /**
     * Consumes a back key down that has repeatCount 0 and dismisses only on the matching up.
     * Repeated events from a held key are not consumed, and an up with no recorded down is passed
     * on.
     */
    val keyListener: DialogInterface.OnKeyListener =
            object : DialogInterface.OnKeyListener {
                private var isKeyDown = false

                override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            isKeyDown = true
                            return true
                        } else if (event.action == KeyEvent.ACTION_UP && isKeyDown) {
                            dismissFragment()
                            isKeyDown = false
                            return true
                        }
                    }
                    return false
                }
            }

    companion object {

        /**
         * The mask is applied before the comparison: flags 3 gives 1, which finishes the activity,
         * while flags 2 gives 0, which calls dismissFragment.
         */
        internal fun onExitClicked(dialog: BaseDialogFragment, v: View) {
            // Flag bit 1: finish the host activity instead of only dismissing the dialog
            if (dialog.flags and 1 > 0) {
                dialog.activity?.finish()
            } else {
                dialog.dismissFragment()
            }
        }
    }
}
