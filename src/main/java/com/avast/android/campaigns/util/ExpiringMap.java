package com.avast.android.campaigns.util;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Simple time-based expiring map implementation.
 */
public class ExpiringMap<K, V> {

    private final long mExpireTime;

    @NonNull
    private final HashMap<K, Long> mExpirationTimes;

    @NonNull
    private final HashMap<K, V> mMap;

    /**
     * Creates the new map with expire time set for all new contents.
     *
     * @param expireTime expire time in milliseconds. Cannot be negative.
     */
    public ExpiringMap(long expireTime) {
        mExpireTime = expireTime;
        mExpirationTimes = new HashMap<>();
        mMap = new HashMap<>();
    }

    /**
     * Clears all expired key-value pairs.
     */
    public void clearExpired() {
        // Iterates over a copy because remove() changes mExpirationTimes; iterating the live entry
        // set would throw ConcurrentModificationException.
        for (Map.Entry<K, Long> entry : new HashSet<>(mExpirationTimes.entrySet())) {
            // An entry expires once the clock reaches its deadline (>=), so with expireTime 0
            // every entry is gone on the next purge.
            if (elapsedRealTime() >= getExpiryTime(entry)) {
                remove(entry.getKey());
            }
        }
    }

    /**
     * Returns the value for particular key.
     *
     * @param key key to search for.
     * @return value for particular key or null if not found.
     */
    @Nullable
    public synchronized V get(K key) {
        // Purging first means an entry whose deadline has passed is not returned.
        clearExpired();

        return mMap.get(key);
    }

    /**
     * Adds key-value pair.
     *
     * @param key   key.
     * @param value value for particular key.
     * @return previous value for particular key (if any, otherwise null)
     */
    @Nullable
    public synchronized V put(K key, V value) {
        clearExpired();

        V ret = mMap.put(key, value);
        // The deadline is now + expireTime; e.g. now 10000 and expireTime 5000 gives 15000.
        // Putting the key again restarts its timer.
        mExpirationTimes.put(key, elapsedRealTime() + mExpireTime);

        return ret;
    }

    /**
     * @return real elapsed time snapshot from the device
     */
    private long elapsedRealTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * @param pair key-value entry
     * @return entry expiration timestamp or 0 if unknown
     */
    private long getExpiryTime(@NonNull Map.Entry<K, Long> pair) {
        //noinspection ConstantConditions
        Long expiryTime = pair.getValue();
        // A missing deadline counts as 0, which the clock has always passed, so such an entry is
        // purged.
        expiryTime = expiryTime == null ? 0 : expiryTime;
        return expiryTime;
    }

    /**
     * Removes value associated with the key.
     *
     * @param key key to remove value for.
     * @return value or null if value was not added for particular key.
     */
    @Nullable
    public synchronized V remove(K key) {
        mExpirationTimes.remove(key);
        return mMap.remove(key);
    }
}
