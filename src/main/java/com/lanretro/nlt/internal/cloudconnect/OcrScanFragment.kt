/*
 * Shows a live rear-camera preview and feeds its frames to an ML Kit text recognizer. Each
 * recognized text block goes to a host callback, and blocks the host accepts are outlined on an
 * overlay view. The callback is resolved on attach, the camera provider future is fetched in
 * onStart, and the preview and analysis use cases are bound in onResume once camera permission is
 * held. The future is cancelled in onStop. Frames go through ImageTextRecognizer, which builds
 * images with InputImageBuilder, and results come back through handleItemFound to the callback and
 * CameraOverlay.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.color.MaterialColors
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.lanretro.nlt.R
import com.lanretro.nlt.internal.Provider
import com.lanretro.symlog.SymLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.asExecutor

/**
 * Fragment to show a camera feed for OCR processing.
 */
@ExperimentalGetImage
class OcrScanFragment : Fragment() {

    private lateinit var previewView: PreviewView

    private lateinit var overlay: CameraOverlay

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Recognizer that hands the recognized text to [handleItemFound].
     */
    private val imageTextRecognizer: ImageTextRecognizer =
        ImageTextRecognizer { text ->
            handleItemFound(text)
        }

    /**
     * Set in onAttach; every use is a null-safe call, so with no host the scan still runs but
     * reports nothing.
     */
    private var ocrCallback: OcrCallback? = null

    /**
     * Built on the first bind; KEEP_ONLY_LATEST drops frames that arrive while the analyzer still
     * holds one, and analysis runs on the executor of the default dispatcher from Provider.
     */
    private val textRecognitionImageAnalysisUseCase: ImageAnalysis by lazy {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().apply {
                setAnalyzer(
                    Provider.get().getDispatcherProvider().default().asExecutor(), imageTextRecognizer
                )
            }
    }

    /**
     * Reads previewView, so it must not be touched before onCreateView assigns that view.
     */
    private val previewUseCase: Preview by lazy {
        Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
    }

    /**
     * onOcrItemFound returns true when the given block should be outlined on the overlay.
     */
    internal interface OcrCallback {
        fun onOcrItemFound(text: String): Boolean
        fun onOcrStopped()
        fun onOcrFailed(error: OcrError)
    }

    enum class OcrError {
        PERMISSION_DENIED,
        NOT_SUPPORTED,
        IO_EXCEPTION;

        /**
         * IO_EXCEPTION and NOT_SUPPORTED share one generic message; only PERMISSION_DENIED has its
         * own text.
         */
        fun getMessage(context: Context): String {
            return when (this) {
                PERMISSION_DENIED -> context.getString(R.string.nlt_text_scanner_camera_access_denied)
                IO_EXCEPTION, NOT_SUPPORTED -> context.getString(R.string.nlt_text_scanner_error)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.nlt_fragment_ocr_scan, container, false).apply {
            previewView = findViewById(R.id.text_scan_preview)
            // The first access here runs the lazy builder; because the lazy runs only once, this
            // line is what points the preview at the new view's surface when the view is
            // recreated.
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            this@OcrScanFragment.overlay = findViewById(R.id.text_scan_overlay)
            // Dismissing only notifies the host; the fragment does not stop the camera or remove
            // itself.
            findViewById<View>(R.id.text_scan_btn_dismiss)
                .setOnClickListener { ocrCallback?.onOcrStopped() }
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh future is fetched on every start because onStop cancels the previous one.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume; a denial is reported to the host rather
        // than requested here.
        if (isCameraPermissionGranted(requireActivity())) {
            SymLog.i("nlt", "Permission granted. Create the camera.")
            bindRearCameraAndUseCasesToLifecycle()
        } else {
            ocrCallback?.onOcrFailed(OcrError.PERMISSION_DENIED)
        }
    }

    override fun onStop() {
        super.onStop()
        // A binding listener that runs after this sees get() throw CancellationException, which is
        // only logged.
        cameraProviderFuture.cancel(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        imageTextRecognizer.close()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins if it implements OcrCallback; otherwise the activity is cast
        // without a check and attaching fails with ClassCastException if it does not implement it.
        ocrCallback = (parentFragment as? OcrCallback)
            ?: (activity as OcrCallback)
    }

    /**
     * Binds the rear camera with the text analysis and preview use cases to this fragment's lifecycle.
     */
    private fun bindRearCameraAndUseCasesToLifecycle() = cameraProviderFuture.addListener({
        // Runs on the main executor once the provider future completes, so binding happens after
        // the provider is ready.
        val selector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        try {
            // Binding to this fragment lets CameraX start and stop the camera with its lifecycle;
            // failures are only logged and the host gets no onOcrFailed.
            cameraProviderFuture.get()
                .bindToLifecycle(this, selector, textRecognitionImageAnalysisUseCase, previewUseCase)
        } catch (exp: CancellationException) {
            SymLog.d(TAG, "camera provider: $exp")
        } catch (exp: ExecutionException) {
            SymLog.d(TAG, "camera provider: $exp")
        } catch (exp: InterruptedException) {
            SymLog.d(TAG, "camera provider: $exp")
        }
    }, ContextCompat.getMainExecutor(requireContext()))

    private fun handleItemFound(text: Text) {
        // Each block is offered separately, and the overlay keeps a single box, so when several
        // blocks are accepted in one frame the last one is drawn.
        ocrCallback?.let { callback ->
            text.textBlocks.forEach { block ->
               if (callback.onOcrItemFound(block.text)) {
                   overlay.drawBox(block.boundingBox, previewView.height, previewView.width)
               }
            }
        }
    }


    /**
     * Utility class wrapping [TextRecognizer] instance
     */
    internal class ImageTextRecognizer(val onAnalysisCompleteSuccessListener: (Text) -> Unit) :
        ImageAnalysis.Analyzer {

        /**
         * One recognizer is fetched from Provider per analyzer and stays open until close() is
         * called from onDestroy.
         */
        private val textRecognizer = Provider.get().getMlkitTextRecognizer()

        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            // A frame without a media image is closed at once; CameraX delivers no further frames
            // until the current proxy is closed.
            if (imageProxy.image == null) {
                imageProxy.close()
                return
            }
            val image: InputImage = Provider.get().getInputImageBuilder().fromImageProxy(imageProxy).build()
            // The proxy stays open until recognition completes and is then closed whatever the
            // outcome; failed results are dropped without a report.
            textRecognizer.process(image).addOnCompleteListener { result ->
                imageProxy.close()
                if (result.isSuccessful) {
                    onAnalysisCompleteSuccessListener.invoke(result.result)
                }
            }
        }

        fun close() {
            textRecognizer.close()
        }

    }

    /**
     * InputImage builder class which will help in building [InputImage] instance from different
     * sources like [Bitmap] or [ImageProxy]
     */
    open class InputImageBuilder {
        /**
         * Holds the last image made by a from* call; build() returns it as is.
         */
        private var inputImage: InputImage? = null

        open fun fromImageProxy(imageProxy: ImageProxy): InputImageBuilder {
            // Throws IllegalArgumentException with this message when the proxy has no media image.
            requireNotNull(imageProxy.image) {
                ("fromImageProxy cannot be passed a imageProxy argument whose imageProxy.mediaImage" +
                        " member variable is null")
            }
            // Passing the frame's rotation lets the recognizer read text in its upright
            // orientation.
            val imageRotationDegree = imageProxy.imageInfo.rotationDegrees
            inputImage = InputImage.fromMediaImage(imageProxy.image!!, imageRotationDegree)
            return this
        }

        open fun fromBitmap(bitMap: Bitmap, rotation: Int): InputImageBuilder {
            inputImage = InputImage.fromBitmap(bitMap, rotation)
            return this
        }

        /**
         * Throws NullPointerException if neither fromImageProxy nor fromBitmap was called first.
         */
        open fun build(): InputImage = inputImage!!
    }

    /**
     * View used to draw the boundary rectangle for supported text
     */
    internal class CameraOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
        /**
         * Last accepted block, kept in preview coordinates without scaling; mReferWidth and
         * mReferHeight give the size those coordinates refer to.
         */
        private var mBorderBox: Rect? = null
        private var mReferHeight: Int = 0
        private var mReferWidth: Int = 0
        private val mPaint: Paint = Paint()

        init {
            mPaint.color = MaterialColors.getColor(this, R.attr.colorSuccess)
            mPaint.strokeWidth = 8.0f
            mPaint.style = Paint.Style.STROKE
        }

        /**
         * Draw the border box over the view
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            mBorderBox?.let { rect ->
                val x_scale: Float
                val y_scale: Float
                // Maps preview coordinates onto this view; for example, a 1080-pixel-wide overlay
                // with mReferWidth 540 gives x_scale 2, so a left edge of 100 is drawn at 200.
                // With no reference size the box is drawn unscaled.
                if (mReferHeight != 0 && mReferWidth != 0) {
                    x_scale = (width) / mReferWidth.toFloat()
                    y_scale = (height) / mReferHeight.toFloat()
                } else {
                    x_scale = 1f
                    y_scale = 1f
                }
                SymLog.d("nlt", "BorderBox: Left[${rect.left}]," +
                        "Top[${rect.top}]," +
                        "Right[${rect.right}]," +
                        "Bottom[${rect.bottom}]"
                )
                // Scales a copy so the stored box keeps its original coordinates across repeated
                // redraws.
                val scaledBox = Rect(rect)
                with(scaledBox) {
                    left = (x_scale * left).toInt()
                    top = (y_scale * top).toInt()
                    bottom = (y_scale * bottom).toInt()
                    right = (x_scale * right).toInt()
                }
                canvas.drawRect(scaledBox, mPaint)
            }
        }

        /**
         * Public API for drawing the border rectangle
         */
        fun drawBox(rect: Rect?, previewHeight: Int, previewWidth: Int) {
            mBorderBox = Rect(rect)
            // In portrait the two reference sizes are swapped: a preview 1080 wide and 1920 high
            // gives mReferWidth 1920 and mReferHeight 1080.
            val isLandscape = Configuration.ORIENTATION_LANDSCAPE == context.resources
                .configuration.orientation
            mReferWidth = if (isLandscape) previewWidth else previewHeight
            mReferHeight = if (isLandscape) previewHeight else previewWidth
            // postInvalidate can be called from any thread and schedules onDraw on the UI thread.
            postInvalidate()
        }
    }

    companion object {
        private const val TAG = "OcrScanFragment"
        /**
         * Only checks the grant; the permission is never requested here.
         */
        fun isCameraPermissionGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(
                context, CAMERA
            ) == PERMISSION_GRANTED

        /**
         * OCR counts as supported only when both Play services and the recognizer check pass.
         */
        fun isOcrSupported(context: Context): Boolean {
            // Check for Google Play services APK.
            val isGooglePlayServiceAvailable =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                        ConnectionResult.SUCCESS

            // Get the recognizer and check if it's operational.
            val isTextRecognizerOperational = with(Provider.get().getMlkitTextRecognizer()) {
                // The recognizer is probed with a blank 1×1 image; only an MlKitException thrown
                // while starting process marks it unusable, since the returned task's result is
                // not awaited.
                val operational = try {
                    val tempImage = InputImageBuilder().fromBitmap(Bitmap.createBitmap(1, 1 , Bitmap.Config.RGB_565), 0).build()
                    process(tempImage)
                    true
                } catch (e: MlKitException) {
                    false
                }
                // The probe recognizer is closed whether or not the probe threw.
                close()
                operational
            }

            SymLog.i("nlt", "IsOcrKeySupported isGPServiceOk[$isGooglePlayServiceAvailable], isDetectorOk[$isTextRecognizerOperational]")
            return isGooglePlayServiceAvailable && isTextRecognizerOperational
        }
    }
}
