package co.lorbemex.android.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Screen chores shared by the SDK activities.
 */
object ActivityHelper {
    /**
     * Closes the screen without a transition, so the next SDK screen appears in its place.
     */
    @JvmStatic
    fun finishActivity(activity: Activity?) {
        activity ?: return
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun finish(activity: Activity?) = finishActivity(activity)

    @JvmStatic
    fun finishWithResult(activity: Activity?) {
        activity?.setResult(Activity.RESULT_OK)
        finishActivity(activity)
    }

    /**
     * Before another screen opens from this one: this one closes.
     */
    @JvmStatic
    fun prepare(activity: Activity?) = finishActivity(activity)

    @JvmStatic
    fun prepareForNavigation(activity: Activity?) = finishActivity(activity)

    /**
     * Set-up of a full screen (call, smart action): the window resizes for the keyboard.
     */
    @JvmStatic
    fun prepareActivity(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    @JvmStatic
    fun setUpActivity(activity: Activity) = prepareActivity(activity)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun showWhenLocked(activity: Activity) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    }

    /**
     * Brings the task of this activity back to the front.
     */
    @JvmStatic
    fun moveTaskToFront(activity: Activity?) {
        activity ?: return
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        manager.moveTaskToFront(activity.taskId, 0)
    }
}
