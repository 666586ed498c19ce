/*
 * Shows one menu view at a time as a full-screen bottom sheet inside a CoordinatorLayout, then
 * tears it down again. addBottomSheet wraps the content, attaches a BottomSheetBehavior, expands
 * it after a short delay and stores that behavior in shared companion state. removeBottomSheet
 * asks for a collapse, and the collapse callback removes the views, cancels the sheet's coroutines
 * and notifies the listener. While a behavior is stored, further addBottomSheet calls do nothing.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.lorbemex.android.app.chat.view.ChatActionsMenuView
import co.lorbemex.android.app.chat.view.ChatOptionsMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomSheetUtil {
    companion object {
        /**
         * Behavior of the sheet now on screen, or null; it is the guard that keeps a second sheet
         * from opening.
         */
        var behavior: BottomSheetBehavior<*>? = null

        /** True while a menu sheet is open over the chat. */
        val isShowing: Boolean
            get() = behavior != null
        var showing = false
        var optionsMenu: Boolean = false
        var listener: BottomSheetListener? = null

        fun addBottomSheet(
            context: Context,
            parentLayout: CoordinatorLayout?,
            content: View,
            listener: BottomSheetListener
        ) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

            if (behavior != null) {
                return
            }
            showing = true
            this.listener = listener
            listener.onShow()

            scope.launch {
                // The 100 ms wait lets the content be attached before focus moves to its close
                // button.
                delay(100)
                if (content is ChatOptionsMenuView) {
                    content.closeButton.requestFocus()
                } else if (content is ChatActionsMenuView) {
                   content.closeButton.requestFocus()
                }
            }

            optionsMenu = content is ChatOptionsMenuView
            // wrap the content in a full-screen layout that consumes clicks outside the content
            FrameLayout(context).apply {
                // the size of the surrounding layout can be adjusted here
                layoutParams = CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                    // Inside this apply, behavior resolves to the layout params' property, not the
                    // companion field, so BottomSheetBehavior.from below finds this instance.
                    behavior = BottomSheetBehavior<FrameLayout>()
                }
                setOnClickListener { onBackgroundClick(it) }
                addView(content)
                parentLayout?.addView(this)

                val sheetBehavior = BottomSheetBehavior.from(this)
                // Set to collapsed before the callback exists, so it cannot trigger dismissal; the
                // switch to expanded 50 ms later slides the sheet up.
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                scope.launch {
                    delay(50)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                lateinit var callback: BottomSheetBehavior.BottomSheetCallback
                callback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Collapsed counts as dismissed: views are detached, pending delays are
                        // cancelled and the callback unregisters itself.
                        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                            removeAllViews()
                            parentLayout?.removeView(bottomSheet)
                            scope.cancel()
                            sheetBehavior.removeBottomSheetCallback(callback)
                            // removeBottomSheet may already have nulled the field, so null also
                            // resets state; the identity check stops an older sheet from clearing
                            // a newer one.
                            if (behavior == null || behavior === sheetBehavior) {
                                behavior = null
                                showing = false
                            }
                            listener.onDismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }
                sheetBehavior.addBottomSheetCallback(callback)
                // Stored only after the callback is registered.
                behavior = sheetBehavior
            }
        }

        fun removeBottomSheet() {
            // The collapse reaches the callback, which does the removal and calls onDismiss;
            // clearing the field at once makes isShowing false straight away.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior = null
        }

        // clicks outside the content are consumed without closing the sheet
        fun onBackgroundClick(it: View) {
        }
    }

    /**
     * onShow runs before the sheet is added, onDismiss after its views are removed.
     */
    interface BottomSheetListener {
        fun onShow()
        fun onDismiss()
    }
}
