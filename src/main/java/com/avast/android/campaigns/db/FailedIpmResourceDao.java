/*
 * Room DAO over the failed_resources table: rows are upserted or deleted one entity at a time, and
 * read back or counted in full.
 */
package com.avast.android.campaigns.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Messagings whose resources failed to download, kept for the next download attempt.
 */
@Dao
public interface FailedIpmResourceDao {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void put(FailedIpmResourceEntity data);

    @Delete
    void delete(FailedIpmResourceEntity data);

    @Query("SELECT * FROM failed_resources")
    List<FailedIpmResourceEntity> getAll();

    @Query("SELECT COUNT(*) FROM failed_resources")
    long count();
}
