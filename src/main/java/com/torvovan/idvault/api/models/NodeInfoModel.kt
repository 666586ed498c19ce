/*
 * Holds one node's ids, content ids and revisions; only stringMeta and metadata may be null, and
 * the class has no @Serializable annotation.
 */
package com.torvovan.idvault.api.models

import com.torvovan.idvault.data.MetaData

import java.util.ArrayList

data class NodeInfoModel(

    val nodeId: String,
    val type: String,
    val contentIds: ArrayList<String>,
    val stringMeta: StringMeta?,
    val revisions: ArrayList<Revision>,
    val bucketId: String,
    val backupSetId: String,
    val endpointId: String,
    val metadata: MetaData?
)
