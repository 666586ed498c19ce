/*
 * Covers NodeCache and BackupSetDetailCache on one SQLDelight DataCache. The Android driver is
 * opened with a null name, which gives an in-memory database, so each test instance starts empty.
 * Node rows feed both the usage totals and the bucket lookups. A backup-set row's presence and its
 * flag decide whether a quota refresh is needed.
 */
package com.torvovan.idvault.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.torvovan.idvault.api.models.BackupSetStatistic
import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.StringMeta
import com.torvovan.idvault.data.IntMetaData
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.StringMetaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vault's SQLDelight cache: nodes and backup-set rows written and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultDataCacheTest {
    private val database = DataCache(
        AndroidSqliteDriver(DataCache.Schema, ApplicationProvider.getApplicationContext(), null)
    )
    private val nodes = NodeCache(database)
    private val backupSets = BackupSetDetailCache(database)

    /**
     * Every node lands in bucket b1 and set s1 and differs only in id, name and size. Read-back is
     * compared with a freshly built equal model.
     */
    private fun node(id: String, fileName: String, size: Int) = NodeInfoModel(
        nodeId = id, type = "file", contentIds = arrayListOf("c-$id"),
        stringMeta = StringMeta("k1", "enc", "iv"), revisions = arrayListOf(), bucketId = "b1",
        backupSetId = "s1", endpointId = "e1",
        metadata = MetaData(StringMetaData("md5", fileName, "pdf"), IntMetaData(size))
    )

    @Test
    fun nodesAreStoredAndReadBack() {
        // Sizes 10 and 5 give total usage 15 across two files in bucket b1.
        nodes.insertNodeList(listOf(node("n1", "a.pdf", 10), node("n2", "b.pdf", 5)), listOf(mapOf("k" to "v")))

        assertEquals(15L, nodes.getTotalUsage())
        assertEquals(BucketInfo(usage = 15, fileCount = 2), nodes.getBucketInfo("b1"))
        val read = nodes.getNodeInfoByFileNameAndBucketId("a.pdf", "b1")
        assertEquals(node("n1", "a.pdf", 10), read)
        // The lookup by file name is scoped by bucket, so the same name in another bucket returns
        // null.
        assertNull(nodes.getNodeInfoByFileNameAndBucketId("a.pdf", "other"))

        nodes.deleteNodeList(listOf("n1"))
        assertEquals(listOf("n2"), nodes.getAllNodes().map { it.nodeId })
        // After n1 is deleted, clearing bucket b1 removes n2 and total usage drops to 0.
        nodes.removeAllNodesByBucket("b1")
        assertEquals(0L, nodes.getTotalUsage())
    }

    @Test
    fun quotaRefreshFlagFollowsTheBackupSetRow() {
        // With no backup-set row for the bucket, a refresh counts as needed.
        assertTrue(backupSets.checkIfQuotaRefreshIsNeeded("b1"))
        backupSets.insertBackupSetDetails(BackupSetStatistic(
            "s1", "e1", "vault_default", "phone", 100, 3, null, null, null, "OK", null, null, "b1"
        ))
        assertFalse(backupSets.checkIfQuotaRefreshIsNeeded("b1"))
        // This sets the flag on the existing row again, so the next check returns true.
        backupSets.updateQuotaRefreshNeeded("b1")
        assertTrue(backupSets.checkIfQuotaRefreshIsNeeded("b1"))
        // Usage is overwritten from the inserted 100 to 7. The 1 goes in the middle argument.
        backupSets.updateUsageDetails(7, 1, "b1")
        assertEquals(7L, backupSets.getBackupSetDetailsByBucketId("b1")?.usage)
    }
}
