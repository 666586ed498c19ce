/*
 * Caches vault node records in a local SQL database and maps rows back through asNodeInfoModel. An
 * insert flattens a node into columns, encoding its content ids, revisions and both metadata forms
 * as JSON text. It also copies the file name and size out of the decrypted metadata, so the usage
 * and file-name queries can read them directly. Batch inserts and deletes each run in one
 * transaction; clearing a bucket or the whole table is a single query.
 */
package com.torvovan.idvault.cache

import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.Revision
import com.torvovan.idvault.api.models.StringMeta
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.utils.asBucketInfo
import com.torvovan.idvault.utils.asNodeInfoModel
import com.torvovan.idvault.utils.contentMetaMapToString
import io.github.aakira.napier.Napier
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Wraps the generated queries for the node cache, one row per node. Lists and metadata are stored
 * as JSON text, in the columns [asNodeInfoModel] reads them back from.
 */
class NodeCache(database: DataCache) {

    /**
     * The generated query object through which every read and write goes.
     */
    private val dbQuery: DataCacheQueries = database.dataCacheQueries

    /**
     * Maps each row with asNodeInfoModel; an empty table gives an empty list.
     */
    fun getAllNodes(): List<NodeInfoModel> {
        Napier.i("Getting all nodes", tag = "ITPS-KMP ID VAULT SDK")
        return dbQuery.selectAllNodes(::asNodeInfoModel).executeAsList()
    }

    /**
     * Null when no row matches; executeAsOneOrNull throws if more than one row matches.
     */
    fun getNodeInfoByFileNameAndBucketId(fileName: String, bucketId: String): NodeInfoModel? =
        dbQuery.selectNodeByFileNameAndBucketId(fileName, bucketId, ::asNodeInfoModel).executeAsOneOrNull()

    /**
     * A null total reads as 0.
     */
    fun getTotalUsage(): Long = dbQuery.getTotalUsage().executeAsOne().totalUsage ?: 0L

    /**
     * executeAsOne throws unless the query yields exactly one row. The mapper turns that row's
     * usage and file count into a BucketInfo.
     */
    fun getBucketInfo(bucketId: String): BucketInfo =
        dbQuery.getUsageDetailsByBucketId(bucketId) { usage, fileCount -> usage.asBucketInfo(fileCount) }
            .executeAsOne()

    /** [contentMetaData]: the node's content metadata as contentMetaMapToString writes it. */
    fun insertNode(nodeInfo: NodeInfoModel, contentMetaData: String?) {
        Napier.i("Inserting node ${nodeInfo.nodeId}", tag = "ITPS-KMP ID VAULT SDK")
        // Lists and metadata objects are stored as JSON text, while absent metadata stays a SQL
        // null. A node without decrypted metadata gets an empty file name and size 0, so it adds
        // nothing to the usage sums.
        dbQuery.insertNode(
            nodeId = nodeInfo.nodeId,
            type = nodeInfo.type,
            bucketId = nodeInfo.bucketId,
            contentKeyId = json.encodeToString(ListSerializer(String.serializer()), nodeInfo.contentIds),
            stringMetaEncrypted = nodeInfo.stringMeta?.let { json.encodeToString(StringMeta.serializer(), it) },
            revisions = json.encodeToString(ListSerializer(Revision.serializer()), nodeInfo.revisions),
            stringMetaDecrypted = nodeInfo.metadata?.let { json.encodeToString(MetaData.serializer(), it) },
            endpointId = nodeInfo.endpointId,
            backupSetId = nodeInfo.backupSetId,
            fileName = nodeInfo.metadata?.stringMeta?.fileName.orEmpty(),
            fileSize = nodeInfo.metadata?.intMeta?.size?.toLong() ?: 0L,
            contentMetaData = contentMetaData
        )
    }

    /** Nodes and their content metadata go in pairs, in one transaction. */
    fun insertNodeList(nodeList: List<NodeInfoModel>, contentMetaData: List<Map<String, String>>) {
        dbQuery.transaction {
            // Metadata is paired by list position, so a node past the end of contentMetaData
            // passes contentMetaMapToString a null map.
            nodeList.forEachIndexed { index, node -> insertNode(node, contentMetaMapToString(contentMetaData.getOrNull(index))) }
        }
    }

    fun deleteNodeList(nodeIdList: List<String>) {
        // All deletes share one transaction, so an exception part way rolls back those already
        // done.
        dbQuery.transaction { nodeIdList.forEach { dbQuery.deleteNodeByNodeId(it) } }
    }

    fun removeAllNodesByBucket(bucketId: String) {
        dbQuery.removeAllNodesForBucket(bucketId)
    }

    fun clear() {
        dbQuery.removeAllNodes()
    }

    private companion object {
        /**
         * One JSON configuration shared by all instances and used here only for encoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
