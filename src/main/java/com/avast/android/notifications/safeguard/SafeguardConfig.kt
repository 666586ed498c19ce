/*
 * Holds Safeguard's construction inputs. Opt-out defaults to false, and storage defaults to the
 * no-backup files directory.
 */
package com.avast.android.notifications.safeguard

import android.content.Context
import java.io.File

data class SafeguardConfig(val context: Context,
                           val userOptOut: Boolean = false,
                           val storageDirectory: File = context.noBackupFilesDir)
