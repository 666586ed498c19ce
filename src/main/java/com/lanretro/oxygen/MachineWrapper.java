/*
 * Keeps one account machine record in sync through the DataStoreWrapper base class. Construction
 * saves the machine to the DataStore, keeps a copy, and sets the client id as the origin sent with
 * uploads. loadFromLocal() rebuilds a wrapper from the stored machine without clearing cookies.
 * handleEntityChange() fetches the latest machine from the accounts service and stores it, and
 * isEntityRemoved() treats a 410 on the machine's data store key request as removal.
 */
package com.lanretro.oxygen;

import com.lanretro.oxygen.rest.accounts.messages.Accounts;
import com.lanretro.oxygen.util.Bytes;
import com.lanretro.oxygen.util.O2SyncErrorPreference;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MachineWrapper extends DataStoreWrapper {
    private final String TAG = "MachineWrapper";
    private Accounts.Machine mMach;

    protected MachineWrapper(Accounts.Machine mach, DataStore dst, boolean clearData) {
        // The base class receives the machine id, the same "id:hexkey" string that
        // handleEntityChange() passes to setAuth, and the paths from the comma-separated
        // oxygen.datastore.paths property. For "/a,/b" that gives {"/a", "/b"}, and with the
        // property unset it gives an empty array.
        super(mach.getId(), String.format(Locale.US, "%d:%s",
                        mach.getId(),
                        Bytes.toHexString(mach.getMachineKey().toByteArray())),
                dst,
                Provider.INSTANCE.getPropertyManager().getProperty("oxygen.datastore.paths") != null ?
                        Provider.INSTANCE.getPropertyManager().getProperty("oxygen.datastore.paths").split(",") : new String[0]);
        // The public constructor passes true, so a wrapper made from a fresh machine drops all
        // stored cookies before saving it. loadFromLocal() passes false to keep them.
        if (clearData) {
            dst.clearCookie();
        }
        dst.saveMachine(mach);
        mMach = Accounts.Machine.newBuilder(mach).build();
        mClientId = mach.getSiloGuid() + "_" + mach.getMachineGuid();
        // mDSClient comes from the base class and may be null. When it is present, every
        // putEntity() carries this silo/machine id as X-Symc-Origin.
        if (null != mDSClient) {
            mDSClient.setSymcOrigin(mClientId);
        }
    }

    public MachineWrapper(Accounts.Machine mach, DataStore dst) {
        this(mach, dst, true);
    }

    public static MachineWrapper loadFromLocal(DataStore dst) {
        Accounts.Machine mach = dst.getMachine();
        if (null == mach) {
            return null;
        }
        return new MachineWrapper(mach, dst, false);
    }


    @Override
    protected String TAG(){
        return TAG;
    }


    private String getO2Token() {
        if (null != mMach) {
            return String.format(Locale.US, "%d:%s", mMach.getId(),
                    Bytes.toHexString(mMach.getMachineKey().toByteArray()));
        } else {
            return "";
        }
    }

    public Accounts.Machine getMachine() {
        return mMach;
    }

    @Override
    public synchronized void removeSelf() {
        mDataStore.removeMachine();
        shutdown();
    }

    @Override
    protected void handleEntityChange() {
        //  If Machine has changed. Update local machine.
        RestClient restClient = new RestClient();
        restClient.setAuth(String.format(Locale.US, "%d:%s", mMach.getId(),
                Bytes.toHexString(mMach.getMachineKey().toByteArray())));
        UserWrapper.AccResponse postMachResp = null;
        try {
            // If the fetch throws, the method returns before the base handler, so the base handler
            // runs only after a successful fetch.
            postMachResp = UserWrapper.getMachine(restClient, mEntity);
        } catch (IOException e) {
            SymLog.e(TAG, "Cannot get the latest machine object.", e);
            return;
        }
        if (postMachResp.success) {
            // The field and the stored record are updated together under the same lock that
            // removeSelf() holds. The base handler then runs outside that lock.
            synchronized (this) {
                mMach = (Accounts.Machine) postMachResp.data;
                mDataStore.saveMachine(mMach);
            }
            super.handleEntityChange();
        } else {
            SymLog.e(TAG, "Failed to get the latest machine object!");
        }

    }

    @Override
    protected boolean isEntityRemoved() {
        // The machine is removed when its data store key request returns 410.
        RestClient restClient = new RestClient();
        restClient.setAuth(String.format(Locale.US, "%d:%s", mMach.getId(),
                Bytes.toHexString(mMach.getMachineKey().toByteArray())));

        try {
            // An IOException is logged and falls through to false, so a network failure never
            // makes the machine count as removed.
            return UserWrapper.getMachineDSKey(restClient, mMach.getId()).status == 410;
        } catch (IOException e) {
            SymLog.e(TAG, "Failed to verify entity key.");
        }
        return false;
    }

    /**
     * The revision list is kept in O2SyncErrorPreference under the machine-entity key and stored
     * through the base-class context, not in the DataStore.
     */
    @Override
    public void setToRevisionList(List<String> revisions) {
        O2SyncErrorPreference.setToRevisionListForMachineEntity(mCtx, revisions);
    }

    @Override
    List<String> getToRevisionList() {
        return O2SyncErrorPreference.getToRevisionListForMachineEntity(mCtx);
    }
}
