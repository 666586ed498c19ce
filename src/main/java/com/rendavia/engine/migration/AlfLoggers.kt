/*
 * Shared internal logger of the migration package, tagged "migration_engine".
 */
package com.rendavia.engine.migration

import com.avast.android.logging.Alf

internal val LOGGER: Alf = Alf("migration_engine")
