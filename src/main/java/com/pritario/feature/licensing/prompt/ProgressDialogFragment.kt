/*
 * Shows a progress spinner in a dialog, but only after a short delay, so quick actions never show
 * it. The dialog's view is a ProgressView that starts invisible. A coroutine tied to the view's
 * lifecycle makes it visible once the view has stayed started for the whole delay, and then stops.
 * The showProgress and hideProgress extensions add and remove the dialog in a fragment's child
 * fragment manager, finding it by the class's simple name as the tag.
 */
package com.pritario.feature.licensing.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.view.ProgressView
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class ProgressDialogFragment : DialogFragment() {
    companion object {
        /**
         * Delay before the progress is shown, so that short actions don't make it flash.
         */
        private const val MIN_SHOW_TIME_MS = 500L
        /**
         * This argument is only written for a nonzero text resource, so a dialog created without
         * text has null arguments.
         */
        private const val ARG_TEXT = "text_res_id"

        @JvmStatic
        fun newInstance(@StringRes textResId: Int = 0): ProgressDialogFragment =
            ProgressDialogFragment().apply {
                // A resource id of zero means no text, so no Bundle is attached.
                if (textResId != 0) {
                    arguments = Bundle().apply {
                        putInt(ARG_TEXT, textResId)
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background leaves only the ProgressView visible.
        requireDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)

        val progress = view as ProgressView
        // If arguments are null, the safe call skips setText and the view keeps its default text.
        arguments?.getInt(ARG_TEXT)?.let(progress::setText)

        // hide dialog by default
        progress.visibility = View.INVISIBLE

        // show the dialog only after successful delay
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED, so the 500 ms wait starts
            // over if the view stops before it ends. Cancelling the launching job after the first
            // show ends the repeating.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(MIN_SHOW_TIME_MS)
                progress.visibility = View.VISIBLE
                // show only once, then stop repeating
                this@launch.coroutineContext.job.cancel()
            }
        }
    }
}

fun Fragment.showProgress(@StringRes textResId: Int = 0, cancelable: Boolean) {
    // Any earlier dialog under the same tag is dismissed synchronously first, so two are not
    // stacked under one tag.
    hideProgress()
    val dialog: DialogFragment = ProgressDialogFragment.newInstance(textResId)
    dialog.isCancelable = cancelable
    // showNow commits immediately, so a hideProgress called right afterwards can find the dialog.
    dialog.showNow(childFragmentManager, ProgressDialogFragment::class.java.simpleName)
}

/**
 * Nothing happens when no dialog with the tag exists.
 */
fun Fragment.hideProgress() {
    (childFragmentManager.findFragmentByTag(ProgressDialogFragment::class.java.simpleName) as? DialogFragment)
        ?.dismissNow()
}
