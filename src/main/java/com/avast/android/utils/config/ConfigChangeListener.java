package com.avast.android.utils.config;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Listener for config changes callbacks.
 */
public interface ConfigChangeListener {

    /**
     * Called when config has changed. It allows user to set the correct configuration to anywhere
     * he wants.
     * <p/>
     * Provided config doesn't have to be necessarily different than previous one. If you need this
     * you should check it by yourself to prevent unnecessary work.
     *
     * @param configData Instance of configuration inside a bundle. Can't be null.
     */
    void onConfigChanged(@NonNull Bundle configData);
}
