/*
 * Lets stores publish an object that lifecycle owners observe. Each builder makes one instance,
 * which registers itself in a static map keyed by the object's class when it gains its first
 * listener and leaves that map when it loses its last. A Notifier posts to the main looper, copies
 * the instances registered for its class and has each one re-read its provider and pass the result
 * to all its listeners. A write through one store instance therefore reaches observers of every
 * instance for the same class. Listeners are keyed by owner.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored object that its owners observe: a store builds one over a provider that reads the
 * object, and its notifier tells every observer of that kind of object (in any store instance of
 * the process) to read it again. Observers are called on the main thread, first at once when they
 * start observing, and dropped when their owner is destroyed.
 */
public class ObservableObject<T> implements LifecycleObserver {

    /**
     * This map is guarded by synchronizing on itself. Its lists are copied under the lock, so
     * updates run outside it.
     */
    private static final Map<Class<?>, List<ObservableObject<?>>> sObserved = new HashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Class<T> mType;
    private final ObjectProvider<T> mProvider;
    /**
     * Each owner has one listener, so observing again with the same owner replaces the earlier
     * one. LinkedHashMap keeps calls in the order of first observation.
     */
    private final Map<LifecycleOwner, ObjectUpdateListener<T>> mListeners = new LinkedHashMap<>();

    private ObservableObject(Class<T> type, ObjectProvider<T> provider) {
        mType = type;
        mProvider = provider;
    }

    public void observe(LifecycleOwner owner, ObjectUpdateListener<T> listener) {
        // An owner that is already destroyed will never deliver ON_DESTROY, so it would be held
        // forever; it is skipped and gets no first call.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The instance joins the class list only when it gains its first listener, so it is not
        // added a second time while it already has listeners.
        if (mListeners.isEmpty()) {
            synchronized (sObserved) {
                List<ObservableObject<?>> list = sObserved.get(mType);
                if (list == null) {
                    list = new ArrayList<>();
                    sObserved.put(mType, list);
                }
                list.add(this);
            }
        }
        mListeners.put(owner, listener);
        owner.getLifecycle().addObserver(this);
        // The first call runs synchronously on the caller's thread with a fresh read, so the
        // caller sees the current value without waiting for a notification.
        listener.onObjectUpdated(mProvider.getObject());
    }

    public void removeObservers(LifecycleOwner owner) {
        mListeners.remove(owner);
        owner.getLifecycle().removeObserver(this);
        // Once the last owner has gone, the instance leaves the class list and stops receiving
        // notifications.
        if (mListeners.isEmpty()) {
            synchronized (sObserved) {
                List<ObservableObject<?>> list = sObserved.get(mType);
                if (list != null) {
                    list.remove(this);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // The keys are copied because removeObservers changes the map during the loop. One
        // ON_DESTROY handler serves every owner, so only owners whose state is already DESTROYED
        // are removed.
        for (LifecycleOwner owner : new ArrayList<>(mListeners.keySet())) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObservers(owner);
            }
        }
    }

    private void update() {
        if (mListeners.isEmpty()) {
            return;
        }
        // The provider is read once per notification, and the same object is handed to every
        // listener.
        T object = mProvider.getObject();
        for (ObjectUpdateListener<T> listener : new ArrayList<>(mListeners.values())) {
            listener.onObjectUpdated(object);
        }
    }

    public interface ObjectProvider<T> {
        T getObject();
    }

    public interface ObjectUpdateListener<T> {
        void onObjectUpdated(T result);
    }

    /** Tells the observers of the builder's kind of object to read it again. */
    public static class Notifier {
        private final Class<?> mType;

        Notifier(Class<?> type) {
            mType = type;
        }

        public void notifyObservers() {
            // Because the work is posted, notifyObservers can be called from any thread. The
            // updates run later on the main thread, after the caller's commit.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<ObservableObject<?>> observed;
                    synchronized (sObserved) {
                        List<ObservableObject<?>> list = sObserved.get(mType);
                        // The list is copied inside the lock so that instances which start or stop
                        // observing during update do not alter the list being iterated.
                        observed = list == null ? new ArrayList<ObservableObject<?>>() : new ArrayList<>(list);
                    }
                    for (ObservableObject<?> object : observed) {
                        object.update();
                    }
                }
            });
        }
    }

    public static class Builder<T> {
        private final ObservableObject<T> mObservableObject;
        private final Notifier mNotifier;

        public Builder(Context context, Class<T> type, ObjectProvider<T> provider) {
            // The context is not kept; only the type and the provider are used.
            mObservableObject = new ObservableObject<>(type, provider);
            mNotifier = new Notifier(type);
        }

        public ObservableObject<T> getObservableObject() {
            return mObservableObject;
        }

        public Notifier getNotifier() {
            return mNotifier;
        }
    }
}
