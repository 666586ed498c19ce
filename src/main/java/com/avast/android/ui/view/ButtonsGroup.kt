/*
 * Shows a group of up to three action buttons plus an overflow-menu button, laid out vertically or
 * horizontally. setProperLayout must be called first, because it inflates the chosen layout, finds
 * the buttons and creates the PopupMenu anchored to the menu button. Before that call every button
 * field is null and the setters quietly do nothing. Text setters show or hide a button depending
 * on whether the text is empty, and listener setters enable or disable it. Menu items are kept in
 * a SparseArray keyed by id, so a click in the popup can be mapped back to the MenuActionItem
 * passed to the listener.
 */
package com.avast.android.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.avast.android.ui.R
import com.avast.android.ui.enums.ButtonsOrientation
import com.google.android.material.button.MaterialButton
import java.util.Locale

@StabilityInferred(parameters = 0)
class ButtonsGroup : ConstraintLayout {
    /**
     * The orientation changes only in setProperLayout, so updateButtonWidth treats the group as
     * vertical until that call.
     */
    private var buttonsOrientation: Int = ButtonsOrientation.VERTICAL.id
    private var secondaryButton: MaterialButton? = null
    private var secondaryTextButton: MaterialButton? = null
    private var primaryButton: MaterialButton? = null
    private var menuButton: MaterialButton? = null
    private var flow: Flow? = null
    /**
     * Rebuilt by setMenuActionItems and read by the popup's click handler to turn an item id back
     * into its MenuActionItem.
     */
    private val menuActionItems = SparseArray<MenuActionItem>()
    private var popupMenu: PopupMenu? = null

    /**
     * The only constructor requires non-null attrs, so the view is meant to be created from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    class MenuActionItem(
        val id: Int,
        val title: String
    )

    interface MenuActionListener {
        fun onItemClick(menuActionItem: MenuActionItem)
    }

    fun setProperLayout(buttonsOrientation: Int) {
        this.buttonsOrientation = buttonsOrientation
        val layout = if (buttonsOrientation == ButtonsOrientation.VERTICAL.id) {
            // View.inflate with a root attaches the layout to that root and returns the root, so
            // layout is this group and the lookups below search it.
            inflate(context, R.layout.ui_buttons_group_vertical, this) as ConstraintLayout
        } else {
            inflate(context, R.layout.ui_buttons_group_horizontal, this) as ConstraintLayout
        }
        secondaryButton = layout.findViewById(R.id.buttons_group_button_secondary)
        secondaryTextButton = layout.findViewById(R.id.buttons_group_secondary_text_button)
        primaryButton = layout.findViewById(R.id.buttons_group_button_primary)
        menuButton = layout.findViewById(R.id.buttons_group_button_menu)
        flow = layout.findViewById(R.id.flow)

        // Only the horizontal layout adjusts for RTL. It uses the default locale's direction, not
        // the view's resolved layout direction.
        if (buttonsOrientation == ButtonsOrientation.HORIZONTAL.id) {
            val direction: Int = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
                // A bias of 1 pushes the flow's buttons to the right edge when the locale is
                // right-to-left.
                flow?.setHorizontalBias(1f)
            }
        }

        // The popup is created once per setProperLayout. If the inflated layout has no menu
        // button, the !! throws NullPointerException.
        popupMenu = PopupMenu(context, menuButton!!)
        menuButton?.setOnClickListener { popupMenu?.show() }
    }

    /**
     * Horizontal mode only. The single visible button out of primary and secondary gets
     * MATCH_CONSTRAINT_WRAP and the other gets SPREAD. When both are visible, or neither, both get
     * SPREAD. For example, if only primary is visible, primary gets WRAP and secondary gets
     * SPREAD.
     */
    fun updateButtonWidth() {
        if (buttonsOrientation == ButtonsOrientation.VERTICAL.id) {
            return
        }

        val isPrimaryButtonVisible = primaryButton?.visibility == VISIBLE
        val isSecondaryButtonVisible = secondaryButton?.visibility == VISIBLE

        setLayoutWidth(primaryButton, isPrimaryButtonVisible && !isSecondaryButtonVisible)
        setLayoutWidth(secondaryButton, !isPrimaryButtonVisible && isSecondaryButtonVisible)
    }

    private fun setLayoutWidth(view: View?, isMatchParent: Boolean) {
        // Reached only in horizontal mode, which setProperLayout sets after looking up the
        // buttons. The layout params must be ConstraintLayout.LayoutParams.
        val params = view!!.layoutParams as ConstraintLayout.LayoutParams
        if (isMatchParent) {
            params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
        } else {
            params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        }
        // The params are assigned back and requestLayout is called so the changed default width is
        // applied on the next layout pass.
        view.layoutParams = params
        view.requestLayout()
    }

    fun showPrimaryButton(isVisible: Boolean) {
        primaryButton?.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showSecondaryButton(isVisible: Boolean) {
        secondaryButton?.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showSecondaryTextButton(isVisible: Boolean) {
        secondaryTextButton?.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * A null or empty text hides the button. This does not rerun updateButtonWidth. Only
     * setMenuActionItems calls it.
     */
    fun setPrimaryButtonText(text: CharSequence?) {
        primaryButton?.let {
            it.text = text
            showPrimaryButton(!TextUtils.isEmpty(text))
        }
    }

    fun setSecondaryButtonText(text: CharSequence?) {
        secondaryButton?.let {
            it.text = text
            showSecondaryButton(!TextUtils.isEmpty(text))
        }
    }

    fun setSecondaryTextButtonText(text: CharSequence?) {
        secondaryTextButton?.let {
            it.text = text
            showSecondaryTextButton(!TextUtils.isEmpty(text))
        }
    }

    /**
     * A null listener disables the button and a non-null one enables it. A later
     * setPrimaryButtonEnabled call overrides this.
     */
    fun setPrimaryButtonOnClickListener(listener: View.OnClickListener?) {
        primaryButton?.setOnClickListener(listener)
        setPrimaryButtonEnabled(listener != null)
    }

    fun setSecondaryButtonOnClickListener(listener: OnClickListener?) {
        secondaryButton?.setOnClickListener(listener)
        setSecondaryButtonEnabled(listener != null)
    }

    fun setSecondaryTextButtonOnClickListener(listener: OnClickListener?) {
        secondaryTextButton?.setOnClickListener(listener)
        setSecondaryTextButtonEnabled(listener != null)
    }

    fun setPrimaryButtonEnabled(value: Boolean) {
        primaryButton?.isEnabled = value
    }

    fun setSecondaryButtonEnabled(value: Boolean) {
        secondaryButton?.isEnabled = value
    }

    fun setSecondaryTextButtonEnabled(value: Boolean) {
        secondaryTextButton?.isEnabled = value
    }

    fun setMenuButtonEnabled(value: Boolean) {
        menuButton?.isEnabled = value
    }

    /**
     * Both the popup menu and the lookup map are cleared and refilled. With duplicate ids, the
     * menu gets every entry but the map keeps only the last item for each id. An empty call hides
     * the menu button. Before setProperLayout the menu is null, so only the map is filled.
     */
    fun setMenuActionItems(vararg actions: MenuActionItem) {
        val menu = popupMenu?.menu
        this.menuActionItems.clear()
        menu?.clear()

        if (actions.isNotEmpty()) {
            for (menuActionItem in actions) {
                menu?.add(Menu.NONE, menuActionItem.id, Menu.NONE, menuActionItem.title)
                this.menuActionItems.put(menuActionItem.id, menuActionItem)
            }
            menuButton?.visibility = VISIBLE
        } else {
            menuButton?.visibility = GONE
        }

        // Recomputes the horizontal button widths after the menu button's visibility may have
        // changed.
        updateButtonWidth()
    }

    /**
     * Centres the flow's buttons and replaces the RTL bias set in setProperLayout.
     */
    fun setButtonsPositionCenter() {
        flow?.setHorizontalBias(0.5f)
    }

    /**
     * The menu button is enabled only while a listener is set. This and setMenuButtonEnabled write
     * the same flag, and whichever runs last wins.
     */
    fun setMenuActionListener(listener: MenuActionListener?) {
        menuButton?.isEnabled = listener != null

        if (listener != null) {
            // An id missing from the map is ignored. The handler still returns true, marking the
            // click as handled.
            popupMenu?.setOnMenuItemClickListener {
                val menuActionItem = menuActionItems.get(it.itemId)
                if (menuActionItem != null) {
                    listener.onItemClick(menuActionItem)
                }
                true
            }
        } else {
            popupMenu?.setOnMenuItemClickListener(null)
        }
    }
}
