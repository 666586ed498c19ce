package com.avast.android.shepherd2.configproviders;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.avast.android.shepherd2.LH;
import com.avast.android.shepherd2.Shepherd2Config;

import java.util.concurrent.TimeUnit;

/**
 * Provides configs for Push Notifications Safeguard from Shepherd2.
 *
 */
public final class Shepherd2SafeguardConfigProvider extends BaseShepherd2ConfigProvider {

    /**
     * Section of the Shepherd 2 config the safeguard values are read from.
     */
    public static final String PUSH_CONFIG_SECTION = "safeguard";

    /**
     * Length of the safeguard time window.
     */
    public static final String CONFIG_SAFEGUARD_PERIOD = "notification_safeguard_period";

    /**
     * Maximum number of notifications which can be presented in a safeguard time window.
     */
    public static final String CONFIG_SAFEGUARD_LIMIT = "notification_safeguard_limit";

    /**
     * Default push notifications safeguard time window length (24 hours), used when the config has no value.
     * See {@link Shepherd2SafeguardConfigProvider#CONFIG_SAFEGUARD_PERIOD} for more details about safeguard time window.
     */
    private static final long DEFAULT_SAFEGUARD_PERIOD = TimeUnit.DAYS.toMillis(1);

    /**
     * Default push notifications safeguard limit (1 notification per time window), used when the config has no value.
     * See {@link Shepherd2SafeguardConfigProvider#CONFIG_SAFEGUARD_LIMIT} for more details about safeguard limit.
     */
    private static final int DEFAULT_SAFEGUARD_LIMIT = 1;

    /**
     * Each instance registers its own change listener as soon as it is constructed.
     */
    public Shepherd2SafeguardConfigProvider() {
        enableShepherd2ConfigChangeListening();
    }

    @Override
    @NonNull
    protected Bundle createConfigBundle(@NonNull Shepherd2Config newConfig) {
        Bundle bundle = new Bundle();
        bundle.putLong(CONFIG_SAFEGUARD_PERIOD, newConfig.getLong(PUSH_CONFIG_SECTION, CONFIG_SAFEGUARD_PERIOD, DEFAULT_SAFEGUARD_PERIOD));
        bundle.putInt(CONFIG_SAFEGUARD_LIMIT, newConfig.getInt(PUSH_CONFIG_SECTION, CONFIG_SAFEGUARD_LIMIT, DEFAULT_SAFEGUARD_LIMIT));
        // The bundle is wrapped in an array to fill the single %s placeholder of the log format.
        Object[] objects = new Object[1];
        objects[0] = bundle;
        LH.shepherd2.d("NotificationPush: New configuration received: %s", objects);
        return bundle;
    }

}
