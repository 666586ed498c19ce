/*
 * Defines the app's navigation destinations as a sealed hierarchy, each holding a route pattern
 * with optional {placeholder} arguments and, where needed, a createRoute builder that fills them.
 * Builders for structured data turn a VaultFileInfo or UploadStateWrapper into JSON with
 * kotlinx.serialization, then percent-encode it with Uri.encode so it fits into one path segment.
 * Nested sealed groups offer a Default with the bare base route. Their argument-taking subclasses
 * keep that base route as their instance route and hold the placeholder pattern in a companion
 * route constant.
 */
package com.rendavia.idvault.compose.screen

import android.net.Uri
import com.rendavia.idvault.UploadUiState
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.serialization.json.Json

sealed class Screen(val route: String) {
    object OnboardingScreen : Screen("onboarding_screen")
    // The sub-route argument is accepted but does not change the base route.
    sealed class ScanningScreen(subRoute: String = "") : Screen("scanning_screen") {
        object Default : ScanningScreen()
        class ManualList : ScanningScreen("/{listData}") {
            companion object {
                const val route = "scanning_screen/{listData}"
                /**
                 * Inserts listData as given, so "abc" yields "scanning_screen/abc", which fills
                 * the {listData} slot of the companion route.
                 */
                fun createRoute(listData : String) : String {
                    return "scanning_screen/$listData"
                }
            }
        }
    }

    object DetailScreen : Screen("detail_screen/{fileMetaData}") {
        /**
         * Uri.encode escapes the JSON's quotes, braces and slashes, so the whole object stays one
         * segment matching {fileMetaData}.
         */
        fun createRoute(vaultFileInfo: VaultFileInfo): String {
            val jsonString = Json.encodeToString(VaultFileInfo.serializer(), vaultFileInfo)
            return "detail_screen/${Uri.encode(jsonString)}"
        }
    }

    object FilePreviewScreen : Screen("file_preview_screen/{fileMetaData}") {
        /**
         * Builds the same encoded JSON as DetailScreen and differs only in the route prefix.
         */
        fun createRoute(vaultFileInfo: VaultFileInfo): String {
            val jsonString = Json.encodeToString(VaultFileInfo.serializer(), vaultFileInfo)
            return "file_preview_screen/${Uri.encode(jsonString)}"
        }
    }

    object PdfPreviewScreen : Screen("pdf_preview_screen/{fileMetaData}") {
        fun createRoute(vaultFileInfo: VaultFileInfo): String {
            val jsonString = Json.encodeToString(VaultFileInfo.serializer(), vaultFileInfo)
            return "pdf_preview_screen/${Uri.encode(jsonString)}"
        }
    }

    /**
     * Each value is encoded on its own, so any '&' or '=' inside it is escaped and cannot split
     * the query string; fileMetaData here is a string the caller has already prepared.
     */
    object EditScreen : Screen("edit_detail_screen?fileMetaData={fileMetaData}&localFileUri={localFileUri}") {
        fun createRoute(fileMetaData: String, localFileUri: String): String {
            return "edit_detail_screen?fileMetaData=${Uri.encode(fileMetaData)}&localFileUri=${Uri.encode(localFileUri)}"
        }
    }

    sealed class UploadScreen(subRoute: String = "") : Screen("upload_screen") {
        object Default : UploadScreen()
        class ManualList : UploadScreen("/{uploadData}")  {
            companion object {
                const val route = "upload_screen/{uploadData}"
                /**
                 * Like the scanning list route, uploadData is placed into the path unencoded.
                 */
                fun createRoute(listData : String) : String {
                    return "upload_screen/$listData"
                }
            }
        }
    }

    object ScanResultsScreen : Screen("scan_results_screen/{uploadData}"){
        /**
         * Takes a wrapper the caller has built, whereas the content routes below build one from
         * the state and a count.
         */
        fun createRoute(uploadStateWrapper : UploadStateWrapper): String {
            val jsonString = Json.encodeToString(UploadStateWrapper.serializer(), uploadStateWrapper)
            return "scan_results_screen/${Uri.encode(jsonString)}"
        }
    }

    sealed class ContentScreen(subRoute: String = "") : Screen("content_screen") {
        object Default : ContentScreen()
        class PostUpload : ContentScreen("/{uploadData") {
            companion object {
                const val route = "content_screen/{uploadData}"
                /**
                 * Wraps the state and totalResults in an UploadStateWrapper, then serializes and
                 * encodes it like the other JSON routes.
                 */
                fun createRoute(uploadState : UploadUiState, totalResults : Int): String {
                    val wrapper = UploadStateWrapper(uploadState, totalResults)
                    val jsonString = Json.encodeToString(UploadStateWrapper.serializer(), wrapper)
                    return "content_screen/${Uri.encode(jsonString)}"
                }
            }
        }

        class PostPdfUpload : ContentScreen("/{uploadData") {
            companion object {
                const val route = "content_screen/{uploadData}"
                /**
                 * Produces exactly the same string as PostUpload, so both subclasses land on the
                 * one "content_screen/{uploadData}" pattern.
                 */
                fun createRoute(uploadState : UploadUiState, totalResults : Int): String {
                    val wrapper = UploadStateWrapper(uploadState, totalResults)
                    val jsonString = Json.encodeToString(UploadStateWrapper.serializer(), wrapper)
                    return "content_screen/${Uri.encode(jsonString)}"
                }

            }
        }
    }

    sealed class CategoryScreen(subRoute: String = "") : Screen("category_screen") {
        object Default : CategoryScreen()
        class SpecificCategory : CategoryScreen("/category") {
            companion object {
                const val route = "category_screen/{category}"
                /**
                 * The category name becomes the path segment as is, for example
                 * "category_screen/passport" for "passport".
                 */
                fun createRoute(category: String): String {

                    return "category_screen/$category"
                }
            }
        }
    }
    /**
     * Takes no arguments and has no builder; navigating to it uses route directly.
     */
    object ErrorScreen : Screen("upload_error_screen")
}
