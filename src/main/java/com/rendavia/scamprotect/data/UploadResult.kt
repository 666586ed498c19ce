/*
 * Upload outcomes as singletons; oversized files are reported apart from other failures.
 */
package com.rendavia.scamprotect.data

sealed class UploadResult {
        object Success : UploadResult()
        object Failure : UploadResult()
        object FileSizeExceeded : UploadResult()
}
