/*
 * Settings live in plain mutable fields, and the setters change them and return the same builder
 * so calls can be chained. build() only forwards to the subclass's create(), which reads the
 * fields when it runs, so every setter must be called before build. appearance and cancelable are
 * other names for gravity and isCancelable, and setLayoutResId and exitVisible forward to
 * setLayout and setExitVisible.
 */
package co.lorbemex.android.app.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Collects what a dialog screen shows (layout or custom view, title, message, exit button,
 * gravity and size limits) and makes the [Dialog] from it.
 */
abstract class DialogBuilder(val context: Context) {

    /**
     * A value of 0 means no layout is set; create reads it only when customView is null.
     */
    @JvmField var layoutResId: Int = 0
    @JvmField var customView: View? = null
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var gravity: Int = Gravity.CENTER
    /**
     * The MATCH_PARENT default is not positive, so create sizes the window by height instead of
     * capping it.
     */
    @JvmField var maxHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
    @JvmField var maxWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Used only when maxHeight is not positive.
     */
    @JvmField var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Governs both the back press and touches outside the dialog.
     */
    @JvmField var isCancelable: Boolean = true
    @JvmField var isExitVisible: Boolean = true

    var appearance: Int
        get() = gravity
        set(value) {
            gravity = value
        }

    var cancelable: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    fun setLayout(layoutResId: Int): DialogBuilder = apply { this.layoutResId = layoutResId }

    fun setLayoutResId(layoutResId: Int): DialogBuilder = setLayout(layoutResId)

    /**
     * The string is looked up right away with the builder's context, not when the dialog is made.
     */
    fun setTitle(titleResId: Int): DialogBuilder = apply { title = context.getString(titleResId) }

    fun setTitle(title: String?): DialogBuilder = apply { this.title = title }

    fun setGravity(gravity: Int): DialogBuilder = apply { this.gravity = gravity }

    fun setMaxHeight(maxHeight: Int): DialogBuilder = apply { this.maxHeight = maxHeight }

    fun setMaxWidth(maxWidth: Int): DialogBuilder = apply { this.maxWidth = maxWidth }

    fun setExitVisible(visible: Boolean): DialogBuilder = apply { isExitVisible = visible }

    fun exitVisible(visible: Boolean): DialogBuilder = setExitVisible(visible)

    abstract fun create(): Dialog

    fun build(): Dialog = create()
}
