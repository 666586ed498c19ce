/*
 * Checks backup rotation in a temporary folder. With app.log and app.1.log present,
 * renameAllBackupFilesCleanOlder(file, 5) must leave the text that app.1.log held in app.2.log.
 */
package com.avast.android.logging.file

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileLoggerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun rotationShiftsAnExistingNumberedBackup() {
        val file = File(folder.root, "app.log").apply { writeText("current") }
        File(folder.root, "app.1.log").writeText("older")
        val logger = FileLogger(file)

        logger.renameAllBackupFilesCleanOlder(file, 5)

        // Only the shifted backup is checked. The test does not assert what app.log and app.1.log
        // contain after rotation.
        assertEquals("older", File(folder.root, "app.2.log").readText())
        logger.close()
    }
}
