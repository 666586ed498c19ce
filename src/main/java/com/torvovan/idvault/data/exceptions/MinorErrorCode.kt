/*
 * Defines the fixed set of minor error codes that VaultBaseException and VaultException carry,
 * each pairing a numeric code with a readable message. Codes are grouped in numeric bands by area:
 * 1xxx validation, 2xxx upload and import with 21xx for quota, 3xxx download and export, 4xxx
 * listing and cache, 5xxx crypto, 6xxx key management, 7xxx file I/O, 8xxx thumbnails, 9xxx
 * common, and 100000 upward for API failures. Because code and message are declared var, each
 * constant holds one assignable pair shared by the whole process. A write to either field is seen
 * by every later reader of that constant.
 */
package com.torvovan.idvault.data.exceptions

/**
 * This enum captures error code and message specific to each failure
 */
enum class MinorErrorCode(var code: Int, var message: String) {
    //region Validation
    INVALID_REQUEST(1000, "Required fields missing"),
    /**
     * Ordinals and the order of values() follow declaration order, so inserting a constant
     * mid-list shifts the ordinal of every later constant while leaving their numeric codes
     * unchanged.
     */
    ACCOUNT_MISMATCH(1001, "NA Guid mismatch"),
    ENDPOINT_ID_EMPTY(1002, "EndPointID is empty"),
    BACKUPSET_ID_EMPTY(1003, "BackupSetID is empty"),
    BUCKET_ID_EMPTY(1004, "BucketID is empty"),
    NODE_ID_EMPTY(1005, "NodeID is empty"),
    CONTENT_ID_EMPTY(1006, "ContentID is empty"),
    FILE_NAME_EMPTY(1007, "File name is empty"),
    FILE_META_DATA_DECRYPTION_FAILED(1008, "Failed to decrypt meta data due to content keys missing"),
    FILE_META_DATA_NOT_CHANGED(1009, "File meta data did not change"),
    DUPLICATE_FILE_META_DATA(1010, "Another file exists with same file name"),
    CATEGORY_NOT_AVAILABLE(1011, "File category missing"),
    CONTENT_LENGTH_MISMATCH(1012, "Content length mismatch"),
    CONTENT_LENGTH_HEADER_NOT_FOUND(1013, "Content length header not found"),
    MISSING_ACCESS_TOKEN(1014,"Access token is missing"),
    FIELD_NAME_EMPTY(1015, "Field name is empty"),
    //endregion

    //region Upload/Import
    UPLOAD_FILE_NOT_FOUND(2001, "Upload file not found"),
    /**
     * Upload codes start at 2001 while validation starts at 1000, so a band's first value is not a
     * fixed offset; check the neighbours before picking a number for a new constant.
     */
    UPLOAD_FILE_NOT_ELIGIBLE(2002, "Upload file not eligible"),
    UPLOAD_RECEIVED_EMPTY_LIST(2003, "Received empty list for upload"),
    UPLOAD_CHUNK_FAILURE(2004, "Upload task processing error"),
    UPLOAD_LIST_SIZE_EXCEEDED(2005, "Upload list size exceeded"),
    UPLOAD_ENCRYPTION_FAILURE(2006, "Upload encryption failure"),
    UPLOAD_NO_CONTENT_IDS(2007, "No content ids in upload task"),
    UPLOAD_REQUEST_TIMEOUT(2008, "Upload request timeout"),
    UPLOAD_FAILURE(2009, "Upload failure"),
    UPLOAD_CHUNK_TASK_SEND_ERROR(2010, "Error while sending chunk upload task to channel"),
    UPLOAD_FILE_TASK_SEND_ERROR(2011, "Error while sending file upload task to channel"),
    UPLOAD_TASK_SEND_ERROR(2012, "Error while sending upload task to channel"),
    MISSING_DATA(2013, "Missing node info to update"),
    UPLOAD_DUPLICATE_FILE(2014, "Duplicate file found in upload list"),
    UPLOAD_FILE_REQUEST_TIMEOUT(2015, "Upload file request timeout"),
    UPLOAD_THUMBNAIL_UNSUPPORTED_COUNT(2016, "Thumbnail upload unsupported thumbnail count"),
    UPLOAD_THUMBNAIL_UNSUPPORTED_SIZE(2017, "Thumbnail upload unsupported size"),
    UPLOAD_THUMBNAIL_UNSUPPORTED_EXTENSION(2018, "Thumbnail upload unsupported extension"),
    UPLOAD_THUMBNAIL_FAILURE(2019, "Thumbnail upload failure"),
    UPLOAD_THUMBNAIL_FAILURE_FILE_NOT_FOUND(2020, "Thumbnail upload failure, file not found"),
    UPLOAD_THUMBNAIL_ELIGIBILITY_INFO_NOT_FOUND(2021, "Thumbnail upload failure, eligigbility info not found"),
    /**
     * This shares its message text with UPLOAD_THUMBNAIL_UNSUPPORTED_SIZE, so in logged output
     * only the numeric code or the constant name tells the two apart.
     */
    UPLOAD_UNSUPPORTED_SIZE(2022, "Thumbnail upload unsupported size"),
    UPLOAD_THUMBNAIL_MISSING_CONTENT_IDS_IN_NODEMETA(2023, "contentIds missing in metadata"),
    UPLOAD_THUMBNAIL_MISSING_CATEGORY_IN_NODEMETA(2024, "data not available in metadata"),
    /**
     * Quota codes jump to 2101 inside the upload band, which leaves 2025 to 2100 free between the
     * thumbnail upload codes and the quota codes.
     */
    UPLOAD_QUOTA_EXCEEDED(2101, "Upload quota exceeded"),
    QUOTA_ADJUSTMENT_GENERIC_FAILURE(2102, "Quota adjustment generic failure"),
    //endregion Upload/Import

    //region Download/Export
    FILE_INTEGRITY_FAILED(3000, "File hash mismatch"),
    /**
     * Chunk-level integrity has its own code next to the whole-file check at 3000, so a hash
     * mismatch can be reported per chunk or per file.
     */
    CHUNK_INTEGRITY_FAILED(3001, "Chunk hash mismatch"),
    MISSING_CONTENT_IDS(3002, "Empty content ids"),
    MISSING_ENCRYPTION_INFO(3003, "Encryption info not in node meta"),
    MISSING_FILE_INFO(3004, "Missing file name or hash part of string meta"),
    INVALID_KEY_INFO(3005, "Invalid key found in node meta"),
    STRING_META_DECRYPT_FAILED(3006, "String meta decrypt failed"),
    WRITE_FAILED(3007, "File write failed"),
    PATH_GET_FAILED(3008, "File path get failed"),
    FILE_SAVE_FAILED(3009, "Generic file save failure"),
    DOWNLOAD_FLOW_EMISSION_FAILED(3010, "Download flow emission failed"),
    DOWNLOAD_EMPTY_CONTENT_META(3011, "Empty content meta"),
    /**
     * Codes 3011 to 3014 are distinct values with closely worded messages, so which one a failure
     * carries depends on the code that raises it, not on the wording.
     */
    MISSING_CONTENT_METADATA(3012, "Missing content metadata"),
    EMPTY_CONTENT_METADATA(3013, "Empty content metadata"),
    MISSING_CONTENTMETA(3014, "Missing content meta"),

    //endregion

    //region MultiListing/On-Demand Refresh
    LISTING_GENERIC_FAILURE(4000, "Listing generic failure"),
    NODE_CACHE_UPDATE_FAILURE(4001, "Update cache failed during nodeList update"),
    BACKUP_SET_CACHE_UPDATE_FAILURE(4002, "Update cache failed during backupSet update"),
    NODE_CACHE_DELETE_FAILURE(4003, "Delete cache failed during nodeList delete"),
    BACKUP_SET_CACHE_DELETE_FAILURE(4004, "Delete cache failed during backupSet delete"),
    GET_ALL_NODE_LIST_CACHE_FAILURE(4005, "Get all NodeList from cache failed"),
    GET_ALL_BACKUP_SET_LIST_CACHE_FAILURE(4006, "Get all BackupSetList from cache failed"),
    GET_NODE_INFO_BY_FILENAME_FAILED(4007, "Get nodeInfo by fileName and bucketId failed"),
    GET_NODE_INFO_BY_BUCKET_ID_FAILED(4008, "Get nodeInfo by bucketId failed"),
    CLEAR_DEVICE_CACHE_FAILURE(4009, "Clear device cache failed"),
    GET_TOTAL_USAGE(4010, "Get total usage failed"),
    GET_TOTAL_FILE_COUNT(4011, "Get total file count failed"),
    GET_BUCKET_INFO(4012, "Get bucket info from cache failed"),

    //endregion

    //region Crypto
    UNSUPPORTED_CRYPTO_ALGORITHM(5000, "Unsupported crypto algorithm"),
    SYMMETRIC_KEY_CREATION_FAILURE(5001, "Failed to create Symmetric algorithm"),
    SYMMETRIC_ENCRYPTION_FAILURE(5002, "Failed to encrypt content using symmetric algorithm"),
    SYMMETRIC_DECRYPTION_FAILURE(5003, "Failed to decrypt content using symmetric algorithm"),
    ASYMMETRIC_ENCRYPTION_FAILURE(5004, "Failed to encrypt content using asymmetric algorithm"),
    ASYMMETRIC_DECRYPTION_FAILURE(5005, "Failed to decrypt content using asymmetric algorithm"),
    UNSUPPORTED_HASHING_ALGORITHM(5006, "Unsupported Hashing algorithm"),
    CONTENT_HASH_FAILURE(5007, "Failed to calculate Hash for content"),
    FILE_HASH_FAILURE(5008, "Failed to calculate Hash for file"),

    //endregion

    //region Key Manager
    NO_ACCOUNT_KEYS(6000, "Account keys required to decrypt content keys"),
    /**
     * 6001 covers account keys that are present but fail to decrypt the content keys, as distinct
     * from 6000, where no account keys are available at all.
     */
    CONTENT_KEYS_INIT_FAILED(6001, "Failed to decrypt content keys using account keys available"),
    ACCOUNT_KEY_MISSING(6002, "Missing required account key"),
    CONTENT_KEY_NOT_FOUND(6003, "Content key not found in server"),

    //endregion

    //region File
    FILE_DELETED_ALREADY(7001, "File is already deleted"),
    INVALID_CHUNK_INDEX(7002, "Invalid Chunk Index"),
    CHUNK_ESTIMATION_FAILED(7003, "Error calculating number of Chunks"),
    FILE_REQUESTED_BYTES_NOT_READ(7004, "Error reading requested number of bytes"),
    FILE_OPEN_ERROR(7005, " Error opening file"),
    FILE_READ_ERROR(7006, "Error reading file"),
    FILE_CREATION_ERROR(7007, "Error creating file"),
    FILE_WRITE_ERROR(7008, "Error writing to file"),
    FILE_CLOSE_ERROR(7009, "Error closing file"),
    //endregion

    // Thumbnail
    GET_THUMBNAIL_FAILED(8000, "Failed to get thumbnails"),
    UPDATE_THUMBNAIL_FAILED(8001, "Failed to update thumbnail cache"),
    DELETE_THUMBNAIL_BY_NODE_ID_FAILED(8002, "Failed to delete thumbnail by nodeId"),
    DELETE_THUMBNAIL_BY_NODE_ID_AND_RESOLUTION_FAILED(8003, "Failed to delete thumbnail by nodeId and resolution"),
    SAVE_THUMBNAIL_FAILED(8004, "Failed to save thumbnail"),
    SAVE_THUMBNAIL_FAILED_FILE_NOT_FOUND(8005, "Failed to save thumbnail, file not found"),
    DELETE_THUMBNAIL_FAILED(8006, "Failed to delete thumbnail"),
    THUMBNAIL_CLEAR_DEVICE_CACHE_FAILURE(8007, "Clear device thumbnail cache failed"),

    // Common/Unassigned
    ENGINE_NOT_INITIALISED(9000, "Engine not initialised"),
    /**
     * A general timeout code, separate from the upload-specific timeouts 2008 and 2015.
     */
    REQUEST_TIMEDOUT(9001, "Request could not be completed within timeout specified"),
    UNSPECIFIED(9999, "Unknown error"),

    // Catch All Code Start
    NSL_ACCOUNT_PUBLIC_KEY_RETRIEVE_FAILED(100_000, "NSL API Failed"),
    /**
     * 100_000 uses Kotlin's digit separator and equals 100000, placing the NSL and NSP API codes
     * above every per-area band.
     */
    NSP_API_FAILED(100_001, "NSP API Failed"),
    /**
     * UNKNOWN reuses 9999 from UNSPECIFIED, so a lookup by numeric code alone cannot tell the two
     * apart. No semicolon follows this last entry, which Kotlin accepts only while the enum
     * declares no members after its constants.
     */
    UNKNOWN(9999, "Internal Exception")
}
