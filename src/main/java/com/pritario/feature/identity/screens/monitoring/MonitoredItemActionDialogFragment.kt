/*
 * Shows a bottom sheet that reports the result of adding or removing a monitored item, or of a
 * failed operation, and builds its whole content from the arguments bundle. onViewCreated reads
 * theme colors, fills the texts and icon for the chosen DialogStyle, and wires up the two buttons.
 * It then either locks the sheet open while a button is visible or closes it by itself after 5
 * seconds. Each exit pops the sheet and reports a code through a DialogActionViewModel that is
 * shared with a navigation back stack entry. Cancel and timeout both go through done(), which can
 * also start a log-out.
 */
package com.pritario.feature.identity.screens.monitoring

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlPiiAddSuccessBottomSheetBinding
import com.pritario.feature.identity.viewmodel.DialogActionViewModel
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.launch

class MonitoredItemActionDialogFragment : BottomSheetDialogFragment() {
    /**
     * Bound to the layout inflated in onCreateView, and only read from onViewCreated and the click
     * handlers.
     */
    private val binding by viewBinding(LlPiiAddSuccessBottomSheetBinding::bind)

    /**
     * Back stack entry whose ViewModelStore holds the result model. It falls back to
     * R.id.ll_pii_navigation when there are no arguments or KEY_NAV_SCOPE is absent.
     */
    private val dialogResultViewModelNavScope: Int by lazy {
        val navScope = arguments?.let {
            if (it.containsKey(KEY_NAV_SCOPE)) {
                it.getInt(KEY_NAV_SCOPE)
            } else {
                R.id.ll_pii_navigation
            }
        } ?: R.id.ll_pii_navigation

        navScope
    }

    /**
     * Lazy, so the lookup runs at the first takeAction. getBackStackEntry throws if that id is not
     * on the back stack. Because the model is scoped to that entry, the screen that opened the
     * sheet can observe the same instance.
     */
    private val dialogResultViewModel: DialogActionViewModel by lazy {
        findNavController().getBackStackEntry(dialogResultViewModelNavScope).run {
            ViewModelProvider(this).get(DialogActionViewModel::class.java)
        }
    }

    /**
     * A single instance is kept so that removeCallbacks in onDestroyView cancels exactly the
     * callback that was posted.
     */
    private val autoDismissRunnable: Runnable by lazy {
        Runnable {
            done()
        }
    }
    private val handler: Handler = Handler()

    /**
     * Theme color resource ids filled in onViewCreated. They stay 0 until then, or when the theme
     * lacks the attribute, because getResourceId defaults to 0.
     */
    @ColorRes
    var colorOnSurfaceLight = 0

    @ColorRes
    var colorSurface = 0

    @ColorRes
    var colorSuccess = 0

    @ColorRes
    var colorOnSurface = 0

    companion object {
        const val KEY_DIALOG_STYLE = "KEY_DIALOG_STYLE"
        const val KEY_PII_ITEM = "KEY_PII_ITEM"
        const val KEY_IS_ALREADY_MONITORED = "KEY_IS_ALREADY_MONITORED"
        const val KEY_ERROR_MESSAGE = "KEY_ERROR_MESSAGE"
        const val KEY_ADD_MORE_AVAILABLE = "KEY_ADD_MORE_AVAILABLE"
        const val KEY_SUCCESS_MESSAGE = "KEY_SUCCESS_MESSAGE"
        const val KEY_LOG_OUT = "KEY_LOG_OUT"
        const val KEY_NAV_SCOPE = "KEY_NAV_SCOPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_pii_add_success_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LL_ThemeBottomSheetDialog)
    }

    /**
     * Back press or an outside tap only cancels while isCancelable is still true, which means no
     * button is visible. The caller then gets the same result as on timeout.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        done()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this attribute array fixes the indices 0 to 3 read below.
        activity?.let {
            it.obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorOnSurfaceLight,
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorOnSurface
                ),
                0,
                0
            ).run {
                colorOnSurfaceLight = getResourceId(0, 0)
                colorSurface = getResourceId(1, 0)
                colorSuccess = getResourceId(2, 0)
                colorOnSurface = getResourceId(3, 0)
                // A TypedArray must be recycled after it has been read.
                recycle()
            }
        }

        // Null when there are no arguments or no style, which leads to the else branch that closes
        // the sheet at once.
        val dialogStyle = arguments?.getSerializable(KEY_DIALOG_STYLE)
        // Comparing with true turns a missing bundle (null) into false.
        val addMoreMonitoredItemsAvailable =
            arguments?.getBoolean(KEY_ADD_MORE_AVAILABLE, false) == true
        val piiItem = arguments?.getString(KEY_PII_ITEM)
        val errorMessage = arguments?.getString(KEY_ERROR_MESSAGE)
        val alreadyMonitored = arguments?.getBoolean(KEY_IS_ALREADY_MONITORED, false) == true
        val successMessage = arguments?.getString(KEY_SUCCESS_MESSAGE)

        when (dialogStyle) {
            DialogStyle.ITEM_ADDED -> {
                // Handle the scenario when a new item is added
                binding.llPiiAddSuccessTv.text =
                    getString(R.string.ll_success)
                binding.llPiiAddSuccessSubText.text =
                    successMessage ?: getString(R.string.ll_monitoring_following_items)
                binding.llPiiAddSuccessMonitoredItem.text = piiItem
                binding.llPiiAddSuccessMonitoredItem.isVisible = true
                // The done and add-another buttons are both shown only when more items can be
                // added. Otherwise neither is shown, so the sheet auto-dismisses below.
                binding.llPiiAddSuccessDoneButton.isVisible = addMoreMonitoredItemsAvailable
                binding.llPiiAddSuccessDoneButton.text =
                    getString(
                        R.string.ll_done
                    ).replaceFirstChar { it.uppercaseChar() }
                binding.llPiiAddMonitoredItemButton.isVisible =
                    addMoreMonitoredItemsAvailable
            }

            // The done button is hidden and the try-again button is shown, so this style always
            // makes the sheet non-cancelable.
            DialogStyle.OPERATION_FAILED -> {
                // Handle the scenario when the addition of a new item fails
                binding.llPiiAddSuccessIv.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorOnSurfaceLight)
                binding.llPiiAddSuccessIv.foregroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorSurface)
                binding.llPiiAddSuccessIv.setImageResource(R.drawable.ll_ic_status_warning)
                binding.llPiiAddSuccessTv.text =
                    if (alreadyMonitored) {
                        getString(
                            R.string.ll_already_monitored
                        )
                    } else {
                        getString(
                            R.string.ll_we_are_sorry
                        )
                    }
                // A null errorMessage leaves the sub text empty.
                binding.llPiiAddSuccessSubText.text = errorMessage
                binding.llPiiAddMonitoredItemButton.text =
                    getString(R.string.ll_try_again)
                binding.llPiiAddSuccessDoneButton.isVisible = false
                binding.llPiiAddMonitoredItemButton.isVisible = true
            }

            // This branch leaves both buttons as the layout inflated them, and their visibility
            // decides below between locking and auto-dismiss.
            DialogStyle.ITEM_REMOVED -> {
                // Handle the scenario when an existing item is removed
                binding.llPiiAddSuccessIv.setImageResource(R.drawable.ll_ic_check_mark_removed)
                binding.llPiiAddSuccessTv.text =
                    getString(R.string.ll_removed)
                binding.llPiiAddSuccessTv.setTextColor(ContextCompat.getColor(requireContext(), colorOnSurface))
                binding.llPiiAddSuccessMonitoredItem.text = piiItem
                binding.llPiiAddSuccessMonitoredItem.isVisible = true
                binding.llPiiAddSuccessSubText.text =
                    getString(
                        R.string.ll_not_monitoring_following_items
                    )
            }

            else -> {
                // An unknown or missing style closes the sheet, but execution still continues to
                // wire the listeners and the timer below.
                findNavController().popBackStack()
            }
        }

        // Pops the sheet first and then reports 4 for the failed style or 1 for the others.
        binding.llPiiAddMonitoredItemButton.setOnClickListener {
            findNavController().popBackStack()
            dialogResultViewModel.takeAction(
                if (dialogStyle == DialogStyle.OPERATION_FAILED) {
                    4
                } else {
                    1
                }
            )
        }

        // Reports 0, the same code that done() sends on its non-log-out path.
        binding.llPiiAddSuccessDoneButton.setOnClickListener {
            findNavController().popBackStack()
            dialogResultViewModel.takeAction(0)
        }

        // Example: ITEM_ADDED with add-more false hides both buttons, so a 5000 ms timer calls
        // done(). If either button is visible, the sheet cannot be cancelled, so the user has to
        // tap a button.
        if (listOf(
                binding.llPiiAddSuccessDoneButton.visibility,
                binding.llPiiAddMonitoredItemButton.visibility
            ).contains(View.VISIBLE)
        ) {
            isCancelable = false
        } else {
            handler.postDelayed(autoDismissRunnable, 5000L)
        }
    }

    override fun onDestroyView() {
        // Drops a pending timeout so done() cannot run after the view is gone.
        handler.removeCallbacks(autoDismissRunnable)
        super.onDestroyView()
    }

    /**
     * Shared exit for cancel and timeout. Without KEY_LOG_OUT it pops and reports 0. With it,
     * client id "memberapp_dsp" pops and reports 0, and any other id navigates to the deep link
     * while popping everything up to and including the graph start destination.
     */
    private fun done() {
        if (arguments?.getBoolean(KEY_LOG_OUT, false) == true) {
            when (PropertyManager().getProperty("LL_CLIENT_ID")) {
                "memberapp_dsp" -> {
                    findNavController().popBackStack()
                    dialogResultViewModel.takeAction(0)
                }
                else -> {
                    findNavController().navigate(
                        Uri.parse("scheme://itps/entry/router"),
                        NavOptions.Builder()
                            .setPopUpTo(findNavController().graph.startDestinationId, true)
                            .build()
                    )
                }
            }
            // The log-out event is sent in both client branches, from a coroutine tied to the
            // fragment's lifecycle.
            lifecycleScope.launch {
                EventBus.sendEvent(FlowEvent("EVENT_LOG_OUT"))
            }
        } else {
            findNavController().popBackStack()
            dialogResultViewModel.takeAction(0)
        }
    }
}
