/*
 * A migration step: a tag, a need check, and a suspending migrate that reports a Result.
 */
package com.rendavia.engine.migration

interface DataMigration {
    val tag: String

    val isMigrationNeeded: Boolean

    suspend fun migrate(): Result<Unit>
}
