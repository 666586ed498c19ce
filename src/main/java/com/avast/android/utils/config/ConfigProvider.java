package com.avast.android.utils.config;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Config provider.
 */
public abstract class ConfigProvider<T> {
    /**
     * Replaced rather than mutated on each accepted config. Readers receive copies through
     * getConfigBundle.
     */
    protected Bundle mBundle;

    private ConfigChangeListener mListener;
    /**
     * It's not obvious when {@link ConfigChangeListener#onConfigChanged(Bundle)} will be called.
     * It might be on the main thread or not. That's why a user might set this to true if he knows
     * he will be working with UI thread.
     */
    protected boolean mIsOnMainThread;
    private Handler mMainHandler;

    public ConfigProvider() {
        mBundle = new Bundle();
        mIsOnMainThread = false;
    }

    /**
     * Called when new Config object has come and notify also the listener when needed.
     *
     * @param configData Instance of an object containing configuration. Can't be null.
     */
    public void newConfig(@NonNull T configData) {
        // Null is dropped silently, and the current config and listener are left untouched.
        if (configData == null) {
            return;
        }

        // Check if new data are different from current config
        if (!configHasChanged(configData)) {
            // The default configHasChanged always returns true, so every non-null config is
            // applied unless a subclass overrides it.
            return;
        }

        synchronized (this) {
            // Need to override it so we can composite it with old config bundle
            Bundle newBundle = createConfigBundle(configData);

            // A null bundle from the subclass keeps the previous config and skips notification.
            if (newBundle != null) {
                mBundle = newBundle;
            } else {
                return;
            }

            if (mListener == null) {
                return;
            }

            notifyListener();
        }
    }

    /**
     * Sets ConfigChangeListener and provides it with latest config.
     *
     * @param configChangeListener Listener called when config has changed.
     *                             Optional.
     */
    public void setConfigChangeListener(@Nullable ConfigChangeListener configChangeListener) {
        // Passing null clears the listener, after which notifyListener does nothing.
        synchronized (this) {
            mListener = configChangeListener;

            // In case there is already config present
            if (!mBundle.isEmpty()) {
                notifyListener();
            }
        }
    }

    /**
     * Get config data storing it in a Bundle.
     *
     * @return Bundle containing config data.
     */
    @NonNull
    public synchronized Bundle getConfigBundle() {
        return new Bundle(mBundle);
    }

    /**
     * Determine if provided config has changed. Override this if you want to optimize your code.
     *
     * @param newConfig A changed config which is being checked whether it has changed or not.
     * @return True if provider config is different, false otherwise.
     */
    protected boolean configHasChanged(@NonNull T newConfig) {
        return true;
    }

    /**
     * Create a bundle made from provided config.
     *
     * @param configData Config object containing data to be written in a bundle.
     * @return Bundle containing config data.
     */
    @NonNull
    protected abstract Bundle createConfigBundle(@NonNull T configData);

    /**
     * Calls {@link ConfigChangeListener} if exists.
     */
    private void notifyListener() {
        if (mListener != null) {
            // If on main thread just call it
            if (mIsOnMainThread) {
                // The main-thread handler is created lazily, on the first posted notification.
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper());
                }

                // Dispatch new config to main thread handler
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // getConfigBundle runs when the post executes. The listener therefore
                        // receives the config current at that moment, which may be newer than the
                        // one that triggered the post.
                        ConfigChangeListener listener;
                        synchronized (ConfigProvider.this) {
                            listener = mListener;
                        }
                        if (listener != null) {
                            listener.onConfigChanged(getConfigBundle());
                        }
                    }
                });
            } else // If called by provider suppose it's inside some thread without handler
            {
                // Called synchronously while this provider's lock is held, because both callers
                // are inside synchronized (this).
                mListener.onConfigChanged(getConfigBundle());
            }
        }
    }
}
