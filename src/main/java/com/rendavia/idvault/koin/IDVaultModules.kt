/*
 * Declares a Koin module that wires ML Kit text recognizers and a face detector, a Preferences
 * DataStore, the vault SDK, helper objects and the screens' view models. Each single entry yields
 * one shared instance per Koin container, while viewModel entries are created through the Android
 * view model factory. Qualified bindings must be requested with the same named() string. The
 * DataStore binding needs a Context already registered in Koin, and ScanningViewModel needs an
 * Application.
 */
package com.rendavia.idvault.koin

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.compose.menuItem.SearchViewModel
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.data.NslManager
import com.rendavia.idvault.extensions.MediaPermissionHandler
import com.rendavia.idvault.service.scanning.ImageClassifier
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.IDVaultCategoryListItemsViewModel
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.rendavia.idvault.viewmodel.IDVaultEditPhotoViewModel
import com.rendavia.idvault.viewmodel.IDVaultFileUploadViewModel
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel
import com.rendavia.idvault.viewmodel.ScanningViewModel
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.torvovan.idvault.VaultSDK
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

private const val ITPS_DATASTORE_PREF_NAME = "itps_datastore_pref_name"
/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name; creating a
 * second DataStore for the same file would fail.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = ITPS_DATASTORE_PREF_NAME)

/**
 * Koin dependency injection for ML
 */

const val JAPANESE_TO_ENGLISH_TRANSLATOR = "jpToEnTranslator"
const val DOWNLOAD_CONDITIONS_FOR_ML_MODELS = "downloadConditions"
const val INVALID_CHARS_FOR_FILE_NAME = "invalid_chars_for_file_name"
const val LATIN_TEXT_RECOGNIZER = "latinTextRecognizer"

val mlModules = module {

    // Qualified so it does not clash with the unqualified TextRecognizer below: a plain
    // get<TextRecognizer>() returns the Japanese recognizer.
    single<TextRecognizer>(named(LATIN_TEXT_RECOGNIZER)) { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }

    single<TextRecognizer> {
        TextRecognition.getClient(
            JapaneseTextRecognizerOptions.Builder().build()
        )
    }

    single<FaceDetector> {
        val options = FaceDetectorOptions.Builder()
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL).build()
        FaceDetection.getClient(options)
    }

    // Model downloads under these conditions proceed only on Wi-Fi.
    single(named(DOWNLOAD_CONDITIONS_FOR_ML_MODELS)) {
        DownloadConditions.Builder()
            .requireWifi()
            .build()
    }

    single { VaultSDK() }

    single<DataStore<Preferences>> { get<Context>().dataStore }
    single { DataStoreRepository(get()) }

    // Registered as single, so every injection site receives the same instance, unlike the
    // viewModel entries below.
    single { SearchViewModel() }
    viewModel { ScanningViewModel(get<Application>()) }

    viewModel {
        IDVaultListItemsViewModel()
    }

    viewModel {
        IDVaultCategoryListItemsViewModel(get())
    }

    viewModel {
        IDVaultEditPhotoViewModel()
    }

    viewModel {
        IDVaultDetailsViewModel(get())
    }

    viewModel {
        IDVaultFileUploadViewModel(get())
    }

    single { ImageClassifier() }

    single { CategoriesMap() }

    single { MediaPermissionHandler() }

    single { VaultApiCallWrapper(get()) }

    single { NslManager() }

    single { AnalyticsTracker() }

    // As a regex this is a character class matching any one of < > : " / \ | ? *, so replacing
    // matches in "a/b?.png" with "_" gives "a_b_.png".
    single(named(INVALID_CHARS_FOR_FILE_NAME)) { "[<>:\"/\\\\|?*]" }
}
