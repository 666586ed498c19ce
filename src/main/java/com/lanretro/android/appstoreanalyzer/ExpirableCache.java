package com.lanretro.android.appstoreanalyzer;

import androidx.collection.LruCache;

/**
 * A cache implementation that supports expiration policy.
 * An element which has existed in the cache for longer than a defined
 * time duration is no longer returned.
 *
 * @param <K> type of key
 * @param <V> type of value to be cached
 */
public class ExpirableCache<K, V> {
    /**
     * Entries are evicted by count in LRU order. Expiry is checked only on read, so expired
     * entries stay and count toward size until evicted, overwritten or removed.
     */
    private final LruCache<K, CachedValue<V>> mCache;
    private long mTimeToLive;

    /**
     * Constructor.
     *
     * @param maxSize    the maximum number of entries in the cache.
     * @param timeToLive elements which have been stored in cached for longer time than this
     *                   will not be returned by {@link #get}.
     */
    public ExpirableCache(int maxSize, long timeToLive) {
        mCache = new LruCache<>(maxSize);
        mTimeToLive = timeToLive;
    }

    /**
     * Returns the value for {@code key} if it exists in the cache and has not
     * expired, otherwise null.
     */
    public V get(K key) {
        // Reading an expired entry still marks it as recently used in the LRU order.
        return getValue(mCache.get(key));
    }

    /**
     * Caches {@code value} for {@code key}. The value is moved to the head of
     * the queue.
     */
    public void put(K key, V value) {
        // Wrapping lets a null value be stored, but get then returns null, just as for a miss.
        // Re-putting a key resets its age.
        mCache.put(key, new CachedValue<>(value));
    }

    /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}, or null if there was none or it had expired.
     */
    public final V remove(K key) {
        // An expired entry is still removed even though null is returned.
        return getValue(mCache.remove(key));
    }

    /**
     * Clears the cache.
     */
    public void evictAll() {
        mCache.evictAll();
    }

    /**
     * Returns the total number of cached entries.
     */
    public int size() {
        // Includes entries that have expired but not yet been evicted.
        return mCache.size();
    }

    /**
     * Sets the TTL, this will take effect immediately and applied to the entries
     * that have existed in the cache.
     */
    public void setTimeToLive(long timeToLive) {
        // Age is computed at read time, so a shorter TTL hides existing entries at once and a
        // longer one revives them.
        mTimeToLive = timeToLive;
    }

    /**
     * Gets the real value from the cached element.
     * @param element might be from {@link #get(Object)} or {@link #remove(Object)}
     */
    private V getValue(CachedValue<V> element) {
        if (element != null) {
            long timeSinceCreation = System.currentTimeMillis() - element.getTime();
            // The bound is inclusive and in wall-clock milliseconds. With a TTL of 1000 and an
            // entry stored at t=0, the entry is returned at t=1000 and null at t=1001. A change to
            // the system clock shifts every entry's age.
            if (timeSinceCreation <= mTimeToLive) {
                return element.getValue();
            }
        }
        return null;
    }

    /**
     * The element stored in the cache which includes both cached value and the timestamp.
     * @param <V> type of the cached value.
     */
    private static class CachedValue<V> {
        public final V mValue;

        private final long mTime;

        /**
         * Constructor.
         * @param value to be cached
         */
        public CachedValue(V value) {
            mValue = value;
            mTime = System.currentTimeMillis();
        }

        /**
         * Gets the cached value.
         * @return the cached value
         */
        public V getValue() {
            return mValue;
        }

        /**
         * Gets the cache time in milliseconds
         * @return the time when the value is cached
         */
        public long getTime() {
            return mTime;
        }
    }
}
