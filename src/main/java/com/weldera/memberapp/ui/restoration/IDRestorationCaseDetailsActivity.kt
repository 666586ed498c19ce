package com.weldera.memberapp.ui.restoration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.pritario.feature.identity.util.ISchedulerProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityIdRestorationCaseDetailsBinding
import com.weldera.memberapp.databinding.ListItemIdRestorationDocumentsBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

/**
 * One identity restoration case (the case handed in under `EXTRA_KEY_CASE`): its type, status,
 * start date and the documents it asks for. A document still to be sent opens the upload sheet;
 * a photo (from [CameraPreviewActivity]) or a picked file is uploaded to the case.
 */
class IDRestorationCaseDetailsActivity : BaseActivity(),
    UploadBottomSheetDialogFragment.IUploadBottomSheetDialogFragmentActionListener {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdRestorationCaseDetailsBinding.inflate(layoutInflater)
    }
    private val disposables = CompositeDisposable()

    /** The document the open upload is for: its type, name and case. */
    private var pendingUpload: Triple<String, String, String>? = null

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("EXTRA_CAMERA_PIC_PATH")
            ?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let { upload(File(filesDir, it)) }
    }

    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { copyToCache(it) }?.let { upload(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getStringArray(KEY_PENDING_UPLOAD)?.let { pendingUpload = Triple(it[0], it[1], it[2]) }
        setContentView(binding.root)
        initiateViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingUpload?.let { outState.putStringArray(KEY_PENDING_UPLOAD, arrayOf(it.first, it.second, it.third)) }
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        @Suppress("DEPRECATION")
        val case = intent.getParcelableExtra<CaseDetails>("EXTRA_KEY_CASE") ?: return finish()
        showCase(case)
    }

    private fun showCase(case: CaseDetails) {
        binding.toolbar.title = case.caseType.orEmpty()
        binding.caseTypeTv.text = case.caseType.orEmpty()
        binding.caseStatusTv.text = case.parentCaseStatus?.let { getCaseStatus(this, it) }.orEmpty()
        binding.caseStartDateTv.text = case.startDate.orEmpty()
        binding.documentsContainer.removeAllViews()
        case.documentsCheckList.orEmpty().forEach { document ->
            val row = ListItemIdRestorationDocumentsBinding.inflate(layoutInflater, binding.documentsContainer, false)
            row.idCaseDocumentNameTv.text = document.documentName.orEmpty()
            row.idCaseDocumentStatusTv.text = document.documentStatus.orEmpty()
            val received = document.received == true || document.approved == true
            row.idCaseDocumentApprovedStatusIv.visibility = if (document.approved == true) View.VISIBLE else View.GONE
            if (!received) {
                row.caseRowContent.setOnClickListener {
                    UploadBottomSheetDialogFragment().apply {
                        arguments = bundleOf(
                            "KEY_DOCUMENT_TYPE_TO_BE_UPLOADED" to document.documentType,
                            "KEY_DOCUMENT_NAME_TO_BE_UPLOADED" to document.documentName,
                            "KEY_CASE_ID_TO_BE_UPLOADED" to case.caseID
                        )
                    }.show(supportFragmentManager, UploadBottomSheetDialogFragment::class.java.simpleName)
                }
            }
            binding.documentsContainer.addView(row.root)
        }
    }

    override fun onCameraUploadSelected(documentType: String?, documentName: String?, caseId: String?) {
        pendingUpload = Triple(documentType.orEmpty(), documentName.orEmpty(), caseId.orEmpty())
        cameraLauncher.launch(Intent(this, CameraPreviewActivity::class.java))
    }

    override fun onGalleryUploadSelected(documentType: String?, documentName: String?, caseId: String?) {
        pendingUpload = Triple(documentType.orEmpty(), documentName.orEmpty(), caseId.orEmpty())
        pickerLauncher.launch("image/*")
    }

    private fun copyToCache(uri: Uri): File? = contentResolver.openInputStream(uri)?.use { input ->
        File(cacheDir, "restoration_upload.jpg").also { file -> file.outputStream().use { input.copyTo(it) } }
    }

    private fun upload(file: File) {
        val (type, name, caseId) = pendingUpload ?: return
        disposables.add(
            memberManager.uploadRestorationDocument(file, caseId, name, type)
                .observeOn(schedulerProvider.ui())
                .subscribe({ result ->
                    Toast.makeText(this, result.message.orEmpty(), Toast.LENGTH_LONG).show()
                    memberManager.fetchIdRestorationCases()
                }, {
                    Toast.makeText(this, Errors.defaultMessage(), Toast.LENGTH_LONG).show()
                })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private companion object {
        const val KEY_PENDING_UPLOAD = "KEY_PENDING_UPLOAD"
    }
}
