/*
 * Shows a bottom sheet listing credit report summaries, and on a tap asks for confirmation before
 * handing the download to the system DownloadManager as a PDF in the public Downloads folder. When
 * the view is created, the adapter is attached and the list state is collected into it. A
 * confirmed tap starts a collector on the download state and then asks the download view model for
 * that report. The collector turns the response URL and headers into a DownloadManager request.
 * The dialog is cancelled after an enqueue, after a failed enqueue, or on a list error that
 * carries an error response.
 */
package com.rendavia.feature.credit.ui

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.credit.model.report.model.ui.generatedDateFormatted
import com.rendavia.credit.model.report.model.ui.reportDateFormatted
import com.rendavia.credit.model.report.viewmodel.CreditReportAndInsightsViewModel
import com.rendavia.credit.model.report.viewmodel.CreditReportListState
import com.rendavia.credit.model.report.viewmodel.CreditReportListViewModel
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditBottomsheetListFragmentBinding
import com.rendavia.itps.ui.confirmAlert
import com.rendavia.itps.ui.failureAlert
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DownloadReportFragment : BottomSheetDialogFragment() {
    private val interpolator = DecelerateInterpolator()
    /**
     * Holds the single live download-state collector; it is replaced on each confirmation, so a
     * response is only ever handled by the collector for the latest file name.
     */
    private var downloadJob: Job? = null
    /**
     * Binds to the view returned by onCreateView, so it is only usable from onViewCreated on,
     * including inside the sheet callbacks.
     */
    private val binding: CreditBottomsheetListFragmentBinding by viewBinding(
        viewBindingFactory = CreditBottomsheetListFragmentBinding::bind
    )
    private val viewModel: CreditReportListViewModel by viewModels { CreditReportListViewModel.Factory }

    private val creditReportAndInsightsViewModel: CreditReportAndInsightsViewModel by viewModels {
        CreditReportAndInsightsViewModel.Factory
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in
     * onViewCreated.
     */
    private val adapter by lazy {
        val context = requireContext()
        object : ArrayAdapter<CreditReportAbstract>(
            context,
            R.layout.credit_bottom_sheet_list_item,
            R.id.bottom_sheet_item_text
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // The super call sets the text to the item's toString and may reuse convertView,
                // so it also clears text left over from a recycled row.
                val itemView = super.getView(position, convertView, parent)
                val itemText = itemView.findViewById<TextView>(R.id.bottom_sheet_item_text)
                val item = getItem(position)
                itemView.tag = item

                // A null item or any other report type keeps the toString text set by the super
                // call.
                when (item?.reportType) {
                    CreditReportAbstract.ReportType.US_EFX,
                    CreditReportAbstract.ReportType.US_1B -> {
                        // The row shows the generated date, while the download file name built in
                        // onViewCreated uses the report date.
                        itemText.setTextWithArgs(
                            R.string.credit_single_bureau_report,
                            item.generatedDateFormatted
                        )
                    }

                    CreditReportAbstract.ReportType.US_3B -> {
                        itemText.setTextWithArgs(
                            R.string.credit_three_bureau_report,
                            item.generatedDateFormatted
                        )
                    }

                    else -> Unit
                }

                return itemView
            }
        }
    }

    private fun observeViewModel() {
        // Requests the list once per view, then handles each emitted state only while the view is
        // at least STARTED, restarting the collection on each return to STARTED.
        viewModel.getCreditReportList()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditReportListState.collect { state ->
                    handleViewState(state)
                }
            }
        }
    }

    private fun observeDownloadState(fileName: String) {
        // Stops the earlier collector so a second confirmation does not enqueue the same response
        // again under the old file name.
        downloadJob?.cancel()
        downloadJob = viewLifecycleOwner.lifecycleScope.launch {
            // This collection is not wrapped in repeatOnLifecycle. It runs until the view is
            // destroyed, and each confirmed download replaces the previous collector.
            creditReportAndInsightsViewModel.downloadResponseState.collect { state ->
                state.downloadResponse?.let {
                    val downloadManager =
                        requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    try {
                        val pm: PackageManager = requireContext().packageManager
                        val ai: ApplicationInfo = pm.getApplicationInfo(
                            requireContext().packageName,
                            0
                        )
                        var appName = pm.getApplicationLabel(ai).toString()
                        // Keeps the text after the last dot, e.g. "a.b.Name" gives "Name"; with no
                        // dot, lastIndexOf gives -1 and the whole label stays.
                        appName = appName.substring(appName.lastIndexOf(".") + 1)
                        val request = DownloadManager.Request(Uri.parse(it.downloadURL))
                        // Each response header is copied onto the request, so the system download
                        // sends the same headers as the response specifies.
                        for (key in it.headers.keys) {
                            val value = it.headers[key]
                            request.addRequestHeader(key, value)
                        }
                        // The file name is used both as the notification description and as the
                        // saved file name with a ".pdf" suffix.
                        request.setTitle("$appName ${getString(R.string.credit_report_download)}")
                            .setDescription(fileName)
                            .setVisibleInDownloadsUi(true)
                            .setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf"
                            )
                        // The returned download ID is discarded; the system finishes the download
                        // after this sheet has closed.
                        downloadManager.enqueue(request)
                    } catch (e: Exception) {
                        dialog?.cancel()
                        context?.let {
                            val errorMessage = getString(R.string.credit_download_error)
                            it.failureAlert(errorMessage, R.style.CreditNorthStarAlertDialogStyle)
                        }

                        // Only skips the rest of this emission; the collector keeps running for
                        // later states.
                        return@collect
                    }

                    dialog?.cancel()
                }
            }
        }
    }

    /**
     * A non-null report list wins over any error, and an empty list simply clears the adapter.
     */
    private fun handleViewState(state: CreditReportListState) {
        when {
            state.creditReports != null -> {
                state.creditReports?.let { data ->
                    adapter.apply {
                        clear()
                        addAll(data)
                        notifyDataSetChanged()
                    }
                }
            }

            // With no reports and loading finished, an alert is shown only if an error response
            // exists; a loading state without reports changes nothing.
            !state.isLoading -> { // Error
                state.errorResponse?.let {
                    dialog?.cancel()
                    context?.failureAlert(
                        getString(R.string.credit_download_error),
                        R.style.CreditNorthStarAlertDialogStyle
                    )
                }
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that the binding delegate binds to.
        return inflater.inflate(R.layout.credit_bottomsheet_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.listView.adapter = adapter
        observeViewModel()

        // Builds the download file name from the report date. US_EFX and US_1B map to
        // single-bureau text here, and every other type uses three-bureau text.
        val reportStringGen: (CreditReportAbstract) -> String = {
            val messageId = when (it.reportType) {
                CreditReportAbstract.ReportType.US_EFX,
                CreditReportAbstract.ReportType.US_1B -> R.string.credit_single_bureau_report
                else -> R.string.credit_three_bureau_report
            }
            getString(messageId, it.reportDateFormatted)
        }

        // Set the click listener on each list item
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val cra: CreditReportAbstract? = adapter.getItem(position)
            // A null item at the tapped position is ignored.
            cra?.let { downloadReport(it, reportStringGen(it)) }
        }
    }

    // Show warning before starting the download
    private fun downloadReport(cra: CreditReportAbstract, s: String) {
        // The first listener does nothing, and the second starts the download.
        requireActivity().confirmAlert(
            getString(R.string.credit_download_credit_warning_header),
            getString(R.string.credit_download_credit_warning_text),
            com.rendavia.itps.core.ui.R.string.itps_core_cap_ok,
            com.rendavia.itps.core.ui.R.string.itps_core_cap_cancel,
            R.style.CreditNorthStarAlertDialogStyle,
            { _, _ -> },
            { _, _ ->
                val rid = cra.id.orEmpty()
                // The collector is launched before the download request, so it is already running
                // when the view model answers.
                observeDownloadState(s)
                creditReportAndInsightsViewModel.downloadReport(rid)
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.CreditLLThemeBottomSheetDialog
        )

        // Fades the app bar and title while sliding; cancels the dialog when hidden
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheetInternal: View =
                (dialog as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offsets at or below zero, between collapsed and hidden, leave the alphas at
                    // their last values. For example, with an offset of 0.5 the decelerate curve
                    // gives 1-(0.5)² = 0.75, so the app bar's alpha is 0.75 and the title's is
                    // 0.25.
                    if (slideOffset <= 0) return
                    val value = interpolator.getInterpolation(slideOffset)
                    binding.appbar.alpha = value
                    binding.titleTv.alpha = 1 - value
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully away cancels the dialog instead of leaving an empty
                    // hidden sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialog.cancel()
                    }
                }
            })

            binding.toolbar.setNavigationOnClickListener {
                // Hides the sheet, which leads to the STATE_HIDDEN branch and so cancels the
                // dialog.
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        return bottomSheetDialog
    }
}
