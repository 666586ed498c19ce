/*
 * Provides typed reads and writes over the NodeList, BackupSetDetails and ThumbnailMetaData tables
 * through an SQLDelight driver. Each read comes as a pair of overloads: a generic one takes a
 * mapper that receives the cursor columns by position, and a plain one passes a mapper that builds
 * a row type. Reads return lazy Query objects; the SQL runs only when a caller executes or
 * observes them. Each write runs its statement on the driver and then calls notifyQueries with the
 * table it touched, so listening queries on that table are told to re-run. The parameterized
 * selects are private inner Query subclasses that hold their bind values and register listeners on
 * the tables they read.
 */
package com.torvovan.idvault.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl, which supplies the transaction support and the notifyQueries call that
 * every write method here uses after changing a table.
 */
public class DataCacheQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads every NodeList row, with columns mapped by index in SELECT order 0 to 10. The !! on
   * nodeId, type, bucketId, endpointId, backupSetId, fileName and fileSize means a NULL stored in
   * any of them throws during mapping. The contentMetaData column that insertNode writes is not
   * selected here; getThumbnailContentMetaDataAndMD5ByNodeId reads it.
   */
  public fun <T : Any> selectAllNodes(mapper: (
    nodeId: String,
    type: String,
    bucketId: String,
    contentKeyId: String?,
    stringMetaEncrypted: String?,
    revisions: String?,
    stringMetaDecrypted: String?,
    endpointId: String,
    backupSetId: String,
    fileName: String,
    fileSize: Long,
  ) -> T): Query<T> = Query(-145615600, arrayOf("NodeList"), driver, "DataCache.sq",
      "selectAllNodes", """
  |SELECT NodeList.nodeId, NodeList.type, NodeList.bucketId, NodeList.contentKeyId, NodeList.stringMetaEncrypted, NodeList.revisions, NodeList.stringMetaDecrypted, NodeList.endpointId, NodeList.backupSetId, NodeList.fileName, NodeList.fileSize
  |FROM NodeList
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  })

  /**
   * Builds a SelectAllNodes for each row. Argument order must match the mapper's parameter order,
   * because both are positional.
   */
  public fun selectAllNodes(): Query<SelectAllNodes> = selectAllNodes { nodeId, type, bucketId,
      contentKeyId, stringMetaEncrypted, revisions, stringMetaDecrypted, endpointId, backupSetId,
      fileName, fileSize ->
    SelectAllNodes(
      nodeId,
      type,
      bucketId,
      contentKeyId,
      stringMetaEncrypted,
      revisions,
      stringMetaDecrypted,
      endpointId,
      backupSetId,
      fileName,
      fileSize
    )
  }

  /**
   * Returns at most one row because of LIMIT 1. If several rows share the fileName and bucketId,
   * the SQL has no ORDER BY, so it does not say which one comes back. The mapper parameter is
   * named bucketId_ so it does not clash with the method's own bucketId argument.
   */
  public fun <T : Any> selectNodeByFileNameAndBucketId(
    fileName: String,
    bucketId: String,
    mapper: (
      nodeId: String,
      type: String,
      bucketId_: String,
      contentKeyId: String?,
      stringMetaEncrypted: String?,
      revisions: String?,
      stringMetaDecrypted: String?,
      endpointId: String,
      backupSetId: String,
      fileName: String,
      fileSize: Long,
    ) -> T,
  ): Query<T> = SelectNodeByFileNameAndBucketIdQuery(fileName, bucketId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * Plain overload that yields a SelectNodeByFileNameAndBucketId.
   */
  public fun selectNodeByFileNameAndBucketId(fileName: String, bucketId: String):
      Query<SelectNodeByFileNameAndBucketId> = selectNodeByFileNameAndBucketId(fileName, bucketId) {
      // fileName_ and bucketId_ are the row's values. They are kept apart from the method
      // arguments of the same names.
      nodeId, type, bucketId_, contentKeyId, stringMetaEncrypted, revisions, stringMetaDecrypted,
      endpointId, backupSetId, fileName_, fileSize ->
    SelectNodeByFileNameAndBucketId(
      nodeId,
      type,
      bucketId_,
      contentKeyId,
      stringMetaEncrypted,
      revisions,
      stringMetaDecrypted,
      endpointId,
      backupSetId,
      fileName_,
      fileSize
    )
  }

  /**
   * Only bucketId is asserted non-null. usage, fileCount and needQuotaRefresh are read with
   * getLong and may be null. needQuotaRefresh is used as a flag that the writes below set to 0 or
   * 1.
   */
  public fun <T : Any> selectAllBackupSetDetails(mapper: (
    bucketId: String,
    usage: Long?,
    fileCount: Long?,
    lastBackupTime: String?,
    lastBackupStatus: String?,
    lastBackupErrorCode: String?,
    needQuotaRefresh: Long?,
  ) -> T): Query<T> = Query(-1613619421, arrayOf("BackupSetDetails"), driver, "DataCache.sq",
      "selectAllBackupSetDetails", """
  |SELECT BackupSetDetails.bucketId, BackupSetDetails.usage, BackupSetDetails.fileCount, BackupSetDetails.lastBackupTime, BackupSetDetails.lastBackupStatus, BackupSetDetails.lastBackupErrorCode, BackupSetDetails.needQuotaRefresh
  |FROM BackupSetDetails
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  })

  /**
   * Maps straight to the BackupSetDetails row type instead of a separate result class, because it
   * selects every column of the table.
   */
  public fun selectAllBackupSetDetails(): Query<BackupSetDetails> = selectAllBackupSetDetails {
      bucketId, usage, fileCount, lastBackupTime, lastBackupStatus, lastBackupErrorCode,
      needQuotaRefresh ->
    BackupSetDetails(
      bucketId,
      usage,
      fileCount,
      lastBackupTime,
      lastBackupStatus,
      lastBackupErrorCode,
      needQuotaRefresh
    )
  }

  /**
   * Filters on bucketId with no LIMIT, so the Query yields every matching row. A bucket with no
   * record gives an empty result.
   */
  public fun <T : Any> selectBackupSetDetailsByBucketId(bucketId: String, mapper: (
    bucketId_: String,
    usage: Long?,
    fileCount: Long?,
    lastBackupTime: String?,
    lastBackupStatus: String?,
    lastBackupErrorCode: String?,
    needQuotaRefresh: Long?,
  ) -> T): Query<T> = SelectBackupSetDetailsByBucketIdQuery(bucketId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)
    )
  }

  /**
   * Plain overload that returns BackupSetDetails rows.
   */
  public
      fun selectBackupSetDetailsByBucketId(bucketId: String): Query<BackupSetDetails> = selectBackupSetDetailsByBucketId(bucketId)
      { bucketId_, usage, fileCount, lastBackupTime, lastBackupStatus, lastBackupErrorCode,
          needQuotaRefresh ->
    BackupSetDetails(
      bucketId_,
      usage,
      fileCount,
      lastBackupTime,
      lastBackupStatus,
      lastBackupErrorCode,
      needQuotaRefresh
    )
  }

  /**
   * Computes usage from NodeList instead of reading the stored value. An aggregate without GROUP
   * BY always returns one row: SUM is NULL when no node matches and COUNT is 0. So usage is
   * nullable while fileCount is asserted non-null. For example, nodes of 100 and 250 bytes in the
   * bucket give (350, 2), and an empty bucket gives (null, 0).
   */
  public fun <T : Any> getUsageDetailsByBucketId(bucketId: String, mapper: (usage: Long?, fileCount: Long) -> T): Query<T> = GetUsageDetailsByBucketIdQuery(bucketId) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)!!
    )
  }

  /**
   * Wraps the single aggregate row in GetUsageDetailsByBucketId.
   */
  public fun getUsageDetailsByBucketId(bucketId: String): Query<GetUsageDetailsByBucketId> = getUsageDetailsByBucketId(bucketId) { usage, fileCount ->
    GetUsageDetailsByBucketId(
      usage,
      fileCount
    )
  }

  /**
   * Reads the usage and fileCount last stored in BackupSetDetails, both nullable. Unlike
   * getUsageDetailsByBucketId, this returns no row at all when the bucket has no record.
   */
  public fun <T : Any> getUsageFromBackupSetDetails(bucketId: String, mapper: (usage: Long?, fileCount: Long?) -> T): Query<T> = GetUsageFromBackupSetDetailsQuery(bucketId) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)
    )
  }

  /**
   * Wraps the stored usage pair in GetUsageFromBackupSetDetails.
   */
  public fun getUsageFromBackupSetDetails(bucketId: String): Query<GetUsageFromBackupSetDetails> = getUsageFromBackupSetDetails(bucketId) { usage, fileCount ->
    GetUsageFromBackupSetDetails(
      usage,
      fileCount
    )
  }

  /**
   * Matches ThumbnailMetaData on both nodeId and resolution. All four columns are asserted
   * non-null, so a NULL in any of them throws while mapping.
   */
  public
      fun <T : Any> getThumbnailMetaDataByNodeIdAndResolution(nodeId: String, resolution: String,
      mapper: (
    id: String,
    nodeId_: String,
    resolution_: String,
    localCachedTime: String,
  ) -> T): Query<T> = GetThumbnailMetaDataByNodeIdAndResolutionQuery(nodeId, resolution) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * Returns ThumbnailMetaData rows directly, since every column of that table is selected.
   */
  public
      fun getThumbnailMetaDataByNodeIdAndResolution(nodeId: String,
      resolution: String): Query<ThumbnailMetaData> = getThumbnailMetaDataByNodeIdAndResolution(nodeId,
      resolution) { id, nodeId_, resolution_, localCachedTime ->
    ThumbnailMetaData(
      id,
      nodeId_,
      resolution_,
      localCachedTime
    )
  }

  /**
   * Reads contentMetaData and stringMetaDecrypted for one node from NodeList. Both are nullable,
   * and no row comes back if the node is absent.
   */
  public fun <T : Any> getThumbnailContentMetaDataAndMD5ByNodeId(nodeId: String, mapper: (
    nodeId_: String,
    contentMetaData: String?,
    stringMetaDecrypted: String?,
  ) -> T): Query<T> = GetThumbnailContentMetaDataAndMD5ByNodeIdQuery(nodeId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  /**
   * Wraps the three columns in GetThumbnailContentMetaDataAndMD5ByNodeId.
   */
  public fun getThumbnailContentMetaDataAndMD5ByNodeId(nodeId: String):
      Query<GetThumbnailContentMetaDataAndMD5ByNodeId> = getThumbnailContentMetaDataAndMD5ByNodeId(nodeId)
      { nodeId_, contentMetaData, stringMetaDecrypted ->
    GetThumbnailContentMetaDataAndMD5ByNodeId(
      nodeId_,
      contentMetaData,
      stringMetaDecrypted
    )
  }

  /**
   * The caller has three cases to tell apart: no row means the bucket has no record, a row holding
   * null means the column is NULL, and otherwise the value is 0 or 1 as written by the flag
   * updates below.
   */
  public fun <T : Any> checkNeedQuotaRefresh(bucketId: String, mapper: (needQuotaRefresh: Long?) -> T): Query<T> = CheckNeedQuotaRefreshQuery(bucketId) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Wraps the flag in CheckNeedQuotaRefresh.
   */
  public fun checkNeedQuotaRefresh(bucketId: String): Query<CheckNeedQuotaRefresh> = checkNeedQuotaRefresh(bucketId) { needQuotaRefresh ->
    CheckNeedQuotaRefresh(
      needQuotaRefresh
    )
  }

  /**
   * Sums fileSize across all buckets. The result is null, not 0, when NodeList is empty, because
   * SUM over no rows is NULL.
   */
  public fun <T : Any> getTotalUsage(mapper: (totalUsage: Long?) -> T): Query<T> = Query(-689682993,
      arrayOf("NodeList"), driver, "DataCache.sq", "getTotalUsage", """
  |SELECT SUM(fileSize) AS totalUsage
  |FROM NodeList
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getLong(0)
    )
  })

  /**
   * Wraps the total in GetTotalUsage.
   */
  public fun getTotalUsage(): Query<GetTotalUsage> = getTotalUsage { totalUsage ->
    GetTotalUsage(
      totalUsage
    )
  }

  /**
   * Joins the two tables on nodeId, so a row appears only when the node exists and a thumbnail
   * record with that id is attached to that same node. Columns come back in the order
   * stringMetaDecrypted, localCachedTime, nodeId.
   */
  public
      fun <T : Any> getThumbnailMetaDataAndCachedTime(nodeId: String, id: String, mapper: (
    stringMetaDecrypted: String?,
    localCachedTime: String,
    nodeId_: String,
  ) -> T): Query<T> = GetThumbnailMetaDataAndCachedTimeQuery(nodeId, id) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Plain overload that yields GetThumbnailMetaDataAndCachedTime.
   */
  public
      fun getThumbnailMetaDataAndCachedTime(nodeId: String,
      id: String): Query<GetThumbnailMetaDataAndCachedTime> = getThumbnailMetaDataAndCachedTime(nodeId,
      id) { stringMetaDecrypted, localCachedTime, nodeId_ ->
    GetThumbnailMetaDataAndCachedTime(
      stringMetaDecrypted,
      localCachedTime,
      nodeId_
    )
  }

  /**
   * INSERT OR REPLACE means that a row conflicting on a unique constraint is deleted and this one
   * is written in its place, rather than the statement failing.
   */
  public fun insertNode(
    nodeId: String,
    type: String,
    bucketId: String,
    contentKeyId: String?,
    stringMetaEncrypted: String?,
    revisions: String?,
    stringMetaDecrypted: String?,
    endpointId: String,
    backupSetId: String,
    fileName: String,
    fileSize: Long,
    contentMetaData: String?,
  ) {
    // The 12 passed here is the bind parameter count and must equal the number of ? placeholders.
    // Indices 0 to 11 below follow the column list order.
    driver.execute(1833329855, """
        |INSERT OR REPLACE INTO NodeList(nodeId, type, bucketId, contentKeyId, stringMetaEncrypted, revisions, stringMetaDecrypted, endpointId, backupSetId, fileName, fileSize, contentMetaData)
        |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 12) {
          bindString(0, nodeId)
          bindString(1, type)
          bindString(2, bucketId)
          // Nullable values such as contentKeyId bind as SQL NULL when null.
          bindString(3, contentKeyId)
          bindString(4, stringMetaEncrypted)
          bindString(5, revisions)
          bindString(6, stringMetaDecrypted)
          bindString(7, endpointId)
          bindString(8, backupSetId)
          bindString(9, fileName)
          bindLong(10, fileSize)
          bindString(11, contentMetaData)
        }
    // Tells queries listening on NodeList, including the Query objects returned above, that their
    // results may have changed.
    notifyQueries(1833329855) { emit ->
      emit("NodeList")
    }
  }

  /**
   * Writes or replaces one bucket record. The seven bound values follow the column list order, and
   * null Longs bind as SQL NULL.
   */
  public fun insertBackupSetDetails(
    bucketId: String,
    usage: Long?,
    fileCount: Long?,
    lastBackupTime: String?,
    lastBackupStatus: String?,
    lastBackupErrorCode: String?,
    needQuotaRefresh: Long?,
  ) {
    driver.execute(1008240159, """
        |INSERT OR REPLACE INTO BackupSetDetails(bucketId, usage, fileCount, lastBackupTime, lastBackupStatus, lastBackupErrorCode, needQuotaRefresh)
        |VALUES(?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindString(0, bucketId)
          bindLong(1, usage)
          bindLong(2, fileCount)
          bindString(3, lastBackupTime)
          bindString(4, lastBackupStatus)
          bindString(5, lastBackupErrorCode)
          bindLong(6, needQuotaRefresh)
        }
    // Notifies listeners on BackupSetDetails, such as the queries that read usage and the refresh
    // flag.
    notifyQueries(1008240159) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Writes or replaces one thumbnail record. Its nodeId is what getThumbnailMetaDataAndCachedTime
   * joins on.
   */
  public fun insertThumbnailMetaData(
    id: String,
    nodeId: String,
    resolution: String,
    localCachedTime: String,
  ) {
    driver.execute(1783684286, """
        |INSERT OR REPLACE INTO ThumbnailMetaData(id, nodeId, resolution, localCachedTime)
        |VALUES(?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, id)
          bindString(1, nodeId)
          bindString(2, resolution)
          bindString(3, localCachedTime)
        }
    notifyQueries(1783684286) { emit ->
      emit("ThumbnailMetaData")
    }
  }

  /**
   * Stores new usage figures and clears needQuotaRefresh to 0 in the same statement. An UPDATE
   * changes nothing when the bucket has no record, so insertBackupSetDetails must have created the
   * row first. The values from getUsageDetailsByBucketId fit here directly, for example (350, 2).
   */
  public fun updateUsageInCache(
    usage: Long?,
    fileCount: Long?,
    bucketId: String,
  ) {
    driver.execute(-887399351, """
        |UPDATE BackupSetDetails
        |SET usage = ?, fileCount = ?, needQuotaRefresh = 0
        |WHERE bucketId = ?
        """.trimMargin(), 3) {
          // Binds usage and fileCount in SET order, then bucketId for the WHERE clause.
          bindLong(0, usage)
          bindLong(1, fileCount)
          bindString(2, bucketId)
        }
    notifyQueries(-887399351) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Only lastBackupTime changes, and passing null stores NULL. An absent bucket leaves the table
   * unchanged.
   */
  public fun updateLastBackupTimeInCache(lastBackupTime: String?, bucketId: String) {
    driver.execute(-68561525, """
        |UPDATE BackupSetDetails
        |SET lastBackupTime = ?
        |WHERE bucketId = ?
        """.trimMargin(), 2) {
          bindString(0, lastBackupTime)
          bindString(1, bucketId)
        }
    notifyQueries(-68561525) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Sets the flag that checkNeedQuotaRefresh reads. The flag is cleared again by
   * unsetQuotaRefreshNeeded or updateUsageInCache.
   */
  public fun setQuotaRefreshNeeded(bucketId: String) {
    driver.execute(-1486543882, """
        |UPDATE BackupSetDetails
        |SET needQuotaRefresh = 1
        |WHERE bucketId = ?
        """.trimMargin(), 1) {
          bindString(0, bucketId)
        }
    notifyQueries(-1486543882) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Clears the flag without touching usage or fileCount.
   */
  public fun unsetQuotaRefreshNeeded(bucketId: String) {
    driver.execute(1307936765, """
        |UPDATE BackupSetDetails
        |SET needQuotaRefresh = 0
        |WHERE bucketId = ?
        """.trimMargin(), 1) {
          bindString(0, bucketId)
        }
    notifyQueries(1307936765) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Removes only the NodeList row. ThumbnailMetaData rows for that node stay until
   * deleteThumbnailMetaDataByNodeId removes them.
   */
  public fun deleteNodeByNodeId(nodeId: String) {
    driver.execute(1748294597, """
        |DELETE FROM NodeList
        |WHERE nodeId = ?
        """.trimMargin(), 1) {
          bindString(0, nodeId)
        }
    notifyQueries(1748294597) { emit ->
      emit("NodeList")
    }
  }

  /**
   * Takes no bind block, since the statement has 0 parameters. Afterwards getTotalUsage yields
   * null.
   */
  public fun removeAllNodes() {
    driver.execute(1602605208, """DELETE FROM NodeList""", 0)
    notifyQueries(1602605208) { emit ->
      emit("NodeList")
    }
  }

  /**
   * Clears one bucket's nodes, after which getUsageDetailsByBucketId for it returns (null, 0).
   */
  public fun removeAllNodesForBucket(bucketId: String) {
    driver.execute(-1732394405, """
        |DELETE FROM NodeList
        |WHERE bucketId = ?
        """.trimMargin(), 1) {
          bindString(0, bucketId)
        }
    notifyQueries(-1732394405) { emit ->
      emit("NodeList")
    }
  }

  /**
   * Deletes every bucket record, so the flag and usage reads return no rows afterwards.
   */
  public fun removeBackupSetDetails() {
    driver.execute(2023474666, """DELETE FROM BackupSetDetails""", 0)
    notifyQueries(2023474666) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Deletes the record for one bucket and leaves its NodeList rows in place.
   */
  public fun removeBackupSetDetailsForBucket(bucketId: String) {
    driver.execute(1880205641, """
        |DELETE FROM BackupSetDetails
        |WHERE bucketId = ?
        """.trimMargin(), 1) {
          bindString(0, bucketId)
        }
    notifyQueries(1880205641) { emit ->
      emit("BackupSetDetails")
    }
  }

  /**
   * Deletes by the thumbnail record's own id.
   */
  public fun deleteThumbnailMetaDataById(id: String) {
    driver.execute(-820378114, """
        |DELETE FROM ThumbnailMetaData
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }
    notifyQueries(-820378114) { emit ->
      emit("ThumbnailMetaData")
    }
  }

  /**
   * Deletes every thumbnail record for the node, whatever its resolution.
   */
  public fun deleteThumbnailMetaDataByNodeId(nodeId: String) {
    driver.execute(266145312, """
        |DELETE FROM ThumbnailMetaData
        |WHERE nodeId = ?
        """.trimMargin(), 1) {
          bindString(0, nodeId)
        }
    notifyQueries(266145312) { emit ->
      emit("ThumbnailMetaData")
    }
  }

  /**
   * Empties ThumbnailMetaData and notifies its listeners.
   */
  public fun deleteAllThumbnailMetaData() {
    driver.execute(-1812363415, """DELETE FROM ThumbnailMetaData""", 0)
    notifyQueries(-1812363415) { emit ->
      emit("ThumbnailMetaData")
    }
  }

  /**
   * Holds the bind values so that each execution, including a re-run after a NodeList
   * notification, binds the same fileName and bucketId again.
   */
  private inner class SelectNodeByFileNameAndBucketIdQuery<out T : Any>(
    public val fileName: String,
    public val bucketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers only on NodeList, because that is the only table this SELECT reads.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("NodeList", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("NodeList", listener = listener)
    }

    /**
     * Runs the SQL each time the Query is executed. The 2 is the number of bind parameters.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(573978812, """
    |SELECT NodeList.nodeId, NodeList.type, NodeList.bucketId, NodeList.contentKeyId, NodeList.stringMetaEncrypted, NodeList.revisions, NodeList.stringMetaDecrypted, NodeList.endpointId, NodeList.backupSetId, NodeList.fileName, NodeList.fileSize
    |FROM NodeList
    |WHERE fileName = ? AND bucketId = ?
    |LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, fileName)
      bindString(1, bucketId)
    }

    /**
     * The file and query label appear when the Query is printed or logged.
     */
    override fun toString(): String = "DataCache.sq:selectNodeByFileNameAndBucketId"
  }

  /**
   * Re-runs after BackupSetDetails notifications and binds the stored bucketId on each execution.
   */
  private inner class SelectBackupSetDetailsByBucketIdQuery<out T : Any>(
    public val bucketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BackupSetDetails", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BackupSetDetails", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-475560418, """
    |SELECT BackupSetDetails.bucketId, BackupSetDetails.usage, BackupSetDetails.fileCount, BackupSetDetails.lastBackupTime, BackupSetDetails.lastBackupStatus, BackupSetDetails.lastBackupErrorCode, BackupSetDetails.needQuotaRefresh
    |FROM BackupSetDetails
    |WHERE bucketId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, bucketId)
    }

    override fun toString(): String = "DataCache.sq:selectBackupSetDetailsByBucketId"
  }

  /**
   * Listens on NodeList even though it reports usage. Its figures are computed from node rows, so
   * insertNode and the delete methods are what change them.
   */
  private inner class GetUsageDetailsByBucketIdQuery<out T : Any>(
    public val bucketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("NodeList", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("NodeList", listener = listener)
    }

    /**
     * COUNT(*) counts the matching rows, and the SUM skips NULL fileSize values.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(94291055, """
    |SELECT SUM(fileSize) AS usage, COUNT(*) AS fileCount
    |FROM NodeList
    |WHERE bucketId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, bucketId)
    }

    override fun toString(): String = "DataCache.sq:getUsageDetailsByBucketId"
  }

  /**
   * Listens on BackupSetDetails because it reads the stored usage columns. Changes to NodeList
   * alone do not notify it.
   */
  private inner class GetUsageFromBackupSetDetailsQuery<out T : Any>(
    public val bucketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BackupSetDetails", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BackupSetDetails", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(730444443, """
    |SELECT usage, fileCount
    |FROM BackupSetDetails
    |WHERE bucketId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, bucketId)
    }

    override fun toString(): String = "DataCache.sq:getUsageFromBackupSetDetails"
  }

  /**
   * Binds nodeId, then resolution, in the order of the WHERE clause.
   */
  private inner class GetThumbnailMetaDataByNodeIdAndResolutionQuery<out T : Any>(
    public val nodeId: String,
    public val resolution: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("ThumbnailMetaData", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("ThumbnailMetaData", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(489732294, """
    |SELECT ThumbnailMetaData.id, ThumbnailMetaData.nodeId, ThumbnailMetaData.resolution, ThumbnailMetaData.localCachedTime
    |FROM ThumbnailMetaData
    |WHERE nodeId = ? AND resolution = ?
    """.trimMargin(), mapper, 2) {
      bindString(0, nodeId)
      bindString(1, resolution)
    }

    override fun toString(): String =
        "DataCache.sq:getThumbnailMetaDataByNodeIdAndResolution"
  }

  /**
   * Reacts to NodeList writes, since both contentMetaData and stringMetaDecrypted live in that
   * table.
   */
  private inner class GetThumbnailContentMetaDataAndMD5ByNodeIdQuery<out T : Any>(
    public val nodeId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("NodeList", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("NodeList", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1544485097, """
    |SELECT NodeList.nodeId, NodeList.contentMetaData, NodeList.stringMetaDecrypted
    |FROM NodeList
    |WHERE nodeId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, nodeId)
    }

    override fun toString(): String =
        "DataCache.sq:getThumbnailContentMetaDataAndMD5ByNodeId"
  }

  /**
   * Reacts to every BackupSetDetails write, including the flag updates.
   */
  private inner class CheckNeedQuotaRefreshQuery<out T : Any>(
    public val bucketId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("BackupSetDetails", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("BackupSetDetails", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1757712189, """
    |SELECT needQuotaRefresh
    |FROM BackupSetDetails
    |WHERE bucketId = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, bucketId)
    }

    override fun toString(): String = "DataCache.sq:checkNeedQuotaRefresh"
  }

  /**
   * Bind order is nodeId and then id, matching the two placeholders in the WHERE clause.
   */
  private inner class GetThumbnailMetaDataAndCachedTimeQuery<out T : Any>(
    public val nodeId: String,
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on both tables because the join reads both. A write to either NodeList or
     * ThumbnailMetaData can change the result.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("NodeList", "ThumbnailMetaData", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("NodeList", "ThumbnailMetaData", listener = listener)
    }

    /**
     * The inner JOIN drops thumbnail records whose nodeId has no NodeList row.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(151038909, """
    |SELECT NodeList.stringMetaDecrypted, ThumbnailMetaData.localCachedTime, NodeList.nodeId
    |FROM NodeList
    |JOIN ThumbnailMetaData
    |ON NodeList.nodeId = ThumbnailMetaData.nodeId
    |WHERE NodeList.nodeId = ? AND ThumbnailMetaData.id = ?
    """.trimMargin(), mapper, 2) {
      bindString(0, nodeId)
      bindString(1, id)
    }

    override fun toString(): String =
        "DataCache.sq:getThumbnailMetaDataAndCachedTime"
  }
}
