package com.avast.android.utils.io;

/**
 * Told the running total of bytes read or copied after each chunk.
 */
public interface StreamReaderObserver {
    void onProgressChanged(long progress);
}
