package com.avast.android.campaigns.internal.http.metadata.resources.data.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ResourcesMetadataDao {
    /**
     * A row with the same url is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object put(@NotNull ResourceMetadataEntity metadata, @NotNull Continuation<? super Unit> continuation);
    @Delete
    void delete(@NotNull ResourceMetadataEntity metadata);
    /**
     * Returns how many rows were removed. Several resources may share one file name.
     */
    @Query("DELETE FROM resources_metadata WHERE filename = :fileName")
    int delete(@Nullable String fileName);
    /**
     * Blanks the etag on every row while keeping URLs, timestamps and file names.
     */
    @Query("UPDATE resources_metadata SET etag=''")
    void clearETags();
    @Query("SELECT * FROM resources_metadata WHERE url = :resourceUrl")
    @Nullable
    ResourceMetadataEntity get(@Nullable String resourceUrl);
}
