/*
 * Persists the library's scheduling times and one-time flags in a private SharedPreferences file
 * named by BURGER_PREFERENCES. Every write uses apply(), so a value is visible in memory at once
 * and reaches disk in the background. Send times are epoch milliseconds, with -1 meaning unset.
 * The ordinary and regular job times are created from the current clock on first read, and
 * getBurgerJobSendTime returns whichever of the two is later. The first-run state is cached in an
 * AtomicBoolean so that one call per stored state reports true.
 */
package com.avast.android.burger.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.burger.util.LH;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public final class DefaultSettings implements Settings {

    private static final String KEY_DEVICE_INFO_FINGERPRINT = "deviceInfoFingerprint";

    private static final String KEY_FIRST_RUN_DONE = "firstRunDone";

    private static final String KEY_CONFIG_VERSION = "configVersion";

    private static final String KEY_DEVICE_INFO_DONE = "deviceInfoDone";

    private static final String KEY_DEVICE_INFO_COUNT = "deviceInfoScheduleCount";

    private static final String KEY_BURGER_JOB_SEND_TIME = "burgerJob";

    private static final String KEY_REGULAR_BURGER_JOB_SEND_TIME = "burgerJobRegular";

    private static final String KEY_DUPLICATE_INSTALL_FILTER = "duplicateInstallRemovalComplete";

    private static final String KEY_REFERRAL_RECEIVER_ENABLED = "referralReceiverEnabled";

    private static final String KEY_REFERRAL_INFO_PROCESSED = "referralInfoProcessed";

    /**
     * Shared by all instances and used only to draw the offset for the regular send time.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SharedPreferences mPreferences;

    /**
     * Starts true only when the stored first-run flag is absent or false, and is flipped at most
     * once per instance.
     */
    private final AtomicBoolean mFirstRunAtomic;

    @Inject
    public DefaultSettings(Context context) {
        mPreferences = context.getSharedPreferences(BURGER_PREFERENCES, Context.MODE_PRIVATE);

        mFirstRunAtomic = new AtomicBoolean(!mPreferences.getBoolean(KEY_FIRST_RUN_DONE, false));
    }

    @Override
    public long getEventTimeQueued(@NonNull String kind) {
        // The event kind itself is the preference key, and -1 comes back when that kind has never
        // been stored.
        return mPreferences.getLong(kind, -1);
    }

    @Override
    public void setEventTimeQueued(@NonNull String kind, long time) {
        mPreferences.edit()
                .putLong(kind, time)
                .apply();
    }

    @Nullable
    @Override
    public String getDeviceInfoFingerprint() {
        return mPreferences.getString(KEY_DEVICE_INFO_FINGERPRINT, null);
    }

    @Override
    public void storeDeviceInfoFingerprint(@NonNull String fingerprint) {
        mPreferences.edit()
                .putString(KEY_DEVICE_INFO_FINGERPRINT, fingerprint)
                .apply();
    }

    @Override
    public boolean isFirstRunAtomic() {
        // compareAndSet lets exactly one caller win even when threads race, and that caller also
        // persists the flag. Every later call on this instance returns false.
        if (mFirstRunAtomic.compareAndSet(true, false)) {
            mPreferences.edit()
                    .putBoolean(KEY_FIRST_RUN_DONE, true)
                    .apply();
            return true;
        }
        return false;
    }

    @Override
    public long getStoredConfigVersion() {
        // Yields 0 when no configuration version has been stored yet.
        return mPreferences.getLong(KEY_CONFIG_VERSION, 0);
    }

    @Override
    public void storeConfigVersion(long version) {
        mPreferences.edit()
                .putLong(KEY_CONFIG_VERSION, version)
                .apply();
    }

    @Override
    public boolean deviceInfoSent() {
        return mPreferences.getBoolean(KEY_DEVICE_INFO_DONE, false);
    }

    @Override
    public void setDeviceInfoDone() {
        mPreferences.edit()
                .putBoolean(KEY_DEVICE_INFO_DONE, true)
                .apply();
    }

    @Override
    public int getDeviceInfoScheduleCount() {
        return mPreferences.getInt(KEY_DEVICE_INFO_COUNT, 0);
    }

    @Override
    public void setDeviceInfoScheduleCount(int count) {
        mPreferences.edit()
                .putInt(KEY_DEVICE_INFO_COUNT, count)
                .apply();
    }

    @Override
    public long getBurgerJobSendTime() {
        long time = mPreferences.getLong(KEY_BURGER_JOB_SEND_TIME, -1);

        // Example: with the key missing, the current time (say 1000) is stored, but the local time
        // stays -1, so the result comes from the regular send time.
        if (time == -1) {// create new send time
            setBurgerJobSendTime(System.currentTimeMillis());
        }

        long regularNextSendTime = getRegularBurgerJobSendTime();
        // Returns the later of the two times, so a regular time of 5000 and a job time of 3000
        // give 5000.
        return (regularNextSendTime > time) ? regularNextSendTime : time;
    }

    private void setBurgerJobSendTime(long time) {
        mPreferences.edit().putLong(KEY_BURGER_JOB_SEND_TIME, time).apply();
    }

    @Override
    public void setUploadSendTime() {
        // Stamps the ordinary job time with now; this is the value that getBurgerJobSendTime
        // weighs against the regular time.
        setBurgerJobSendTime(System.currentTimeMillis());
    }

    @Override
    public long getRegularBurgerJobSendTime() {
        long time = mPreferences.getLong(KEY_REGULAR_BURGER_JOB_SEND_TIME, -1);

        // An unset regular time is replaced by now, stored, and returned on this same call.
        if (time == -1) {// create new send time
            time = System.currentTimeMillis();
            setRegularBurgerJobSendTime(time);
        }

        return time;
    }

    private void setRegularBurgerJobSendTime(long time) {
        mPreferences.edit().putLong(KEY_REGULAR_BURGER_JOB_SEND_TIME, time).apply();
    }

    @Override
    public void setRegularUploadSendTime() {
        setRegularBurgerJobSendTime(System.currentTimeMillis());
    }

    @Override
    public void addRandomTimeToRegularBurgerJobSendTime(long maxRandomTime) {
        final long storedTime = mPreferences.getLong(KEY_REGULAR_BURGER_JOB_SEND_TIME, -1);

        // nextDouble lies in [0,1), so the offset falls in [0, maxRandomTime). For example, a
        // maximum of 3600000 and a draw of 0.25 give 900000 ms, logged as 15 minutes and added to
        // the stored time.
        if (storedTime != -1) { // Randomize regular send time only when there is one already planned
            long offset = (long) (RANDOM.nextDouble() * maxRandomTime);
            LH.burger.v("Shifting upload send time by %d minutes",
                    TimeUnit.MILLISECONDS.toMinutes(offset));
            setRegularBurgerJobSendTime(storedTime + offset);
        }
    }

    @Override
    public boolean isDuplicateInstallFilterNeeded() {
        // Defaults to true, so the filter counts as needed until it is explicitly set to false.
        return mPreferences.getBoolean(KEY_DUPLICATE_INSTALL_FILTER, true);
    }

    @Override
    public void setDuplicateInstallFilterNeeded(boolean state) {
        mPreferences.edit()
                .putBoolean(KEY_DUPLICATE_INSTALL_FILTER, state)
                .apply();
    }

    private boolean isReferralReceiverEnabled() {
        return mPreferences.getBoolean(KEY_REFERRAL_RECEIVER_ENABLED, false);
    }

    @Override
    public boolean isReferrerInfoProcessed() {
        boolean enabled = isReferralReceiverEnabled();
        boolean processed = mPreferences.getBoolean(KEY_REFERRAL_INFO_PROCESSED, false);
        // Counts as processed only when the processed flag is set and the receiver flag is off, so
        // processed true with enabled true gives false.
        return !enabled && processed;
    }

    @Override
    public void setReferrerInfoProcessed() {
        // Both flags are written through one editor and applied together, so
        // isReferrerInfoProcessed returns true afterwards.
        mPreferences.edit()
                .putBoolean(KEY_REFERRAL_INFO_PROCESSED, true)
                .putBoolean(KEY_REFERRAL_RECEIVER_ENABLED, false)
                .apply();
    }
}
