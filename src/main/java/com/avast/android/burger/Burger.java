package com.avast.android.burger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.InstallInfoEvent;
import com.avast.android.burger.event.LifecycleApplicationUIStartedEvent;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.config.DefaultBurgerConfigProvider;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.internal.dagger.DaggerBurgerComponent;
import com.avast.android.burger.reporter.ContextItemData;
import com.avast.android.burger.reporter.UserContextReporter;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.FilteringAlf;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.config.ConfigProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Queues events for sending and logs user context data.
 */
final public class Burger implements Application.ActivityLifecycleCallbacks, BurgerInterface {

    /**
     * Set only after the constructor returns; if construction throws, it stays false and init can
     * be called again.
     */
    private static boolean sInitialized = false;

    @Inject
    BurgerCore mBurgerCore;

    @Inject
    UserContextReporter mUserContextReporter;

    @Inject
    Settings mSettings;

    @Inject
    BurgerConfigProvider mConfigProvider;

    /**
     * start runs last because mBurgerCore stays null until injection fills it.
     */
    private Burger(@NonNull BurgerComponent burgerComponent) {
        // Init Dagger ComponentHolder
        ComponentHolder.init(burgerComponent);
        // Inject
        burgerComponent.injectBurger(this);

        mBurgerCore.start();
    }

    /**
     * Adds an install info event for the referrer, only if referrer info was not processed yet.
     *
     * @param referrer referrer string
     */
    @Override
    synchronized public void setReferrer(@NonNull String referrer, long clickTimeSec, long installTimeSec) {
        // The referrer is recorded once, and later calls return early. If addEvent throws, the
        // flag is never set, so a later call can try again.
        if (mSettings.isReferrerInfoProcessed()) {
            return;
        }

        addEvent(InstallInfoEvent.create(referrer, clickTimeSec, installTimeSec));

        mSettings.setReferrerInfoProcessed();
    }

    /**
     * <p>
     *     Initializes Burger and registers it for the application's activity lifecycle callbacks.
     * </p>
     *
     * @throws IllegalStateException if Burger already initialized.
     */
    synchronized public static Burger initWithApp(@NonNull Application application, @NonNull BurgerConfig config, @NonNull ConfigProvider configProvider) {
        // Callbacks are registered only after init succeeds; a second call throws before
        // registering anything.
        Burger burger = init(application, config, configProvider);
        application.registerActivityLifecycleCallbacks(burger);
        return burger;
    }

    /**
     * <p>
     *     Initializes Burger functions. It can be initialized only once.
     * </p>
     *
     * @throws IllegalStateException if Burger already initialized.
     */
    synchronized
    public static Burger init(@NonNull Context context, @NonNull BurgerConfig config, @NonNull ConfigProvider configProvider) throws IllegalStateException, IllegalArgumentException {
        // Both init paths lock the class, so two concurrent calls cannot both pass this check; the
        // second one throws.
        if (sInitialized) {
            throw new IllegalStateException("Burger is already initialized!");
        }
        // Log levels are applied even if building the component afterwards fails.
        LH.burger.mLogLevel = config.getLogLevel();
        LH.burgerEvents.mLogLevel = config.getLogLevel();

        BurgerComponent burgerComponent = DaggerBurgerComponent.builder()
                .burgerConfigProvider(new DefaultBurgerConfigProvider(config))
                .configProvider(configProvider)
                .context(context)
                .build();

        Burger burger = new Burger(burgerComponent);
        sInitialized = true;
        return burger;
    }

    /**
     * Adds {@code burgerEvent} to send queue.
     *
     * @throws java.lang.IllegalArgumentException if the event type wasn't set
     */
    @Override
    public void addEvent(@NonNull TemplateBurgerEvent burgerEvent) throws IllegalArgumentException {
        if (!EventUtils.isEventValid(burgerEvent.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }
        mBurgerCore.addEvent(burgerEvent);
    }

    /**
     * The same method as {@link #addEvent(TemplateBurgerEvent)} but there will be a check for a threshold.
     * The general rule is that in some time period only one event with specific type will be allowed.
     *
     * @throws IllegalArgumentException if the event type wasn't set
     */
    @Override
    public void addEvent(@NonNull TemplateTimeBaseThresholdEvent burgerEvent) throws IllegalArgumentException {
        // Validity is checked before the threshold, so an invalid event throws even when it would
        // have been filtered out.
        if (!EventUtils.isEventValid(burgerEvent.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }

        FilteringAlf burgerEvents = LH.burgerEvents;
        burgerEvents.v("Adding event:\n%s", burgerEvent.toString());

        String type = burgerEvent.getEventType();
        // The threshold is tracked per event type: the last queued time for this type decides,
        // through EventUtils.ignoreEvent, whether the event is dropped.
        long previousTime = mSettings.getEventTimeQueued(type);
        if (EventUtils.ignoreEvent(burgerEvent, previousTime)) {
            burgerEvents.v("Threshold filter - ignoring event:\n%s", burgerEvent.toString());
            return;
        }

        mBurgerCore.addEvent(burgerEvent);
        // The time is stored only for events that were actually queued, so ignored events do not
        // push the window forward.
        mSettings.setEventTimeQueued(type, System.currentTimeMillis());
    }

    /**
     * Schedule immediate event queue processing.
     */
    @Override
    public void scheduleImmediateEventQueueFlush() {
        mBurgerCore.scheduleImmediateEventQueueFlush();
    }

    /**
     * For app LifecycleCallback, needed for observing "app open" event.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Fires on every activity resume, including moves between activities, with the prefix and
        // open-UI interval read from config each time.
        addEvent(new LifecycleApplicationUIStartedEvent(mConfigProvider.getConfig().getProductEventTypePrefix(), mConfigProvider.getConfig().getOpenUIInterval()));
    }

    @Override
    public void logUserContext(@NonNull ContextItemData data) {
        mUserContextReporter.logUserContextItem(data);
    }

    @Override
    public void logUserContextList(@NonNull List<ContextItemData> data) {
        mUserContextReporter.logUserContextItem(data);
    }

    //region ActivityLifecycleCallbacks
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // No impl
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // No impl
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // No impl
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // No impl
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // No impl
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // No impl
    }
    //endregion
}
