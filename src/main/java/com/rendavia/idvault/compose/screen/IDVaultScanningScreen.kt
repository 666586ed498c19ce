package com.rendavia.idvault.compose.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.compose.bottomsheet.ImageUriList
import com.rendavia.idvault.compose.common.ScanningFilesView
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.scanning.ScanningState
import com.rendavia.idvault.viewmodel.ScanningViewModel
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel

/**
 * The scan's progress. A library scan was started before this screen opened; photos picked by hand
 * arrive as the listData argument and are scanned from here. When the scan ends, the upload screen
 * takes over if IDs were found, else the vault's content shows.
 */
@Composable
fun IdVaultScanningScreen(
    hostFragmentBackCommand: () -> Unit,
    navController: NavHostController,
    fragmentNavController: NavController,
    navBackStackEntry: NavBackStackEntry,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel: ScanningViewModel = koinViewModel()
    val scanned by viewModel.scannedCount.collectAsState(0)
    val total by viewModel.totalCount.collectAsState(0)
    val scanStatus by viewModel.scanningState.collectAsState(null)
    val isScanningFileViewVisible = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        navBackStackEntry.arguments?.getString("listData")?.let { listData ->
            val uris = Json.decodeFromString(ImageUriList.serializer(), listData).uriList.map(Uri::parse)
            ContextCompat.startForegroundService(
                context,
                Intent(context, IDVaultScanningService::class.java)
                    .putExtra(IDVaultScanningService.KEY_SUBSCRIPTION_COUNTRY, IDVault.subscriptionCountry.code)
                    .putExtra(IDVaultScanningService.KEY_MANUAL_UPLOAD, true)
                    .putParcelableArrayListExtra(IDVaultScanningService.KEY_MANUAL_UPLOAD_URIS, ArrayList(uris)),
            )
        }
        viewModel.bindService(context, lifecycleOwner)
    }
    DisposableEffect(Unit) {
        ScanningServiceDisposable(viewModel, context, isScanningFileViewVisible)
    }
    LaunchedEffect(scanStatus) {
        val status = scanStatus ?: return@LaunchedEffect
        when (ScanningState.fromInt(status.scanningState)) {
            ScanningState.UPLOAD_INIT -> navController.navigate(Screen.UploadScreen.Default.route) {
                popUpTo(navController.graph.getIdVaultStartId())
            }
            ScanningState.SCAN_COMPLETE -> if (status.scannedImagesCount == 0) {
                navController.navigate(Screen.ContentScreen.Default.route) {
                    popUpTo(navController.graph.getIdVaultStartId()) { inclusive = true }
                }
            }
            else -> Unit
        }
    }
    if (isScanningFileViewVisible.value) {
        ScanningFilesView(scannedCount = scanned, total = total) {
            viewModel.cancelScanning()
            hostFragmentBackCommand()
        }
    }
}
