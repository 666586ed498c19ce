package com.pritario.licensing.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.view.ProgressView
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated casts the view back to ProgressView, so this must stay a ProgressView.
        return ProgressView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the dialog window background transparent
        requireDialog().window?.setBackgroundDrawableResource(android.R.color.transparent)
        val progressView = view as ProgressView

        // Update UI from arguments
        arguments?.let {
            // Arguments exist only when newInstance got a non-zero resource id, so setText never
            // sees the default 0 here.
            progressView.setText(it.getInt(ARG_TEXT_RES_ID))
        }

        // Hide view initially and not show it immediately.
        // It is only shown once the dialog has been started for more than 500 milliseconds.
        progressView.visibility = View.INVISIBLE

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every STARTED. If the dialog stops before 500 ms, the delay is
            // cancelled and the wait starts again from zero.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(DELAY_MILLIS)
                (view as ProgressView).visibility = View.VISIBLE
                // Run only once: stop the whole launched job, not just this repetition
                this@launch.coroutineContext.job.cancel()
            }
        }
    }

    companion object {
        private const val ARG_TEXT_RES_ID = "text_res_id"
        /**
         * Waits shorter than this never show the progress view.
         */
        private const val DELAY_MILLIS = 500L

        /**
         * Builds an instance of this fragment.
         * A non-zero [textResId] is stored in the arguments bundle of the new instance.
         */
        @JvmStatic
        fun newInstance(@StringRes textResId: Int = 0): ProgressDialogFragment {
            val instance = ProgressDialogFragment()
            // Zero means no text, so no arguments bundle is attached.
            if (textResId != 0) {
                instance.arguments = Bundle().apply {
                    putInt(ARG_TEXT_RES_ID, textResId)
                }
            }
            return instance
        }
    }
}
