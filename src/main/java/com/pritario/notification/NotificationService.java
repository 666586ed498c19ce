/*
 * Runs as the app's notification listener service and hands every system notification callback to
 * plug-in listener objects. In onCreate it reads its own manifest meta-data, turns each key whose
 * value is "notification.listener" into a class name, builds that class through a public
 * constructor taking a Context, and keeps the instances that implement NotificationListener.
 * Connection, posted, removed, interruption-filter, hints and ranking callbacks that arrive off
 * the main thread are re-posted to a lazily created main-looper Handler, one post per listener.
 * Channel, channel-group and disconnect callbacks are called directly on the calling thread, and
 * onDestroy notifies the listeners and then empties the list.
 */
package com.pritario.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretro.symlog.SymLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class NotificationService extends NotificationListenerService {
    private static final String TAG = "NotificationService";
    /**
     * Meta-data value that marks its key as a listener class name; the match is exact, so any
     * other string or a non-string value is ignored.
     */
    private static final String MANIFEST_VALUE = "notification.listener";
    /**
     * Filled only during onCreate and read by every callback, so listener order here is dispatch
     * order; after onDestroy clears it, callbacks reach no listener.
     */
    private final List<NotificationListener> mListeners = new ArrayList<>();
    /**
     * Stays null until the first callback arrives off the main thread; volatile so the
     * double-checked creation in postOnMainThread publishes a fully built Handler.
     */
    private volatile Handler mHandler;

    @Override
    public void onCreate() {
        SymLog.d(TAG, "onCreate");
        super.onCreate();
        // Must run before the loop below, otherwise the list is still empty and no listener would
        // get onCreate.
        loadListeners(this);

        for (NotificationListener listener : mListeners) {
            // Each listener receives the service itself here, while its constructor was given the
            // application context.
            listener.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        SymLog.d(TAG, "onDestroy");
        for (NotificationListener listener : mListeners) {
            listener.onDestroy();
        }

        // Cleared only after every listener has had onDestroy, so none is dropped before it is
        // told.
        mListeners.clear();

        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        SymLog.d(TAG, "onListenerConnected");
        super.onListenerConnected();

        for (final NotificationListener listener : mListeners) {
            // Off the main thread each listener gets its own posted Runnable, so delivery happens
            // later but in list order, since the main Handler runs posts first in, first out.
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onListenerConnected();
                    }
                });
            } else {
                listener.onListenerConnected();
            }

        }
    }

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        SymLog.d(TAG, "onNotificationPosted");
        // A null notification is dropped here, so listeners never receive null in
        // onNotificationPosted.
        if (sbn == null) {
            SymLog.d(TAG, "StatusBarNotification instance is null");
            return;
        }

        for (final NotificationListener listener : mListeners) {
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNotificationPosted(sbn);
                    }
                });
            } else {
                listener.onNotificationPosted(sbn);
            }

        }
    }

    @Override
    public void onNotificationRemoved(final StatusBarNotification sbn) {
        SymLog.d(TAG, "onNotificationRemoved");
        // Same null guard as onNotificationPosted, so onNotificationRemoved never receives null.
        if (sbn == null) {
            SymLog.d(TAG, "StatusBarNotification instance is null");
            return;
        }

        for (final NotificationListener listener : mListeners) {
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNotificationRemoved(sbn);
                    }
                });
            } else {
                listener.onNotificationRemoved(sbn);
            }

        }
    }

    @Override
    public void onInterruptionFilterChanged(final int interruptionFilter) {
        SymLog.d(TAG, "onInterruptionFilterChanged");

        for (final NotificationListener listener : mListeners) {
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInterruptionFilterChanged(interruptionFilter);
                    }
                });
            } else {
                listener.onInterruptionFilterChanged(interruptionFilter);
            }

        }
    }

    @Override
    public void onListenerHintsChanged(final int hints) {
        SymLog.d(TAG, "onListenerHintsChanged");

        for (final NotificationListener listener : mListeners) {
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onListenerHintsChanged(hints);
                    }
                });
            } else {
                listener.onListenerHintsChanged(hints);
            }

        }
    }

    @Override
    public void onNotificationRankingUpdate(final NotificationListenerService.RankingMap rankingMap) {
        SymLog.d(TAG, "onNotificationRankingUpdate");

        for (final NotificationListener listener : mListeners) {
            if (!isOnMainThread()) {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNotificationRankingUpdate(rankingMap);
                    }
                });
            } else {
                listener.onNotificationRankingUpdate(rankingMap);
            }

        }
    }

    @Override
    public void onNotificationChannelGroupModified(String pkg, UserHandle user, NotificationChannelGroup group,
                                                   int modificationType) {
        SymLog.d(TAG, "onNotificationChannelGroupModified");
        for (final NotificationListener listener : mListeners) {
            // Unlike the callbacks above, this one is not moved to the main thread; listeners run
            // on whatever thread the system uses.
            listener.onNotificationChannelGroupModified(pkg, user, group, modificationType);
        }
    }

    @Override
    public void onNotificationChannelModified(String pkg, UserHandle user, NotificationChannel channel,
                                              int modificationType) {
        SymLog.d(TAG, "onNotificationChannelModified");
        for (final NotificationListener listener : mListeners) {
            listener.onNotificationChannelModified(pkg, user, channel, modificationType);
        }
    }

    @Override
    public void onListenerDisconnected() {
        SymLog.d(TAG, "onListenerDisconnected");
        for (final NotificationListener listener : mListeners) {
            // Called directly on the current thread, with no main-thread hop.
            listener.onListenerDisconnected();
        }
    }

    private void loadListeners(Context context) {
        //get the component info
        List<String> classNames = getListenersInManifest(context, this.getClass());
        // Uses getClass() so a subclass declared in the manifest reads its own meta-data, and
        // instances are built with the application context rather than the service.
        createListeners(getApplicationContext(), classNames);
    }

    /**
     * Get all notification listeners from AndroidManifest.xml file.
     * <p>
     * In Android manifest, all valid listeners should be set with
     * "notification.listener" <meta-data>.
     *
     * @param context context used to read the service's meta-data
     * @return classes list of all valid listeners.
     */
    List<String> getListenersInManifest(Context context, Class<?> serviceClazz) {
        SymLog.d(TAG, "get component info.");
        List<String> classes = new ArrayList<>();
        ComponentName cn = new ComponentName(context, serviceClazz);

        try {
            ServiceInfo info;
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed for info.metaData to be filled in; without it no listener
            // would be found.
            info = pm.getServiceInfo(cn, PackageManager.GET_META_DATA);
            Bundle extra = info.metaData;
            if (extra != null) {
                // For a service entry with meta-data name "a.b.MyListener" and value
                // "notification.listener", the key "a.b.MyListener" is added; the result order
                // follows the Bundle's key iteration.
                for (String key : extra.keySet()) {
                    Object value = extra.get(key);
                    if (value != null && (value instanceof String) && MANIFEST_VALUE.equals(value)) {
                        SymLog.d(TAG, "listener: " + key);
                        classes.add(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the service component cannot be resolved the list stays empty and the service
            // runs with no listeners.
            SymLog.e(TAG, "no notification listeners injected.");
        }

        return classes;
    }

    /**
     * Create notification listeners according to the given class names and
     * add the ones created successfully to the listener list.
     *
     * @param classNames classes list of notification listeners.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private void createListeners(Context context, List<String> classNames) {
        SymLog.d(TAG, "create listeners.");
        // Each failure is logged and skipped, so one bad entry does not stop the rest from
        // loading.
        for (String className : classNames) {
            Class clazz;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                SymLog.e(TAG, "can not create listener: " + className);
                continue;
            }

            // all notification listeners should have a contract of constructor:
            // contractor(Context context).
            Object instance = createInstance(clazz, context);
            if (instance == null) {
                SymLog.e(TAG, "can not create instance: " + className);
                continue;
            }

            // A class that builds but does not implement NotificationListener is dropped, although
            // its constructor has already run.
            if (instance instanceof NotificationListener) {
                mListeners.add((NotificationListener) instance);
            } else {
                SymLog.d(TAG, "the class is not a listener " + instance.getClass());
            }
        }
    }

    @Nullable
    static Object createInstance(@NonNull Class<?> clazz, Context context) {
        try {
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Context; an exception thrown inside that constructor comes back as
            // InvocationTargetException and ends in null.
            Constructor constructor = clazz.getConstructor(new Class[]{Context.class});
            return constructor.newInstance(new Object[]{context});
        } catch (NoSuchMethodException e) {
            SymLog.e(TAG, "NoSuchMethodException when getConstructor.");
        } catch (IllegalAccessException e) {
            SymLog.e(TAG, "IllegalAccessException when newInstance.");
        } catch (InstantiationException e) {
            SymLog.e(TAG, "InstantiationException when newInstance.");
        } catch (IllegalArgumentException e) {
            SymLog.e(TAG, "IllegalArgumentException when newInstance.");
        } catch (InvocationTargetException e) {
            SymLog.e(TAG, "InvocationTargetException when newInstance.");
        }

        return null;
    }

    private boolean isOnMainThread() {
        // Compares the current thread's looper with the main one; a thread without a looper gets
        // null, which is not equal, so it counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void postOnMainThread(Runnable runnable) {
        if (mHandler == null) {
            // Locks on the class object, so the lock is shared by every instance; the second null
            // check stops two threads from each creating a Handler.
            synchronized (NotificationService.class) {
                if (mHandler == null) {
                    mHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mHandler.post(runnable);
    }

    /**
     * Contract each manifest-declared listener class implements; the service calls these methods
     * in step with its own lifecycle and system callbacks.
     */
    public interface NotificationListener {
        void onCreate(NotificationService service);

        void onDestroy();

        void onListenerConnected();

        void onNotificationPosted(StatusBarNotification sbn);

        void onNotificationRemoved(StatusBarNotification sbn);

        void onInterruptionFilterChanged(int interruptionFilter);

        void onListenerHintsChanged(int hints);

        void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap);

        void onNotificationChannelGroupModified(String pkg, UserHandle user,
                                                NotificationChannelGroup group, int modificationType);

        void onNotificationChannelModified(String pkg, UserHandle user,
                                           NotificationChannel channel, int modificationType);

        void onListenerDisconnected();
    }
}
