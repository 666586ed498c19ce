/*
 * Asynchronous entry points of the vault SDK: setup, upload, listing, download, deletion,
 * thumbnail handling and metadata updates. Every method follows Kotlin's continuation-passing form
 * for suspend functions. The result is either returned directly as the Object or delivered later
 * through the continuation. Either way it is a VaultSDKResponse wrapping a typed payload or Unit.
 * All methods declare Exception, so callers must handle any failure.
 */
package com.torvovan.idvault;

import com.torvovan.idvault.data.FileMetadata;
import com.torvovan.idvault.data.FileProgressStatus;
import com.torvovan.idvault.data.VaultDeleteAllRequest;
import com.torvovan.idvault.data.VaultDeleteFileRequest;
import com.torvovan.idvault.data.VaultDeleteResponse;
import com.torvovan.idvault.data.VaultDownloadRequest;
import com.torvovan.idvault.data.VaultDownloadResponse;
import com.torvovan.idvault.data.VaultInitRequest;
import com.torvovan.idvault.data.VaultListRequest;
import com.torvovan.idvault.data.VaultListResponse;
import com.torvovan.idvault.data.VaultSDKResponse;
import com.torvovan.idvault.data.VaultThumbnailDownloadRequest;
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse;
import com.torvovan.idvault.data.VaultThumbnailUpdateRequest;
import com.torvovan.idvault.data.VaultThumbnailUpdateResponse;
import com.torvovan.idvault.data.VaultUpdateFileRequest;
import com.torvovan.idvault.data.VaultUploadRequest;
import com.torvovan.idvault.data.VaultUploadResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IVaultSDK {

    /**
     * Yields Unit, so the VaultSDKResponse wrapper is the only result the caller gets back.
     */
    @Nullable
    Object initSDK(
            @NotNull VaultInitRequest vaultInitRequest,
            @NotNull Continuation<? super VaultSDKResponse<Unit>> continuation
    ) throws Exception;

    /**
     * The progressCallback is called with a FileMetadata and a FileProgressStatus (SUCCESS,
     * FAILURE or IN_PROGRESS), so progress can be observed before the final VaultUploadResponse
     * arrives.
     */
    @Nullable
    Object upload(
            @NotNull VaultUploadRequest vaultUploadRequest,
            @NotNull Function2<? super FileMetadata, ? super FileProgressStatus, Unit> progressCallback,
            @NotNull Continuation<? super VaultSDKResponse<VaultUploadResponse>> continuation
    ) throws Exception;

    @Nullable
    Object list(@NotNull VaultListRequest vaultListRequest, @NotNull Continuation<? super VaultSDKResponse<VaultListResponse>> continuation) throws Exception;

    /**
     * The payload is bounded by a wildcard, so an implementation may deliver a subclass of
     * VaultDownloadResponse; its filePath and nodeID can both be null.
     */
    @Nullable
    Object download(@NotNull VaultDownloadRequest vaultDownloadRequest, @NotNull Continuation<? super VaultSDKResponse<? extends VaultDownloadResponse>> continuation) throws Exception;

    @Nullable
    Object delete(@NotNull VaultDeleteFileRequest vaultDeleteRequest, @NotNull Continuation<? super VaultSDKResponse<VaultDeleteResponse>> continuation) throws Exception;

    /**
     * Takes no request object at all, unlike delete and deleteVault, and yields only Unit.
     */
    @Nullable
    Object clearDeviceData(@NotNull Continuation<? super VaultSDKResponse<Unit>> continuation) throws Exception;

    @Nullable
    Object downloadThumbnail(@NotNull VaultThumbnailDownloadRequest vaultThumbnailDownloadRequest, @NotNull Continuation<? super VaultSDKResponse<VaultThumbnailDownloadResponse>> continuation) throws Exception;

    @Nullable
    Object updateThumbnails(@NotNull VaultThumbnailUpdateRequest vaultThumbnailUpdateRequest, @NotNull Continuation<? super VaultSDKResponse<VaultThumbnailUpdateResponse>> continuation) throws Exception;

    /**
     * Yields Unit rather than an updated metadata object, so callers must list again to see the
     * new state.
     */
    @Nullable
    Object updateFileMetadata(@NotNull VaultUpdateFileRequest vaultUpdateFileRequest, @NotNull Continuation<? super VaultSDKResponse<Unit>> continuation) throws Exception;

    /**
     * Takes a VaultDeleteAllRequest rather than a single-file request and, like clearDeviceData,
     * yields Unit.
     */
    @Nullable
    Object deleteVault(@NotNull VaultDeleteAllRequest vaultDeleteAllRequest, @NotNull Continuation<? super VaultSDKResponse<Unit>> continuation) throws Exception;
}
