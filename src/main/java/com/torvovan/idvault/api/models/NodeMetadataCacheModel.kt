/*
 * Pairs a mutable list of node info models with backup-set statistics.
 */
package com.torvovan.idvault.api.models

data class NodeMetadataCacheModel(val nodeList : ArrayList<NodeInfoModel>,
                             val backupSetStatistic: BackupSetStatistic)
