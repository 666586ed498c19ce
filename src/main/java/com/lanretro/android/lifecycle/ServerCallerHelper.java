package com.lanretro.android.lifecycle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.VisibleForTesting;

import com.lanretro.android.machineidentifier.MachineIdentifier;
import com.lanretro.symlog.SymLog;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for data gathering for {@link ServerCaller}
 *
 */

class ServerCallerHelper {

    private static final String TAG = "ServerCallerHelper";

    private static final String CONNECTION_KEY = "Connection";

    /**
     * Sent as the Connection header so the socket is not kept alive after the single request.
     */
    private static final String CONNECTION_VALUE = "Close";

    /**
     * Field Name For OPID Parameter
     */
    private static final String OPID_KEY = "OPID";

    /**
     * Field Value For OPID Parameter
     */
    private static final String OPID_VALUE = "11";

    /**
     * Field Name For HBVER Parameter
     */
    private static final String HBVER_KEY = "HBVER";

    /**
     * Field Value For HBVER Parameter
     */
    private static final String HBVER_VALUE = "4.91";

    /**
     * Field Name For UAENVD Parameter
     */
    private static final String UAENVD_KEY = "UAENVD";

    /**
     * Field Value For UAENVD Parameter
     */
    private static final String UAENVD_VALUE = "Android";

    /**
     * Field Name For UAENVI Parameter
     */
    private static final String UAENVI_KEY = "UAENVI";

    /**
     * Field Name For UAPRDD Parameter
     */
    private static final String UAPRDD_KEY = "UAPRDD";

    /**
     * Field Name For UAPRDI Parameter
     */
    private static final String UAPRDI_KEY = "UAPRDI";

    /**
     * Field Name For UAENGD Parameter
     */
    private static final String UAENGD_KEY = "UAENGD";

    /**
     * Field Value For UAENGD Parameter
     */
    private static final String UAENGD_VALUE = "com.lanretro.lifecycle";

    /**
     * Field Name For UAENGI Parameter
     */
    private static final String UAENGI_KEY = "UAENGI";

    /**
     * Field Value For UAENGI Parameter
     */
    private static final String UAENGI_VALUE = "15";

    /**
     * Field Name For MID Parameter
     */
    private static final String MID_KEY = "MID";

    /**
     * Field Name For UID Parameter
     */
    private static final String UID_KEY = "UID";

    /**
     * Field Name For SC Parameter
     */
    private static final String SC_KEY = "SC";

    /**
     * Field Name For EVT Parameter
     */
    private static final String EVT_KEY = "EVT";

    private static final String USER_AGENT_KEY = "User-Agent";

    /**
     * Application Context
     */
    private final Context mContext;

    /**
     * Application {@link StorageProvider} object
     */
    private final StorageProvider mStorageProvider;

    /**
     * Name of the event (null in case of regular)
     */
    private final String mEvt;

    /**
     * Listener notified once the device id has been received
     */
    private Callback mMidReceivedListener;

    /**
     * Contains collection of all required headers
     */
    private Map<String, String> mHeader = new HashMap<>();

    /**
     * Contains collection of all required params
     */
    private Map<String, String> mParams = new HashMap<>();

    /**
     * Builds no headers or params and sets no listener.
     */
    @VisibleForTesting
    ServerCallerHelper(Context context) {

        mContext = context;
        mEvt = "test";
        mStorageProvider = new StorageProvider(context);
    }

    /**
     * Creates the instance of {@link ServerCallerHelper}
     */
    ServerCallerHelper(Context context, String evt, Callback listener) {
        mContext = context;
        mEvt = evt;
        mMidReceivedListener = listener;

        mStorageProvider = new StorageProvider(context);

        constructHeader();
        constructParams();
    }

    /**
     * Returns the live map, not a copy; later changes show through.
     */
    Map<String, String> getHeader() {
        return mHeader;
    }

    Map<String, String> getParams() {
        return mParams;
    }

    /**
     * Returns server code from storage provider
     * @return server code
     */
    String getSc() {
        return mStorageProvider.getOutputParameters().getSc();
    }

    /**
     * Adds new params to the existing params list
     * @param params new list to params to be added
     */
    void addFacts(Facts params) {
        // Facts override base params with the same key; for example, a fact named "SC" replaces
        // the stored server code.
        mParams.putAll(params);
    }

    /**
     * MachineIdentifier is initialised and read on the main thread, and the callback runs there as
     * well, so sendData starts on the main thread. If the MID is null, the listener is never
     * called and no request is made.
     */
    void initDeviceIdCollection() {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MachineIdentifier.initialize(mContext);
                final String deviceId = MachineIdentifier.getInstance().getMID();
                if(deviceId != null) {
                    // MID and UID always carry the same value.
                    mParams.put(MID_KEY, deviceId);
                    mParams.put(UID_KEY, deviceId);

                    mMidReceivedListener.onDeviceIdReceived();
                }
            }
        });
    }

    interface Callback {
        void onDeviceIdReceived();
    }

    /**
     * Constructs the headers that should be used during network call
     */
    private void constructHeader() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Format: "Android/<release> <package>/<versionName> com.lanretro.lifecycle/15". A null
        // part appends as "null".
        String mUserAgentData = stringBuilder.append(UAENVD_VALUE).append('/').append(getEnvironmentIteration()).append(' ')
                .append(getProductDescriptor()).append('/').append(getProductIteration()).append(' ')
                .append("com.lanretro.lifecycle").append('/').append(UAENGI_VALUE).toString();

        mHeader.put(USER_AGENT_KEY, mUserAgentData);
        mHeader.put(CONNECTION_KEY, CONNECTION_VALUE);
    }

    /**
     * Constructs the params that should be used during network call
     */
    private void constructParams() {
        // These base params are sent on every call. UAENVI, UAPRDD and UAPRDI match the User-Agent
        // parts.
        mParams.put(OPID_KEY, OPID_VALUE);
        mParams.put(HBVER_KEY, HBVER_VALUE);
        mParams.put(UAENVD_KEY, UAENVD_VALUE);
        mParams.put(UAENVI_KEY, getEnvironmentIteration());
        mParams.put(UAPRDD_KEY, getProductDescriptor());
        mParams.put(UAPRDI_KEY, getProductIteration());
        mParams.put(UAENGD_KEY, UAENGD_VALUE);
        mParams.put(UAENGI_KEY, UAENGI_VALUE);

        // SC is sent only after the server has supplied one and it was stored.
        if(getSc() != null && !getSc().isEmpty()) {
            mParams.put(SC_KEY, getSc());
        }

        // EVT is omitted for regular calls, whose event name is null.
        if(mEvt != null && !mEvt.isEmpty()) {
            mParams.put(EVT_KEY, mEvt);
        }
    }

    /**
     * Returns the descriptive name of the product in which library has been used
     * @return Product Descriptor
     */
    private String getProductDescriptor() {
        String packageName = null;

        try {
            final PackageInfo packageInfo = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            SymLog.e(TAG, "Product description not found");
        }

        // null when the package is not found; it then appears as "null" in the User-Agent and
        // payload.
        return packageName;
    }


    /**
     * Fetches version of the application
     * @return iteration of the product
     */
    private String getProductIteration() {
        String versionName = null;
        try {
            final PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            // versionName may be null even when the package is found.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SymLog.e(TAG, "Product iteration not found");
        }
        return versionName;
    }

    /**
     * Returns the iteration of the environment
     * @return version value of environment
     */
    private String getEnvironmentIteration() {
        return Build.VERSION.RELEASE;
    }
}
