/*
 * Entry points for reporting. Two addEvent overloads take event objects and may reject them with
 * IllegalArgumentException. One call asks for the queued events to be flushed soon, and the others
 * pass referrer timestamps and user context items.
 */
package com.avast.android.burger;

import androidx.annotation.NonNull;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent;
import com.avast.android.burger.reporter.ContextItemData;

import java.util.List;

public interface BurgerInterface {

    void addEvent(@NonNull TemplateBurgerEvent event) throws IllegalArgumentException;


    void addEvent(@NonNull TemplateTimeBaseThresholdEvent event) throws IllegalArgumentException;

    void scheduleImmediateEventQueueFlush();

    void setReferrer(@NonNull String referrer, long clickTimestamp, long installTimestamp);

    void logUserContext(@NonNull ContextItemData userContext);

    void logUserContextList(@NonNull List<ContextItemData> contextItemDataList);
}
