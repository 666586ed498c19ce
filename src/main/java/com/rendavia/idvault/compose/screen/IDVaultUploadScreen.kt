/*
 * Shows ID vault upload progress and starts the upload. UploadScreen decodes image URIs from the
 * "uploadData" navigation argument, turns each into FileMetadata, and hands them as a JSON extra
 * to IDVaultFileUploadService, which it starts. It binds the view model to that service on first
 * composition and unbinds it on disposal. UploadSpinnerItem gets the same view model instance and
 * reads its uploaded count, total count and upload state to draw a percentage ring. Once the state
 * becomes Success or Error, it stops the service and moves on to the post-upload route.
 */
package com.rendavia.idvault.compose.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.compose.bottomsheet.ImageUriList
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.idvault.util.toFileMetaData
import com.rendavia.idvault.viewmodel.IDVaultFileUploadViewModel
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata
import kotlin.math.ceil
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel

private const val TAG = "IDVaultUploadScreen"

@Composable
fun UploadScreen(
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    navController: NavController,
    fragmentNavController: NavController,
    entry: NavBackStackEntry? = null
) {
    // One view model instance is passed down to UploadSpinnerItem, so the binding made here feeds
    // the flows that the spinner collects.
    val viewModel = koinViewModel<IDVaultFileUploadViewModel>()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The argument is a JSON string. It is decoded with the default Json configuration, so a
    // malformed string throws during composition. When there is no entry or no argument, imgList
    // and imageUris stay null.
    val jsonStr = entry?.arguments?.getString("uploadData")
    val imgList: ImageUriList? = jsonStr?.let {
        val json = Json
        json.decodeFromString(ImageUriList.serializer(), jsonStr)
    }
    val imageUris = imgList?.uriList?.map { Uri.parse(it) }
    // Keyed on Unit, so it runs once when the screen first enters composition, not on
    // recomposition. The service is started before binding, which lets the upload outlive the
    // binding when it is removed on disposal.
    LaunchedEffect(Unit) {
        val intent = Intent(context, IDVaultFileUploadService::class.java)
        val json = Json { ignoreUnknownKeys = true  }
        // With null or empty URIs nothing is started, but the view model still binds, so the
        // screen can show an upload that was already started.
        if (!imageUris.isNullOrEmpty()) {
            AvastLog.app.d("IDVaultUploadScreen fileList $imageUris")
            // Each URI is resolved to FileMetadata with the context, and the resulting list is
            // serialized as a single JSON array under "fileMetaDataList".
            intent.putExtra(
                "fileMetaDataList",
              json.encodeToString(
                    ListSerializer(FileMetadata.serializer()),
                    imageUris.map { imageUri ->
                        imageUri.toFileMetaData(context)
                    }
                )
            )
            context.startService(intent)
            AvastLog.app.d("IDVaultUploadScreen uploadScreen bindUp")
        }
        viewModel.bindService(context, lifecycleOwner)
    }

    // Pairs with the bindService call above: the binding is released whenever this screen leaves
    // composition, including after the dashboard click or the navigation on completion.
    DisposableEffect(key1 = Unit) {
        onDispose {
            viewModel.unbindService(context)
        }
    }

    ConstraintLayout(
        modifier.fillMaxHeight().padding(horizontal = dimensionResource(id = UiR.dimen.grid_5))
    ) {
        // The refs are used as named: image holds the spinner, info and title hold the two texts,
        // and spinner holds the dashboard link.
        val (image, info, title, spinner) = createRefs()
        UploadSpinnerItem(
            modifier =
                Modifier
                    .padding(
                        top = dimensionResource(UiR.dimen.grid_45),
                        bottom = dimensionResource(UiR.dimen.grid_7)
                    )
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Tying the spinner's bottom to the info text's top stacks the spinner
                        // directly above the status text.
                        bottom.linkTo(info.top)
                        width = Dimension.fillToConstraints
                    },
            navController = navController,
            viewModel = viewModel
        )
        Text(
            modifier =
                Modifier.constrainAs(info) {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(R.string.id_vault_upload_in_progress),
            style = UiTheme.typography.h4,
            textAlign = TextAlign.Center
        )
        Text(
            modifier =
                Modifier
                    .padding(
                        top = dimensionResource(UiR.dimen.grid_2_5),
                        bottom = dimensionResource(UiR.dimen.grid_49)
                    ).constrainAs(title) {
                        top.linkTo(info.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
            text = stringResource(R.string.id_vault_close_app),
            style = UiTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Text(
            modifier =
                Modifier
                    .padding(bottom = dimensionResource(UiR.dimen.grid_5))
                    .constrainAs(spinner) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The dashboard link is pinned to the bottom of the screen, independent of
                        // the stacked content above it.
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .clickable {
                        // Pops both nav controllers and then opens ContentActivity. It does not
                        // call stopService, so the started upload service is left running.
                        navController.popBackStack()
                        fragmentNavController.popBackStack()
                        context.startActivity(
                            Intent(context, ContentActivity::class.java)
                        )
                    },
            text = stringResource(R.string.id_vault_goto_dashboard),
            color = UiTheme.colors.accent,
            style = UiTheme.typography.button,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun UploadSpinnerItem(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: IDVaultFileUploadViewModel
) {
    // Both counts start at 0 until the flows emit. collectAsStateWithLifecycle pauses collection
    // while the lifecycle is below STARTED.
    val uploadedCount by viewModel.uploadedCount.collectAsStateWithLifecycle(0)
    val totalCount by viewModel.totalFilesToBeUploadedCount.collectAsStateWithLifecycle(0)
    val state by viewModel.uploadState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        AvastLog.app.d("IDVaultUploadScreen binding to service bindUp")
    }
    // Re-runs whenever either count or the state changes. Only a terminal state, Success or Error,
    // triggers stopping the service and navigating.
    LaunchedEffect(uploadedCount, totalCount, state) {
        AvastLog.app.d("viewModel hashcode = ${viewModel.hashCode()}")
        AvastLog.app.d("IDVaultUploadScreen uploaded count = $uploadedCount, total count = $totalCount, uploadUiState = $state")
        if (state is UploadUiState.Success || state is UploadUiState.Error) {
            context.stopService(Intent(context, IDVaultFileUploadService::class.java))
            AvastLog.app.d("IDVaultUploadScreen state? $state unbindUp")
            navController.popBackStack()
            // The route carries the final state and totalCount. popUpTo with inclusive removes
            // everything up to and including the ID vault start destination, so back cannot return
            // to this screen.
            navController.navigate(
                Screen.ContentScreen.PostUpload.createRoute(
                    state,
                    totalCount
                )
            ) {
                popUpTo(navController.graph.getIdVaultStartId()) {
                    inclusive = true
                }
            }
        }
    }
    DisposableEffect(key1 = Unit) {
        onDispose {
        }
    }

    ConstraintLayout(modifier) {
        val (box, info) = createRefs()
        // Float division does not throw, the catch only guards the integer conversion path
        val progress = try {
         // Rounds up, e.g. 3 of 7 gives 300/7 ≈ 42.86, which becomes 43. With both counts at 0,
         // 0/0 is NaN and converts to 0, so the spinner stays indeterminate.
         ceil((uploadedCount * 100f) / totalCount).toInt()
        } catch (_: ArithmeticException){
          0
        }
        // Smooths jumps between successive progress values; 43 becomes a target of 0.43.
        val percentage by
            animateFloatAsState(
                targetValue = progress / 100f,
                animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
            )
        // With no measurable progress, the indicator has no progress value, so Material3 draws it
        // as an indeterminate spinning ring.
        if (progress == 0) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(dimensionResource(UiR.dimen.grid_40))
                        .constrainAs(box) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                color = UiTheme.colors.accent
            )
        } else {
            // Same size and constraints as the indeterminate ring, so swapping between the two
            // branches does not shift the layout.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(dimensionResource(UiR.dimen.grid_40))
                        .constrainAs(box) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                color = UiTheme.colors.accent,
                progress =
                    if (progress == 0) 1.0f else animateFloatAsState(percentage).value,
            )
        }
        // Constrained to all four parent edges with fill dimensions, so the text column overlays
        // the ring area instead of sitting below it.
        Column(
            modifier =
                Modifier.constrainAs(info) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the rounded-up percentage, while the next text shows the raw count of uploaded
            // files.
            Text(
                text = "$progress%",
                style = UiTheme.typography.h2,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(bottom = dimensionResource(UiR.dimen.grid_0_5)),
                text = uploadedCount.toString(),
                style = UiTheme.typography.h4,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.id_vault_items_uploaded),
                style = UiTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}
