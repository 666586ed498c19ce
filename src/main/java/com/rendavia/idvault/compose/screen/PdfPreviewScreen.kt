/*
 * Shows a PDF preview of a vault file. On first composition it asks the Koin-provided details view
 * model to download the file. It then follows the view model's fileUri state, collected with
 * lifecycle awareness. A loading state shows a centred spinner, an error shows a placeholder
 * image, and success renders the PDF from the returned path.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.rendavia.weldera.util.UiState
import com.torvovan.idvault.data.VaultFileInfo
import com.rajat.pdfviewer.compose.PdfRendererViewCompose
import java.io.File
import org.koin.androidx.compose.koinViewModel

@Composable
fun PdfPreviewScreen(vaultFileInfo: VaultFileInfo) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val lifecycleOwner = LocalLifecycleOwner.current
        // koinViewModel gets its instance from the nearest ViewModelStoreOwner, so composables
        // under the same owner share this instance and its fileUri state.
        val viewModel: IDVaultDetailsViewModel = koinViewModel<IDVaultDetailsViewModel>()
        val fileUri by viewModel.fileUri.collectAsStateWithLifecycle()


        // Keyed on Unit, so the download starts once when the screen enters composition and does
        // not restart on recomposition or when vaultFileInfo changes.
        LaunchedEffect(Unit) { viewModel.downloadFile(vaultFileInfo) }

        when (val result = fileUri) {
            is UiState.Loading -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(UiTheme.colors.onMainLight),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = UiTheme.colors.accent
                )
            }

            is UiState.Error -> {
                // The model, placeholder and error painters all use the same drawable, so the
                // error state always shows that image and no error detail.
                AsyncImage(
                    model = R.drawable.id_vault_image_progress_placeholder,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.id_vault_image_progress_placeholder),
                    error = painterResource(id = R.drawable.id_vault_image_progress_placeholder),
                    contentScale = ContentScale.Crop
                )
            }

            is UiState.Success -> {
                // Success data is treated as a local file path string, and the composition's
                // lifecycle owner goes to the renderer with it.
                PdfRendererViewCompose(
                    file = File(result.data),
                    lifecycleOwner = lifecycleOwner
                )
            }
        }
    }
}
