/*
 * Routes call audio to the phone receiver, the speakerphone or a Bluetooth headset through
 * AudioManager. It records the current and previous routes so that a lost Bluetooth link falls
 * back to the earlier target. The constructor requests the headset profile proxy and registers a
 * receiver for SCO audio and headset connection broadcasts. onServiceConnected later stores the
 * headset, and the receiver keeps scoAudioState current and tells the listener about headset
 * connections after a delay. Every route change notifies the listener. release stops SCO,
 * unregisters the receiver and closes the proxy, and a proxy that arrives after release is closed
 * at once.
 */
package co.lorbemex.android.common.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import co.lorbemex.android.commons.util.MainLooper;
import co.lorbemex.android.libs.logger.Logger;

/**
 * A class that routes audio to the desired output.
 */
public class AudioRouter implements BluetoothProfile.ServiceListener {

    /**
     * Application context; registerReceiver, unregisterReceiver and getProfileProxy all use this
     * same instance.
     */
    public final Context context;

    /**
     * Set to null by release, or null when the audio service is missing; every routing method
     * returns early while it is null.
     */
    public AudioManager audioManager;

    /**
     * Null until onServiceConnected stores the proxy, and set back to null by
     * onServiceDisconnected.
     */
    public BluetoothHeadset headset;

    /**
     * Cleared by release, so notifications posted before release and run afterwards reach no one.
     */
    public Listener listener;

    /**
     * currentRoute starts at Phone, and previousRoute changes only when the route really changes,
     * so it holds the fallback for a Bluetooth drop; while it is null, the fallback is the phone.
     */
    public RouteTarget currentRoute;
    public RouteTarget previousRoute;

    /**
     * Starts at 0, which equals AudioManager.SCO_AUDIO_STATE_DISCONNECTED, so stopBluetoothSco is
     * skipped until a broadcast reports another state.
     */
    public int scoAudioState;

    /**
     * Guards unregisterReceiver, since the constructor may return before registering and release
     * may run more than once.
     */
    public boolean receiverRegistered;

    /**
     * Read by onServiceConnected, because the proxy arrives asynchronously and may come after
     * release.
     */
    private boolean released;

    /**
     * A null action, or an action with no case below, is ignored.
     */
    public final BroadcastReceiver scoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
                    onScoAudioStateUpdated(intent);
                    break;
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                    handleConnectionStateChanged(intent);
                    break;
            }
        }
    };

    /**
     * The headset callbacks from broadcasts are posted through MainLooper 1000 ms after the
     * broadcast; onServiceConnected and onServiceDisconnected call the listener directly.
     */
    public interface Listener {

        void onHeadsetConnected();
        void onHeadsetDisconnected();

        void onRouteChanged(RouteTarget route);
    }

    public AudioRouter(Context context, Listener listener) {
        this.context = context.getApplicationContext();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentRoute = RouteTarget.Phone;
        this.listener = listener;


        // When SCO is unavailable off call, no proxy or receiver is set up, so headset stays null
        // and routeToBluetooth always returns false. A null audio manager does not stop setup
        // here.
        if (audioManager != null && !audioManager.isBluetoothScoAvailableOffCall()) {
            return;
        }

        // Without an adapter no proxy is ever requested, so no headset is stored and Bluetooth
        // routing is never possible.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Logger.warning("Bluetooth is not available on this device");
            return;
        }

        // The proxy is delivered later to onServiceConnected on this object.
        bluetoothAdapter.getProfileProxy(this.context, this, BluetoothProfile.HEADSET);

        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.context.registerReceiver(scoReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * Whether an audio route can be switched to a bluetooth headset or not,
     *
     * @return true if there is a connected bluetooth headset, false otherwise
     */
    public boolean isHeadsetConnected() {
        return headset != null && headset.getConnectedDevices().size() > 0;
    }

    private void onScoAudioStateUpdated(Intent intent) {
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
        int previousState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);

        // Stored before any fallback so the routing call sees it: DISCONNECTED makes it skip
        // stopBluetoothSco, while ERROR still calls it.
        scoAudioState = state;
        // Audio moves only when the link drops while routed to Bluetooth; a previousRoute of
        // Speakerphone returns to the speaker, while Phone or null return to the receiver.
        if ((state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED
            || state == AudioManager.SCO_AUDIO_STATE_ERROR)
            && (currentRoute == RouteTarget.Bluetooth)) {
            // Bluetooth is not connected anymore.
            // Route audio to the previous target
            if (previousRoute == RouteTarget.Speakerphone) {
                routeToSpeakerphone();
            } else {
                routeToPhone();
            }
        }

        // Log for debug purposes
        String previousStateString;
        if (previousState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            previousStateString = "Connected";
        } else if (previousState == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
            previousStateString = "Connecting";
        } else if (previousState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            previousStateString = "Disconnected";
        } else if (previousState == AudioManager.SCO_AUDIO_STATE_ERROR) {
            previousStateString = "Error";
        } else {
            previousStateString = "Invalid: " + previousState;
        }

        String stateString;
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            stateString = "Connected";
        } else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
            stateString = "Connecting";
        } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            stateString = "Disconnected";
        } else if (state == AudioManager.SCO_AUDIO_STATE_ERROR) {
            stateString = "Error";
        } else {
            stateString = "Invalid: " + state;
        }

        Logger.debug("onScoAudioStateUpdated %s -> %s", previousStateString, stateString);
    }

    public void handleConnectionStateChanged(Intent intent) {
        int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
        int previousState = intent.getIntExtra(BluetoothHeadset.EXTRA_PREVIOUS_STATE, -1);
        // The device is used only in the log message.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        // Only the connected and disconnected states notify the listener, and connecting and
        // disconnecting are only logged; the headset field and routes are not touched here.
        if (state == BluetoothProfile.STATE_CONNECTED) {
            // Notify the listener after a short delay
            MainLooper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the delayed task runs, so a release within that
                    // second suppresses the call.
                    if (listener != null) {
                        listener.onHeadsetConnected();
                    }
                }
            }, 1000);

        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            MainLooper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onHeadsetDisconnected();
                    }
                }
            }, 1000);
        }

        String previousStateString;
        if (previousState == BluetoothProfile.STATE_CONNECTING) {
            previousStateString = "Connecting";
        } else if (previousState == BluetoothProfile.STATE_CONNECTED) {
            previousStateString = "Connected";
        } else if (previousState == BluetoothProfile.STATE_DISCONNECTED) {
            previousStateString = "Disconnected";
        } else if (previousState == BluetoothProfile.STATE_DISCONNECTING) {
            previousStateString = "Disconnecting";
        } else {
            previousStateString = "Invalid: " + previousState;
        }

        String stateString;
        if (state == BluetoothProfile.STATE_CONNECTING) {
            stateString = "Connecting";
        } else if (state == BluetoothProfile.STATE_CONNECTED) {
            stateString = "Connected";
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            stateString = "Disconnected";
        } else if (state == BluetoothProfile.STATE_DISCONNECTING) {
            stateString = "Disconnecting";
        } else {
            stateString = "Invalid: " + state;
        }

        Logger.debug("onBluetoothHeadsetConnectionChanged %s %s -> %s", device, previousStateString, stateString);
    }

    public void release() {
        listener = null;
        // The listener is cleared and released is set before teardown, so callbacks fired during
        // or after it notify no one.
        released = true;
        if (audioManager != null) {
            // SCO is stopped only when the last known state is not disconnected, which matches the
            // rule used by the routing methods.
            if (scoAudioState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                audioManager.stopBluetoothSco();
                audioManager.setBluetoothScoOn(false);
            }
            // From here on, every routing call becomes a no-op that returns without notifying.
            audioManager = null;
        }

        if (receiverRegistered) {
            context.unregisterReceiver(scoReceiver);
            receiverRegistered = false;
        }

        // Closes the proxy if it has already arrived; a later arrival is closed in
        // onServiceConnected because released is now set.
        if (headset != null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
            }
        }
    }

    /**
     * Route audio to Bluetooth headset if possible.
     *
     * @return true if audio is routed successfully, false otherwise.
     */
    public boolean routeToBluetooth() {
        // If no headset connected, just return false
        if (audioManager == null || (headset == null || !isHeadsetConnected())) {
            return false;
        }

        // If audio is not routed through bluetooth, start SCO
        if (scoAudioState != AudioManager.SCO_AUDIO_STATE_CONNECTED
            && scoAudioState != AudioManager.SCO_AUDIO_STATE_CONNECTING) {
            // SCO is started only from a disconnected or error state, so a link that is already up
            // or coming up is not restarted; the SCO flag below is set without waiting for it to
            // connect.
            audioManager.startBluetoothSco();
        }

        // Route through the bluetooth
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(true);

        // previousRoute keeps its value when the route is already Bluetooth; for example,
        // Speakerphone then Bluetooth twice still leaves Speakerphone as the fallback.
        if (currentRoute != RouteTarget.Bluetooth) {
            previousRoute = currentRoute;
        }
        currentRoute = RouteTarget.Bluetooth;

        // notify the listener
        if (listener != null) {
            // The listener is notified on every successful call, even when the route did not
            // change.
            listener.onRouteChanged(currentRoute);
        }

        Logger.debugRaw("Routed an audio to the Bluetooth headset");

        return true;
    }

    /**
     * Route audio to the phone receiver.
     *
     * <p>This is useful when the speakerphone is enabled.
     */
    public void routeToPhone() {
        AudioManager audioManager = this.audioManager;
        // Returns without routing or notifying after release, or when there is no audio service.
        if (audioManager == null) {
            return;
        }
        if (scoAudioState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            audioManager.stopBluetoothSco();
        }
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);

        // For example, going from Bluetooth to Phone sets previousRoute to Bluetooth; calling this
        // again while on Phone leaves previousRoute unchanged.
        if (currentRoute != RouteTarget.Phone) {
            previousRoute = currentRoute;
        }
        currentRoute = RouteTarget.Phone;

        // notify the listener
        if (listener != null) {
            listener.onRouteChanged(currentRoute);
        }

        Logger.debugRaw("Routed an audio to the phone speaker");
    }

    /**
     * Route audio to the speakerphone.
     */
    public void routeToSpeakerphone() {
        AudioManager audioManager = this.audioManager;
        // Follows the same steps as routeToPhone, except that the speakerphone is turned on.
        if (audioManager == null) {
            return;
        }
        if (scoAudioState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            audioManager.stopBluetoothSco();
        }
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);

        // For example, going from Bluetooth to the speaker records Bluetooth as previousRoute, and
        // repeating the call keeps it.
        if (currentRoute != RouteTarget.Speakerphone) {
            previousRoute = currentRoute;
        }
        currentRoute = RouteTarget.Speakerphone;

        // notify the listener
        if (listener != null) {
            listener.onRouteChanged(currentRoute);
        }

        Logger.debugRaw("Routed an audio to the phone speaker as speakerphone mode");
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.HEADSET) {
            // A proxy that arrives after release is closed at once and never stored.
            if (released) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                }
                return;
            }
            headset = (BluetoothHeadset) proxy;
            // An already-connected headset is reported immediately, without the one-second delay
            // used for broadcasts.
            if (headset.getConnectedDevices().size() > 0) {
                if (listener != null) {
                    listener.onHeadsetConnected();
                }
            }
            Logger.debugRaw("Bluetooth service is connected");
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.HEADSET) {
            Logger.debugRaw("Bluetooth service is disconnected");

            // After the headset is cleared, isHeadsetConnected is false and routeToBluetooth
            // returns false until a new proxy connects.
            headset = null;
            // notify the listener
            if (listener != null) {
                listener.onHeadsetDisconnected();
            }

            // The fallback here works as for an SCO drop: Speakerphone goes back to the speaker,
            // and Phone or null go to the receiver.
            if (currentRoute == RouteTarget.Bluetooth) {
                if (previousRoute == RouteTarget.Speakerphone) {
                    routeToSpeakerphone();
                } else {
                    routeToPhone();
                }
            }
        }
    }

    /**
     * Phone, the receiver, is the default route set by the constructor.
     */
    public enum RouteTarget {
        Phone,
        Speakerphone,
        Bluetooth
    }
}
