package com.avast.android.burger.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Settings {

    /**
     * Name of the SharedPreferences file. Renaming it orphans every stored value.
     */
    String BURGER_PREFERENCES = "burger";

    /**
     * DefaultSettings returns -1 when no time is stored for kind.
     */
    long getEventTimeQueued(@NonNull String kind);

    void setEventTimeQueued(@NonNull String kind, long time);

    @Nullable
    String getDeviceInfoFingerprint();

    void storeDeviceInfoFingerprint(@NonNull String fingerprint);

    /**
     * @return true if this is the first first run, false otherwise.
     */
    boolean isFirstRunAtomic();

    /**
     * DefaultSettings returns 0 when no version has been stored.
     */
    long getStoredConfigVersion();

    void storeConfigVersion(long version);

    /**
     * @return true if device info has been successfully sent, false otherwise.
     */
    boolean deviceInfoSent();

    void setDeviceInfoDone();

    /**
     * @return Returns the count the device info event has been delayed already.
     */
    int getDeviceInfoScheduleCount();

    void setDeviceInfoScheduleCount(int count);

    long getBurgerJobSendTime();

    void setUploadSendTime();

    /**
     * DefaultSettings creates and persists the current time on the first read.
     */
    long getRegularBurgerJobSendTime();

    void setRegularUploadSendTime();

    /**
     * This method adds random offset to {@link #getRegularBurgerJobSendTime()}.
     *
     * @param maxRandomTime Maximum time in milliseconds which the send time should be shifted by.
     */
    void addRandomTimeToRegularBurgerJobSendTime(long maxRandomTime);

    boolean isDuplicateInstallFilterNeeded();

    void setDuplicateInstallFilterNeeded(boolean state);

    boolean isReferrerInfoProcessed();

    void setReferrerInfoProcessed();
}
