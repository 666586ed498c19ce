/*
 * Shows the closing message after a survey and lets the user leave through an exit button, a
 * toolbar exit menu item or the keyboard. onAttach requires the host to be a SurveyListener,
 * onCreate reads the message argument and builds the presenter, and onCreateView builds and styles
 * the layout and sets up the menu and focus handling. Every exit path calls
 * presenter.view.onSurveyFinished(), which is this fragment, so it reaches
 * listener.onSurveyClosed(). onDestroy drops the listener and the button, so a late exit after
 * that does nothing.
 */
package co.lorbemex.android.app.survey.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.app.survey.SurveyListener
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.extensions.registerNavigationBarMenu
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

/**
 * Screen shown on completion of survey.
 */
class SurveySuccessFragment @Keep constructor() : BaseFragment(), SurveySuccessContract.View {

    /**
     * Set in onCreate, which runs before onCreateView and every click handler, so those reads
     * never meet an uninitialized lateinit.
     */
    private lateinit var presenter: SurveySuccessPresenter
    private var message: String? = null
    private var listener: SurveyListener? = null
    private var exitButton: FancyButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.ujet_fragment_survey_success, container, false
        )
        view.setBackgroundColor(ujetStyle.primaryBackgroundColor)

        val messageText = view.findViewById<TextView>(R.id.message)
        UjetViewStyler.styleSecondaryText(ujetStyle, messageText)
        // Without an "extra_message" argument, the text falls back to the default sign-off string
        // resource.
        messageText.text = message ?: getString(R.string.ujet_survey_sign_off_text)

        val exitButton = view.findViewById<FancyButton>(R.id.exit_button)
        UjetViewStyler.stylePrimaryButton(ujetStyle, exitButton)
        // The wider bottom margin is used only when large text and landscape are both true; in
        // every other case the layout's own margin stays.
        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(view.context)
            && Degrees.isLandscape(Degrees.getDisplayRotation(exitButton.context))
        ) {
            (exitButton.layoutParams as ViewGroup.MarginLayoutParams).run {
                bottomMargin = DesignUtil.getDimensionPixelSize(
                    exitButton.context,
                    co.lorbemex.android.ui.R.dimen.ujet_survey_thank_you_screen_button_bottom_margin
                )
                // Assigning the modified params back to the button applies the new margin.
                exitButton.layoutParams = this
            }
        }
        exitButton.setOnClickListener(::onExitClicked)
        // The local exitButton hides the field, so it is stored here explicitly for the keyboard
        // handlers and for onDestroy.
        this@SurveySuccessFragment.exitButton = exitButton

        // In landscape the icon loses its top margin and the container gets a top padding instead;
        // that padding is larger when large text is on.
        if (Degrees.isLandscape(Degrees.getDisplayRotation(context))) {
            (view.findViewById<ImageView>(R.id.ujet_survey_thank_you_icon).run {
                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    topMargin = 0
                    layoutParams = this
                }
            })
            (view.findViewById<ConstraintLayout>(R.id.main_container).run {
                setPadding(
                    0,
                    DesignUtil.getDimensionPixelSize(
                        context,
                        if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context))
                            co.lorbemex.android.ui.R.dimen.ujet_survey_thank_you_screen_top_padding_large_text
                        else
                            co.lorbemex.android.ui.R.dimen.ujet_survey_thank_you_screen_top_padding
                    ),
                    0,
                    0
                )
            })
        }

        registerNavigationBarMenu(R.menu.ujet_menu_exit, {
            val newTitle = it.title.toString()
            postTitleAnnouncement(newTitle)
        }) {
            if (it == R.id.ujet_menu_item_exit) {
                // Goes through the presenter's view, which is this fragment, so the menu, the
                // button and the keyboard all end the survey the same way.
                presenter.view.onSurveyFinished()
            } else {
                // Any menu item other than exit is reported as not handled by returning false.
                return@registerNavigationBarMenu false
            }
            return@registerNavigationBarMenu true
        }

        setupAccessibilityAfterLayout(view)
        return view
    }

    private fun setupAccessibilityAfterLayout(view: View) {
        // Posted so the setup runs after this view is attached and laid out, when the toolbar's
        // menu item view can be found.
        view.post {
            setupKeyboardAccessibility(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a SurveyListener fails at once, with a message naming the
            // context.
            listener = context as SurveyListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context should implement SurveyListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        message = arguments?.getString("extra_message")

        presenter = SurveySuccessPresenter(this)
    }

    override fun onDestroy() {
        // Clearing these means onSurveyFinished and the keyboard handlers do nothing after
        // destroy, because both are reached through safe calls.
        listener = null
        exitButton = null
        super.onDestroy()
    }

    override fun onSurveyFinished() {
        listener?.onSurveyClosed()
    }

    /**
     * Called when the "exit" button is clicked.
     */
    private fun onExitClicked(view: View) {
        presenter.view.onSurveyFinished()
    }

    companion object {
        private const val defaultIndex = 0

        private fun setupKeyboardAccessibility(
            baseFragment: SurveySuccessFragment
        ) {
            // Skips all keyboard setup if the fragment has no activity or the activity has no
            // toolbar.
            val toolbar = baseFragment.activity?.findViewById<Toolbar>(R.id.toolbar) ?: return
            val exitItem = BaseFragment.getMenuItemView(toolbar, R.id.ujet_menu_item_exit)
            // From the exit menu item, "next" moves focus to the exit button and "enter" finishes
            // the survey.
            AccessibilityUtil.setupKeyboardAccessibility(
                view = exitItem,
                onNext = {
                    baseFragment.exitButton?.requestFocus()
                    true
                },
                onEnter = {
                    baseFragment.presenter.view.onSurveyFinished()
                    true
                }
            )
            // From the exit button, "up" moves focus back to the menu item, closing the two-way
            // focus loop.
            AccessibilityUtil.setupKeyboardAccessibility(
                view = baseFragment.exitButton,
                onUp = {
                    exitItem?.requestFocus()
                    true
                }
            )
        }
    }
}
