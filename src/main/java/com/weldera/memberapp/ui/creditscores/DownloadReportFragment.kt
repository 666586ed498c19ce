/*
 * Shows a bottom sheet listing the member's credit reports and downloads a tapped report as a PDF
 * through the system DownloadManager, after the user confirms. The list is fed from a subscription
 * opened in onResume and disposed in onPause, and it replaces the adapter contents on each
 * successful result. The dagger injection in onViewCreated must run before onResume reads the
 * injected fields. The dialog built in onCreateDialog fades the app bar in and the title out as
 * the sheet is dragged upward, and cancels itself once the sheet is hidden.
 */
package com.weldera.memberapp.ui.creditscores

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.ReportType
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportDownloadItemModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.databinding.BottomsheetListFragmentBinding
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.failureAlert
import com.weldera.memberapp.ui.extension.setTextWithArgs
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DownloadReportFragment : BottomSheetDialogFragment() {

    /** The report's PDF on the Equifax credit API (the `equifaxApi.host.url` setting), by report id. */
    private val creditReportDownloadPath: String get() = DownloadReportFragmentKt.getCreditReportDownloadPath()
    @Inject
    lateinit var creditScoresManager: CreditScoresManager
    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * One interpolator is shared by every onSlide call to shape the fade curve.
     */
    internal val interpolator = DecelerateInterpolator()

    /**
     * Held so onPause can dispose it; it is null while the fragment is paused.
     */
    private var reportListSubscription: Disposable? = null

    internal val binding by viewBinding(BottomsheetListFragmentBinding::bind)

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter: ArrayAdapter<CreditReportDownloadItemModel> by lazy {
        object :
            ArrayAdapter<CreditReportDownloadItemModel>(requireContext(), R.layout.bottom_sheet_list_item, R.id.bottom_sheet_item_text) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // super.getView fills the text view with the item's toString; the branches below
                // overwrite it for the two known report types, and any other type keeps that
                // default text.
                val view = super.getView(position, convertView, parent)
                val textView = view.findViewById<TextView>(R.id.bottom_sheet_item_text)
                val item = getItem(position)
                // The tag carries the model on the row view.
                view.tag = item
                when (item?.reportType) {
                    ReportType.US_EFX -> textView.setTextWithArgs(R.string.single_bureau_report, item.dateString)
                    ReportType.US_3B -> textView.setTextWithArgs(R.string.three_bureau_report, item.dateString)
                    else -> {}
                }

                return view
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before onResume, which reads creditScoresManager and schedulerProvider.
        App.get(requireActivity().baseContext).memberComponent().inject(this)


        binding.listView.adapter = adapter
        // The title also becomes the file name ("$title.pdf"), so slashes in dateString are turned
        // into dashes to keep them from acting as path separators, e.g. "1/2" becomes "1-2".
        val titleSupplier: (CreditReportDownloadItemModel) -> String =
            { reportItem ->
                getString((if (reportItem.reportType == ReportType.US_EFX) R.string.single_bureau_report else R.string.three_bureau_report), reportItem.dateString.replace("/", "-"))
            }
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { item ->
                downloadReport(item, titleSupplier.invoke(item))
            }
        }
    }

    private fun downloadReport(
        item: CreditReportDownloadItemModel,
        title: String
    ) {
        // Only the second callback acts; the first does nothing and leaves the sheet open.
        requireActivity().confirmAlert(
            R.string.download_credit_warning_header,
            R.string.download_credit_warning_text,
            R.string.cap_ok,
            R.string.cap_cancel,
            { _, _ -> },
            { _, _ ->
                val downloadUri = Uri.parse(String.format(creditReportDownloadPath, item.id))
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                try {

                    val request = creditScoresManager.getDownloadReportRequest(downloadUri)
                        .setTitle(getString(R.string.app_name) + " " + getString(R.string.credit_report_download))
                        .setDescription(title)
                        .setVisibleInDownloadsUi(true)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title.pdf")
                    downloadManager.enqueue(request)

                } catch (e: IllegalStateException) {
                    // On failure the sheet is closed, an error alert is shown, and the early
                    // return skips the analytics event.
                    dialog?.cancel()
                    context?.let { ct ->
                        ct.failureAlert(getString(R.string.credit_download_error))
                    }
                    return@confirmAlert
                }
                // US_3B logs the three-bureau event; every other type logs the single-bureau one.
                AnalyticsTracker.trackEvent(
                    if (item.reportType == ReportType.US_3B) WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_3B
                    else WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_1B
                )
                dialog?.cancel()
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)

        dialog.setOnShowListener { it ->
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Cancelling on STATE_HIDDEN dismisses the whole dialog rather than leaving an
                    // invisible sheet behind its scrim.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.cancel()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Positive offsets mean the sheet is above its collapsed height. For example,
                    // at 0.5 the decelerate curve gives 1-(1-0.5)² = 0.75, so the app bar alpha is
                    // 0.75 and the title alpha is 0.25.
                    if (slideOffset > 0) {
                        val processedOffset = interpolator.getInterpolation(slideOffset)
                        binding.appbar.alpha = processedOffset
                        binding.titleTv.alpha = 1 - processedOffset
                    }
                }
            })
            binding.toolbar.setNavigationOnClickListener {
                // Hiding the sheet goes through the callback above, which then cancels the dialog.
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

        }
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // Work runs on the io scheduler and results arrive on the ui scheduler, so the adapter is
        // only touched on the main thread.
        reportListSubscription = creditScoresManager.creditReportList_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ creditReportListResult ->
                when (creditReportListResult) {
                    is Either.Left -> {
                    }
                    is Either.Right -> {

                        // Each Right result replaces the whole list, so a repeated emission never
                        // duplicates rows.
                        adapter.clear()
                        adapter.addAll(creditReportListResult.value)
                        adapter.notifyDataSetChanged()
                    }
                }
            }) { }
    }

    override fun onPause() {
        // Disposing here stops updates while the fragment is paused. Nulling the field keeps the
        // pause-resume pair balanced, with a fresh subscription on each resume.
        reportListSubscription?.dispose()
        reportListSubscription = null
        super.onPause()
    }
}
