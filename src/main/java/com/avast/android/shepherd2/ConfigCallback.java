package com.avast.android.shepherd2;

import android.os.Bundle;

/**
 * Callback interface to be notified about new configuration being fetched.
 */
@FunctionalInterface
public interface ConfigCallback {
    /**
     * The callback to be notified with.
     *
     * @param config the bundle holding configuration data.
     */
    void onUpdate(Bundle config);
}
