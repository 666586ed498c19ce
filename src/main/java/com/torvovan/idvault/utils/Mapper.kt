/*
 * Converts stored rows and API models into the SDK's node and thumbnail models. JSON text columns
 * are decoded with a lenient Json that ignores unknown keys. Absent lists become empty lists, and
 * missing thumbnail data falls back to RES48 with empty strings or maps. Content metadata is kept
 * as a flat JSON-like string: contentMetaMapToString writes it and contentMetaAsMap reads it back.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.api.models.Revision
import com.torvovan.idvault.api.models.StringMeta
import com.torvovan.idvault.api.models.ThumbnailCacheDataModel
import com.torvovan.idvault.api.models.ThumbnailMetaDataModel
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.ThumbnailMetaData
import com.torvovan.idvault.data.VaultThumbnailResolution
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * A null usage becomes 0, and the nextPage argument is stored as fileCount.
 */
fun Long?.asBucketInfo(nextPage:Long) : BucketInfo {
    return BucketInfo(
        usage = this ?: 0L,
        fileCount = nextPage
    )
}

fun asNodeInfoModel(
    nodeId: String,
    type: String,
    bucketId: String,
    contentIds: String?,
    stringMeta: String?,
    revisions: String?,
    tableMetadata: String?,
    endpointId: String,
    backupSetId: String,
    fileName: String,
    modifiedAt: Long
): NodeInfoModel {
    val json = Json { ignoreUnknownKeys = true }

    // A null column is decoded as an empty JSON array, so contentIds and revisions are never null,
    // while stringMeta and metadata stay null instead.
    val contentIds = json.decodeFromString(ListSerializer(String.serializer()), contentIds ?: "[]")
    val stringMeta = stringMeta?.let { json.decodeFromString<StringMeta>(it) }
    val revisions = json.decodeFromString(ListSerializer(Revision.serializer()), revisions ?: "[]")
    val metaData = tableMetadata?.let { json.decodeFromString<MetaData>(it) }

    return NodeInfoModel(
        nodeId = nodeId,
        type = type,
        contentIds = ArrayList(contentIds),
        stringMeta = stringMeta,
        revisions = ArrayList(revisions),
        bucketId = bucketId,
        backupSetId = backupSetId,
        endpointId = endpointId,
        metadata = metaData
    )

}

fun nodeMetaDataToInfoModel(
    nodeMetaData: NodeMetaData,
    bucketId: String,
    backupSetId: String,
    endpointId: String,
    metaData: MetaData?
): NodeInfoModel {
    return NodeInfoModel(
        nodeId = nodeMetaData.id,
        type = nodeMetaData.type,
        contentIds = nodeMetaData.contentIds,
        stringMeta = nodeMetaData.stringMeta,
        revisions = nodeMetaData.revisions,
        bucketId = bucketId,
        backupSetId = backupSetId,
        endpointId = endpointId,
        metadata = metaData
    )
}

fun thumbnailMetaDataToThumbnailInfo(thumbnailMetaData: ThumbnailMetaData) : ThumbnailInfo {
    return ThumbnailInfo(
        fileName = thumbnailMetaData.fileName,
        path = "",
        resolution = thumbnailMetaData.resolution
    )
}

fun asThumbnailMetaDataModel(
    id:String,
    nodeId :String,
    resolution: String,
    thumbnailLastBackupTime: String) : ThumbnailCacheDataModel {
 return   ThumbnailCacheDataModel(
        id =id,
        nodeId =nodeId,
        resolution = asResolution(resolution),
        thumbnailLastBackupTime = thumbnailLastBackupTime
        )
}
fun asThumbnailMetaData(id: String,contentMeta:String?,metaData: String?) : ThumbnailMetaDataModel {
    val json = Json { ignoreUnknownKeys = true }
    val metaData = metaData?.let { json.decodeFromString<MetaData>(it) }
    // Only the first thumbnailMeta entry is used. If there is none, or the metadata is null, the
    // fallback below is returned and contentMeta is ignored.
    metaData?.thumbnailMeta?.firstOrNull()?.let {
        return  ThumbnailMetaDataModel(
            nodeId = id,
            resolution = it.resolution,
            md5 = it.md5,
            contentMetadata = contentMetaAsMap(contentMeta)
        )
    }
    return  ThumbnailMetaDataModel(
        nodeId = id,
        resolution = VaultThumbnailResolution.RES48,
        md5 = "",
        contentMetadata = emptyMap()
    )
}
fun asThumbnailTimeMetadata(metaData: String?, resolution: String?,nodeId: String): Pair<String,String> {
    val json = Json { ignoreUnknownKeys = true }
    val metaData = metaData?.let { json.decodeFromString<MetaData>(it) }
    val thumbnailUploadTimeMillis=metaData?.thumbnailMeta?.firstOrNull()?.thumbnailUploadTimeStamp

    // Both parts must be non-empty, or a pair of two empty strings is returned; for example, a
    // stored upload time with a null resolution gives ("", "").
    return  if(!thumbnailUploadTimeMillis.isNullOrEmpty() && !resolution.isNullOrEmpty()){
                Pair(thumbnailUploadTimeMillis, resolution)
            }
            else
                 Pair("","")
}

fun asResolution(resolution: String): VaultThumbnailResolution {
    // Matches against each enum constant's toString text exactly, so any other string, including a
    // different letter case, maps to RES48.
    return when(resolution) {
        VaultThumbnailResolution.RES48.toString() -> VaultThumbnailResolution.RES48
        VaultThumbnailResolution.RES100.toString() -> VaultThumbnailResolution.RES100
        VaultThumbnailResolution.RES200.toString() -> VaultThumbnailResolution.RES200
        VaultThumbnailResolution.RES300.toString() -> VaultThumbnailResolution.RES300
        else -> VaultThumbnailResolution.RES48
    }
}

fun contentMetaMapToString(map: Map<String,String>?) :String?{
    if(map.isNullOrEmpty())
        return null
    return buildString {
        append("{")
        map.entries.forEachIndexed { index, entry ->
            append("\"${entry.key}\":\"${entry.value}\"")
            if (index < map.size - 1) append(",") // Add comma if not the last item
        }
        append("}")
    }

}
fun contentMetaAsMap(mapAsString:String?):Map<String,String> {
        if(mapAsString.isNullOrEmpty() || mapAsString=="{}") return emptyMap()
        val mapContent = mapAsString.trim().removePrefix("{").removeSuffix("}")
        if (mapContent.isEmpty()) return emptyMap()

        // Splits only on commas with a quote on both sides, so a comma inside a value stays in
        // place. Each piece is then split at its first colon and the quotes are stripped, so
        // {"a":"1","b":"x:y"} yields a=1 and b=x:y. A repeated key keeps its last value.
        return mapContent.split(Regex("(?<=\"),(?=\")")).associate {
            val (key, value) = it.split(":", limit = 2)
            key.trim().removeSurrounding("\"") to value.trim().removeSurrounding("\"")
        }

}
