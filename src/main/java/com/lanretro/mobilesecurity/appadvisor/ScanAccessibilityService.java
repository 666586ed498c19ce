/*
 * Runs as an accessibility service and passes its callbacks on to listener objects named in its
 * own manifest meta-data. In onCreate it first patches the node-info pool when SdkUtils asks for
 * it. It then collects each meta-data key whose value is "accessibility.listener" and creates that
 * class by reflection. Events, configuration changes, connection and destruction go to the
 * listeners in list order. onServiceConnected creates the serviceInfo object, and setEventTypes
 * changes that same object, so setEventTypes may only be called after connection.
 */
package com.lanretro.mobilesecurity.appadvisor;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lanretro.accessibilityhelper.AccessibilityHelper;
import com.lanretro.accessibilityhelper.AccessibilityListener;
import com.lanretro.accessibilityhelper.SdkUtils;
import com.lanretro.symlog.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@TargetApi(14)
public class ScanAccessibilityService extends AccessibilityService {

    private static final String TAG = "AccessibilityService";
    private static final String LISTENER_VALUE = "accessibility.listener";
    private List<AccessibilityListener> listeners;
    private AccessibilityServiceInfo serviceInfo;

    /**
     * Returns null on any of the caught reflection failures. An exception thrown inside the
     * constructor arrives as InvocationTargetException and also gives null. With hasParam false,
     * the context argument is ignored.
     */
    static Object createInstance(Class<?> cls, boolean hasParam, Context context) {
        Object obj = null;
        try {
            Constructor<?> cons = hasParam ? cls.getConstructor(Context.class) : cls.getConstructor();
            obj = hasParam ? cons.newInstance(context) : cons.newInstance();
        } catch (NoSuchMethodException e) {
            // This case is expected when a class has no Context constructor and the caller falls
            // back to the no-arg one, which is why it is logged only at verbose level.
            Logger.verbose(TAG, "NoSuchMethodException when getConstructor.");
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "IllegalAccessException when newInstance.");
        } catch (InstantiationException e) {
            Logger.error(TAG, "InstantiationException when newInstance.");
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "IllegalArgumentException when newInstance.");
        } catch (InvocationTargetException e) {
            Logger.error(TAG, "InvocationTargetException when newInstance.");
        }

        return obj;
    }

    /**
     * The class names are the meta-data keys, not the values. For example, an entry with name
     * "com.example.MyListener" and value "accessibility.listener" adds "com.example.MyListener".
     * If the component can't be found, a warning is logged and the list comes back empty.
     */
    static List<String> getListenerClassNames(Context context, Class<?> cls) {
        Logger.verbose(TAG, "get component info.");
        List<String> classNamesList = new ArrayList<>();
        ComponentName componentName = new ComponentName(context, cls);
        PackageManager packageManager = context.getPackageManager();
        ServiceInfo serviceInfo;
        try {
            serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
            BaseBundle metadata = serviceInfo.metaData;
            for (String key : metadata.keySet()) {
                Object value = metadata.get(key);
                // An entry is skipped when its value is missing, is not a String, or is any other
                // string.
                if (value == null || !(value instanceof String) || !LISTENER_VALUE.equals(value))
                    continue;
                Logger.verbose(TAG, "listener: " + key);
                classNamesList.add(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(TAG, "no accessibility listeners injected.");
        }

        return classNamesList;
    }

    /**
     * The returned list keeps the order of the names. An entry is dropped, with an error logged,
     * when its class can't be loaded, can't be built with either constructor, or doesn't implement
     * AccessibilityListener.
     */
    static List<AccessibilityListener> createListeners(Context context, List<String> classNamesList) {
        Logger.verbose(TAG, "initiate listeners.");
        List<AccessibilityListener> listenersList = new ArrayList<>();
        for (String className : classNamesList) {
            Class<?> cls;
            try {
                cls = Class.forName(className);
            } catch (ClassNotFoundException e) {
                Logger.error(TAG, "can not initiate listener: " + className);
                continue;
            }

            // The Context constructor is tried first. The no-arg constructor is used only when
            // that attempt returns null.
            Object obj = createInstance(cls, /* hasParam = */ true, context);
            if (obj == null)
                obj = createInstance(cls, /* hasParam = */ false, null);
            if (obj == null) {
                Logger.error(TAG, "can not create instance: " + className);
            } else {
                if (obj instanceof AccessibilityListener) {
                    listenersList.add((AccessibilityListener) obj);
                } else {
                    Logger.error(TAG, "the class is not a listener " + obj.getClass());
                }
            }
        }
        return listenersList;
    }

    /**
     * Uses reflection to empty the static pool inside AccessibilityNodeInfo. It sets the pool size
     * to 0 and swaps the backing array for a zero-length one. Any reflection failure is logged and
     * the service goes on without the patch. onCreate runs this before any listener is created.
     */
    private void patchNodeInfoPool() {
        if (!SdkUtils.needsPatch()) {
            Logger.debug(TAG, "skipping patch for AccessibilityNodeInfo pool");
            return;
        }

        try {
            Logger.debug(TAG, "applying patch for AccessibilityNodeInfo pool");

            Field sPool = AccessibilityNodeInfo.class.getDeclaredField("sPool");
            sPool.setAccessible(true);

            Class<?> poolCls = Class.forName("android.util.Pools$SimplePool");
            Field mPool = poolCls.getDeclaredField("mPool");
            mPool.setAccessible(true);

            Field mPoolSize = poolCls.getDeclaredField("mPoolSize");
            mPoolSize.setAccessible(true);

            // sPool is static, which is why the field is read with a null receiver.
            Object o = sPool.get(null);
            mPoolSize.setInt(o, 0);
            mPool.set(o, new Object[0]);
            Logger.debug(TAG, "successfully applied patch to AccessibilityNodeInfo pool");
        } catch (ClassNotFoundException e) {
            Logger.errorWithException(TAG, e.getMessage(), e);
        } catch (NoSuchFieldException e) {
            Logger.errorWithException(TAG, e.getMessage(), e);
        } catch (IllegalAccessException e) {
            Logger.errorWithException(TAG, e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            Logger.errorWithException(TAG, e.getMessage(), e);
        } catch (SecurityException e) {
            Logger.errorWithException(TAG, e.getMessage(), e);
        }
    }

    /**
     * Replaces the whole event mask instead of adding to it, then applies the full serviceInfo.
     * Before onServiceConnected has run, serviceInfo is still null.
     */
    public void setEventTypes(int type) {
        serviceInfo.eventTypes = type;
        setServiceInfo(serviceInfo);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // This relies on onCreate having filled listeners.
        for (AccessibilityListener listener : listeners) {
            listener.onAccessibilityEvent(event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (AccessibilityListener listener : listeners) {
            listener.onConfigurationChanged(newConfig);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(TAG, "onCreate");
        patchNodeInfoPool();

        List<String> listenerClassNames = getListenerClassNames(getApplicationContext(), getClass());
        listeners = createListeners(getApplicationContext(), listenerClassNames);
        Logger.verbose(TAG, "inject " + listeners.size() + " listeners.");
        // Each listener gets this service, which gives it a way to call setEventTypes later.
        for (AccessibilityListener listener : listeners) {
            listener.onCreate(this);
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy");
        // Listeners are notified before the list is cleared. The helper is reset before
        // super.onDestroy runs.
        for (AccessibilityListener listener : listeners) {
            listener.onDestroy();
        }
        listeners.clear();
        AccessibilityHelper.reset();
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
        Logger.info(TAG, "service been interrupted.");
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        Logger.info(TAG, "onServiceConnected");
        // A new object is created on every connection, so values set by an earlier setEventTypes
        // call are lost here.
        serviceInfo = new AccessibilityServiceInfo();

        // If you only want this service to work with specific applications,
        // set their package names here. Otherwise, when the service is
        // activated, it will listen to events from all applications.
        serviceInfo.packageNames = null;

        // Set the type of feedback your service will provide.
        serviceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;

        // Set the minimum amount of time between two events being dispatched.
        // (This is zero by default.  Here we set it at 100ms.)
        serviceInfo.notificationTimeout = 100;

        // flags starts at 0 on a new object, so this OR leaves FLAG_REPORT_VIEW_IDS as the only
        // flag set.
        serviceInfo.flags |= AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;

        // Listeners are notified only after serviceInfo exists, so a setEventTypes call made from
        // their onServiceConnected finds the object ready.
        for (AccessibilityListener listener : listeners) {
            listener.onServiceConnected();
        }
    }
}
