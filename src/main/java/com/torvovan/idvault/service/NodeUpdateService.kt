/*
 * Renames or re-categorises a stored vault file node: updateNodeMetaData loads the node, decrypts
 * its stored metadata, checks that something changed and that the new name is free, then sends
 * re-encrypted metadata back to the server. The private helpers run in that order:
 * isFileMetaChanged, then checkFileNameIsNotExist (only on a rename), then createNodeRequestModel.
 * After the server update succeeds, the local listing cache is refreshed and the backup set's last
 * backup time is recorded. A failure in that last stage is reported as a FAILURE backup status
 * instead of being thrown.
 */
package com.torvovan.idvault.service

import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.models.CreateNodeRequestModel
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.StringMetaData
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultUpdateFileRequest
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getCurrentTimeMillis
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.contentMetaMapToString

import io.github.aakira.napier.Napier

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.koin.core.component.inject

class NodeUpdateService : IsolatedKoinComponent() {

    /**
     * Koin's inject() is a lazy delegate, so each dependency is resolved on first use, not when
     * the service is built.
     */
    private val nodeAPI: NodeAPI by inject()

    private val cryptoHelper: CryptoHelper by inject()

    private val helperService: HelperService by inject()

    private val nodeListingService: NodeListingService by inject()

    private val nodeListingStore: NodeListingStore by inject()

    /**
     * Built once on first access and then shared; it is logged on an empty name, but a new
     * exception with the same codes is thrown.
     */
    private val emptyFileException by lazy {
        VaultException(
            majorErrorCode = MajorErrorCode.UPDATE,
            minorErrorCode = MinorErrorCode.FILE_NAME_EMPTY,
            errorMessage = MinorErrorCode.FILE_NAME_EMPTY.message
        )
    }

    /**
     * One shared instance, both logged and thrown when nothing would change.
     */
    private val fileMetaNotChangedException by lazy {
        VaultException(
            majorErrorCode = MajorErrorCode.UPDATE,
            minorErrorCode = MinorErrorCode.FILE_META_DATA_NOT_CHANGED,
            errorMessage = MinorErrorCode.FILE_META_DATA_NOT_CHANGED.message
        )
    }

    /**
     * Throws VaultException for a blank name, a node already deleted, metadata that cannot be
     * decrypted, an unchanged file, a name already in use or a node with no category, all before
     * any update is sent.
     */
    suspend fun updateNodeMetaData(request: VaultUpdateFileRequest) {
        Napier.i(
            message = "Updating node metadata",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        // The name is trimmed only for this test, so "  " is rejected while " a.pdf" passes and is
        // later stored with its spaces.
        if (request.fileInfo.fileMetadata.fileName.trim().isEmpty()) {
            Napier.e(
                message = "File name is empty",
                throwable = emptyFileException,
                tag = "ITPS-KMP ID VAULT SDK"
            )

            throw VaultException(
                majorErrorCode = MajorErrorCode.UPDATE,
                minorErrorCode = MinorErrorCode.FILE_NAME_EMPTY,
                errorMessage = MinorErrorCode.FILE_NAME_EMPTY.message
            )
        }

        val nodeId = request.fileInfo.nodeId
        val bucketId = request.fileInfo.bucketId
        // The trace ID is what the node API calls receive as their token argument.
        val traceID = request.traceID

        val nodeMetaData = nodeAPI.getNodeMetaDataForParam(
            bucketId = bucketId,
            nodeId = nodeId,
            token = traceID
        )

        // deleted is nullable, and a null value counts as not deleted.
        if (nodeMetaData.deleted == true) {
            throw VaultException(
                majorErrorCode = MajorErrorCode.UPDATE,
                minorErrorCode = MinorErrorCode.FILE_DELETED_ALREADY,
                errorMessage = "Trying to update an already deleted file"
            )
        }

        // Decryption must come first, because the change and rename checks compare against the
        // decrypted stored values; a null result becomes FILE_META_DATA_DECRYPTION_FAILED.
        val metaData: MetaData = cryptoHelper.getDecryptedMetaData(
            metaData = nodeMetaData.stringMeta,
            accountKeyItems = request.accountKeys
        ) ?: throw VaultException(
            majorErrorCode = MajorErrorCode.UPDATE,
            minorErrorCode = MinorErrorCode.FILE_META_DATA_DECRYPTION_FAILED,
            errorMessage = MinorErrorCode.FILE_META_DATA_DECRYPTION_FAILED.message
        )

        // Early exit with avoiding network calls if there is no change in file metadata
        if (!isFileMetaChanged(request.fileInfo, metaData)) {
            Napier.e(
                message = "File metadata not changed",
                throwable = fileMetaNotChangedException,
                tag = "ITPS-KMP ID VAULT SDK"
            )

            throw fileMetaNotChangedException
        }

        // The duplicate lookup runs only for a rename; a category-only or source-only change skips
        // it.
        if (request.fileInfo.fileMetadata.fileName != metaData.stringMeta.fileName) {
            checkFileNameIsNotExist(request)
        }

        val requestModel = createNodeRequestModel(
            request = request,
            metaData = metaData,
            nodeMetaData = nodeMetaData
        )

        // From here on the server holds the new metadata, so later failures are not rethrown.
        val updatedNodeModel = nodeAPI.updateNode(
            model = requestModel,
            bucketId = bucketId,
            nodeId = nodeId,
            token = traceID
        )

        try {
            // May return null, in which case the cached NodeInfoModel carries null metadata.
            val decryptedNodeStringMeta = cryptoHelper.getDecryptedMetaData(
                metaData = updatedNodeModel.stringMeta,
                accountKeyItems = request.accountKeys
            )

            // Node identity, contents and revisions come from the server response, while the
            // bucket, backup set and endpoint IDs come from the request.
            val nodeMetaInfo = NodeInfoModel(
                nodeId = updatedNodeModel.id,
                type = updatedNodeModel.type,
                contentIds = updatedNodeModel.contentIds,
                stringMeta = updatedNodeModel.stringMeta,
                revisions = updatedNodeModel.revisions,
                bucketId = request.fileInfo.bucketId,
                backupSetId = request.fileInfo.backupSetId,
                endpointId = request.fileInfo.endPointId,
                metadata = decryptedNodeStringMeta
            )

            // The content metadata map is passed to the cache as a string under the parameter
            // buckteGraceEndDate.
            val encodedContentMeta = contentMetaMapToString(updatedNodeModel.contentMeta)

            // Update in cache
            nodeListingStore.updateCache(
                nodeInfo = nodeMetaInfo,
                buckteGraceEndDate = encodedContentMeta
            )

            // If this throws, the catch below calls it again with backupStatus = "FAILURE".
            helperService.updateBackupSetLastBackupTime(
                vaultID = request.fileInfo.endPointId,
                backupSetID = request.fileInfo.backupSetId,
                backupSetLocalPath = request.fileInfo.bucketId,
                traceID = request.traceID
            )
        } catch (e: Exception) {
            // Any exception from the decryption, cache update or first backup-time call lands
            // here. This call is not guarded, so an exception it raises escapes the method.
            helperService.updateBackupSetLastBackupTime(
                vaultID = request.fileInfo.endPointId,
                backupSetID = request.fileInfo.backupSetId,
                backupSetLocalPath = request.fileInfo.bucketId,
                traceID = request.traceID,
                backupStatus = "FAILURE"
            )
        }

        Napier.i(
            message = "Node metadata updated",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    }

    /**
     * Any non-null result from the listing lookup for this file info counts as a clash and raises
     * DUPLICATE_FILE_META_DATA.
     */
    private suspend fun checkFileNameIsNotExist(request: VaultUpdateFileRequest) {
        Napier.i(
            message = "Checking file name is not exist",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        val nodelistResponse =
            nodeListingService.getNodeMetadataByVaultFileInfo(request.fileInfo)

        if (nodelistResponse != null) {
            throw VaultException(
                majorErrorCode = MajorErrorCode.UPDATE,
                minorErrorCode = MinorErrorCode.DUPLICATE_FILE_META_DATA,
                errorMessage = MinorErrorCode.DUPLICATE_FILE_META_DATA.message
            )
        }
    }

    /**
     * Builds the update body from three sources: the request supplies name, category and source,
     * the decrypted metadata supplies the rest of the string metadata, and the server node
     * supplies identity and structure.
     */
    private suspend fun createNodeRequestModel(
        request: VaultUpdateFileRequest,
        metaData: MetaData,
        nodeMetaData: NodeMetaData
    ): CreateNodeRequestModel {
        Napier.i(
            message = "Creating node request model",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        // Sent untrimmed, both as the node name and inside the encrypted metadata.
        val fileName = request.fileInfo.fileMetadata.fileName
        val md5 = metaData.stringMeta.md5
        val fileExtension = metaData.stringMeta.fileExtension
        // A blank string falls back to the stored value, so "" or whitespace keeps the old category.
        val category =
            request.fileInfo.fileMetadata.category.ifBlank { metaData.stringMeta.category }
        val fileLastModifiedTime = metaData.stringMeta.fileLastModifiedTime
        // Only modifiedTime is refreshed. md5, file ID, paths, created and modified times and the
        // last backup time are copied from the stored metadata.
        val modifiedTime = getCurrentTimeMillis().toString()
        val createdTime = metaData.stringMeta.fileCreatedTime
        val fileId = metaData.stringMeta.fileId
        val filePath = metaData.stringMeta.filePath
        // ifEmpty, unlike the ifBlank used for category, keeps a whitespace-only source as given.
        val fileSource =
            request.fileInfo.fileMetadata.fileSource.ifEmpty { metaData.stringMeta.fileSource }
        val originalFilePath = metaData.stringMeta.originalFilePath

        val updateStringMetaData = StringMetaData(
            md5 = md5,
            fileName = fileName,
            fileExtension = fileExtension,
            fileId = fileId,
            filePath = filePath,
            fileSource = fileSource,
            originalFilePath = originalFilePath,
            category = category,
            fileCreatedTime = createdTime,
            fileLastModifiedTime = fileLastModifiedTime,
            lastBackupTime = metaData.stringMeta.lastBackupTime,
            modificationTime = modifiedTime
        )

        // Integer and thumbnail metadata are carried over unchanged.
        val metaDataObject = MetaData(
            stringMeta = updateStringMetaData,
            intMeta = metaData.intMeta,
            thumbnailMeta = metaData.thumbnailMeta
        )

        // The whole MetaData object is serialised to JSON before encryption, so it reaches the
        // server as one opaque string.
        val updateMetaDataString: String = Json.encodeToString<MetaData>(metaDataObject)

        val encryptedMetaData = cryptoHelper.getEncryptedMetaData(updateMetaDataString)

        // Type is always "FILE", and id, contentIds, parentId and contentMeta are copied from the
        // server node. The category here is the server node's own category, not the one inside the
        // metadata; if it is null the exception is thrown only after encryption has already run.
        val requestModel = CreateNodeRequestModel(
            id = nodeMetaData.id,
            name = fileName,
            contentIds = nodeMetaData.contentIds,
            type = "FILE",
            category = nodeMetaData.category
                ?: throw VaultException(
                    majorErrorCode = MajorErrorCode.UPDATE,
                    minorErrorCode = MinorErrorCode.CATEGORY_NOT_AVAILABLE,
                    errorMessage = MinorErrorCode.CATEGORY_NOT_AVAILABLE.message
                ),
            parentId = nodeMetaData.parentId,
            stringMeta = encryptedMetaData,
            contentMeta = nodeMetaData.contentMeta
        )

        Napier.d(
            message = "Node request model created",
            tag = "ITPS-KMP ID VAULT SDK"
        )

        return requestModel
    }

    /**
     * Returns true if any of three fields would differ, which is what lets updateNodeMetaData
     * throw before it makes any network call.
     */
    private fun isFileMetaChanged(
        request: VaultFileInfo,
        metaData: MetaData
    ): Boolean {
        Napier.i(
            message = "Checking if file metadata is changed",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        // For example, request name " a.pdf ", category "" and the stored source, against stored
        // name "a.pdf", gives false: the trimmed name matches, a blank category is ignored, and
        // the source is equal. The source is compared untrimmed, so any difference there counts.
        return request.fileMetadata.fileName.trim() != metaData.stringMeta.fileName ||
                (request.fileMetadata.category.trim().isNotEmpty() && request.fileMetadata.category.trim() != metaData.stringMeta.category) ||
                request.fileMetadata.fileSource != metaData.stringMeta.fileSource
    }
}
