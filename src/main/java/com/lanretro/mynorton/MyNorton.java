/*
 * Holds the public face of the My Norton component in one non-instantiable class. Static factories
 * return a launcher for the account dialog, a launcher for the status dialog and the dashboard's
 * section provider. The nested interfaces are the calls the app makes to set up the component,
 * update it and read from it. AccountRecord, MachineDetails, AccountDetails and LicenseDetails
 * store values in AbstractModel under their public key constants, and their with* setters return
 * this so calls can be chained. SectionInfo names a dashboard fragment by class name and
 * arguments, and it can be sent through a Parcel.
 */
package com.lanretro.mynorton;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.k0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.lanretro.mynorton.internal.controls.AccountDialogBuilder;
import com.lanretro.mynorton.internal.controls.StatusDialogBuilder;
import com.lanretro.mynorton.internal.dashboard.DashboardSections;
import com.lanretro.mynorton.internal.models.AbstractModel;
import com.lanretro.mynorton.internal.models.PropertySet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/** Just a holder for just My Norton dialog display flow */
@SuppressWarnings("unused")
public final class MyNorton {
    /**
     * These are plain int constants. The source-only annotation types below list no values, so the
     * compiler does not limit any parameter to these numbers.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_EXPIRED = 2;


    /**
     * These codes are declared here only. Nothing in this class reads them.
     */
    public static final int ERROR_CODE_100 = 100;
    public static final int ERROR_CODE_200 = 200;
    public static final int ERROR_CODE_300 = 300;
    public static final int ERROR_CODE_401 = 401;
    public static final int ERROR_CODE_408 = 408;

    public static final int ACTION_ONE = 1;
    public static final int ACTION_TWO = 2;

    /** To avoid instantiation*/
    private MyNorton(){}

    //Dialog helpers

    public static DialogLauncher createAccountDialog(){
        // A new builder, and so a new launcher, is made on every call.
        return new AccountDialogBuilder().build();
    }

    /** Returns the launcher responsible to display the status dialog */
    @k0_2
    public static StatusDialogLauncher getStatusDialog() {
        // Like createAccountDialog, this builds a new launcher on each call.
        return new StatusDialogBuilder().build();
    }

    public static SectionProvider getDashboard() {
        // The provider comes from DashboardSections.provider(), so whether calls share one
        // instance depends on that method.
        return DashboardSections.provider();
    }

    /** Launcher used to initiate My Norton Dialogs */
    @SuppressWarnings({"unused"})
    public interface DialogLauncher {

        /** Show the dialog with the current account. */
        void showDialog(Context context);

        /** Show the dialog for the given account. */
        void showDialogForAccount(Context context, AccountRecord accountRecord);
    }

    /**
     * Stores psn, account state, token type and token value under the key constants, and adds lcid
     * only when withLcid is called. The protected no-arg constructor leaves every key unset.
     */
    public static class AccountRecord extends AbstractModel {

        public static final String psnKey = "psn";
        public static final String tokenTypeKey = "tokenType";
        public static final String tokenValueKey = "tokenValue";
        public static final String accountStateKey = "accountState";

        public static final String lcidKey = "lcid";

        /**
         * All four values are written at once, so a record built this way always holds these keys,
         * even when a value is null.
         */
        public AccountRecord(String psn, @StatusDef int accountState, @TypeDef int tokenType, String tokenValue) {
            putString(psnKey, psn);
            putInt(accountStateKey, accountState);
            putInt(tokenTypeKey, tokenType);
            putString(tokenValueKey, tokenValue);
        }

        protected AccountRecord() {
        }

        /**
         * This chains after the constructor, for example new AccountRecord(psn, STATE_ACTIVE,
         * TYPE_ONE, token).withLcid(lcid).
         */
        public AccountRecord withLcid(String lcid){
            putString(lcidKey, lcid);
            return this;
        }
    }

    /**
     * Holds only the machine id. It is the value StatusDialogLauncher.showStatusDialog receives.
     */
    public static class MachineDetails extends AbstractModel {

        public static final String machineIdKey = "machineId";

        public MachineDetails withMachineId(@NonNull String machineId) {
            putString(machineIdKey, machineId);
            return this;
        }
    }

    /**
     * Provides the sections shown on the dashboard.
     */
     public interface SectionProvider {
        /**
         * Returns a provider so calls can be chained before get().
         */
        SectionProvider addSectionId(String id);
        /** Leaves the section of that id out. */
        SectionProvider exclude(String id);
        Collection<SectionInfo> get();
    }

    /** The settings the app hands the component once (e.g. the machine id, "machineId"). */
    public static class Config extends PropertySet {
    }

    /** Starts the component with the app's settings. */
    public interface Initializer {
        /**
         * Takes a Config, a PropertySet holding settings such as the machine id.
         */
        void setConfig(Context context, Config config);
    }

    /** Hands the component the account's authority (who is signed in, with which token), or clears it. */
    public interface PropertiesUpdater {
        /**
         * update hands over the current AccountRecord, and clear removes it.
         */
        void update(Context context, AccountRecord authorityState);

        void clear(Context context);
    }

    /**Section info available during creation.*/
    public static class SectionInfo implements Parcelable {

        //Predefined sections id's list

        /* For the license state section */
        public static final String LICENSE_STATE_SECTION_ID = "com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_LICENSE_STATE";

        /* For the feature state section */
        public static final String FEATURE_STATE_SECTION_ID = "com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_FEATURE_STATE";

        /*for the more section */
        public static final String MORE_NORTON_SECTION_ID = "com.lanretro.mynorton.MyNorton.SectionInfo.SECTION_ID_MORE_NORTON";

        /**
         * All three fields are final and are set once, by a constructor or by reading a Parcel.
         */
        public final String id;
        public final Bundle args;
        public final String className;


        public SectionInfo(String id, Class<? extends Fragment> aClass) {
            // When no arguments are given, Bundle.EMPTY is used.
            this(id, aClass, Bundle.EMPTY);
        }

        public SectionInfo(String id, Class<? extends Fragment> aClass, Bundle bundle) {
            // Only the class name is stored, so the fragment class is looked up again in
            // createFragment.
            this(id, aClass.getName(), bundle);
        }

        public SectionInfo(String sectionId, String className, Bundle bundle) {
            this.id = sectionId;
            this.className = className;
            this.args = bundle;
        }

        /**
         * Fields are read in the same order that writeToParcel writes them: id, class name, then
         * bundle. The bundle is read with this class's class loader.
         */
        private SectionInfo(@NonNull Parcel in) {
            id = in.readString();
            className = in.readString();
            args = in.readBundle(getClass().getClassLoader());
        }

        public Fragment createFragment(Context context){
            // Fragment.instantiate builds the named class through its no-arg constructor and gives
            // it args. It throws if the class can't be loaded or created.
            return Fragment.instantiate(context, className, args);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public String toString() {
            return "SectionInfo{" +
                    "mId=" + id +
                    ", mClassName='" + className + '\'' +
                    ", mArgs=" + args +
                    '}';
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the private Parcel constructor, or the fields will be read
            // back into the wrong places.
            dest.writeString(id);
            dest.writeString(className);
            dest.writeBundle(args);
        }

        /**
         * Parcelable needs this static CREATOR so that SectionInfo objects can be rebuilt from a
         * Parcel.
         */
        public static final Creator<SectionInfo> CREATOR = new Creator<SectionInfo>() {
            @Override
            public SectionInfo createFromParcel(Parcel in) {
                return new SectionInfo(in);
            }

            @Override
            public SectionInfo[] newArray(int size) {
                return new SectionInfo[size];
            }
        };
    }

    /** Holds Information related to the account state and other related information to be displayed */
    @SuppressWarnings("WeakerAccess")
    public static class AccountDetails extends AbstractModel {

        /**
         * These state constants belong to withAccountState. Nothing in this class checks a value
         * against them.
         */
        public static final int STATE_ONE = 1;
        public static final int STATE_TWO = 2;
        public static final int STATE_THREE = 3;

        public static final String nameKey = "name";
        public static final String emailKey = "email";
        public static final String accountStateKey = "accountState";
        public static final String manageAccountKey = "manageAccount";

        /**
         * Each with* method writes one key and returns this, so the details can be built in one
         * chain.
         */
        public AccountDetails withAccountState(@AccountStateDef int accountState) {
            putInt(accountStateKey, accountState);
            return this;
        }

        public AccountDetails withEmail(String email) {
            putString(emailKey, email);
            return this;
        }

        public AccountDetails withName(String name) {
            putString(nameKey, name);
            return this;
        }

        public AccountDetails withManageAccount(String manageAccount) {
            putString(manageAccountKey, manageAccount);
            return this;
        }
    }

    /**
     * Each with* method writes its own key or keys and returns this. Keys that are never set stay
     * absent from the model.
     */
    public static class LicenseDetails extends AbstractModel {

        public static final String autoRenewKey = "autoRenew";
        public static final String trialKey = "trial";
        public static final String perpetualKey = "perpetual";
        public static final String addDeviceKey = "addDevice";
        public static final String entitlementStateKey = "entitlementState";
        public static final String remainingDaysKey = "remainingDays";
        public static final String usedSeatsKey = "usedSeats";
        public static final String limitSeatsKey = "limitSeats";
        public static final String unlimitedSeatKey = "unlimitedSeat";
        public static final String expiringThresholdKey = "expiringThreshold";

        public static final String pidKey = "pid";
        public static final String puidKey = "puid";
        public static final String skuKey = "sku";
        public static final String displayNameKey = "displayName";

        /**
         * These equal Long.MIN_VALUE and Integer.MIN_VALUE. Nothing in this class reads them.
         */
        public static final long MIN_LONG_VALUE = -9223372036854775808L;
        public static final int MIN_INT_VALUE = -2147483648;

        public LicenseDetails withPid(String pid){
            putString(pidKey, pid);
            return this;
        }

        public LicenseDetails withPuid(String puid){
            putString(puidKey, puid);
            return this;
        }

        public LicenseDetails withRemainingDays(long remainingDays) {
            putLong(remainingDaysKey, remainingDays);
            return this;
        }

        public LicenseDetails withSku(String sku) {
            putString(skuKey, sku);
            return this;
        }

        /**
         * All three seat keys are written together. For example, withSeats(2, 5, false) stores
         * usedSeats 2, limitSeats 5 and unlimitedSeat false.
         */
        public LicenseDetails withSeats(int used, int limit, boolean unlimited) {
            putInt(usedSeatsKey, used);
            putInt(limitSeatsKey, limit);
            putBoolean(unlimitedSeatKey, unlimited);
            return this;
        }

        public LicenseDetails withTrial(boolean isTrial) {
            putBoolean(trialKey, isTrial);
            return this;
        }

        public LicenseDetails withAddDevice(boolean isAddDevice) {
            putBoolean(addDeviceKey, isAddDevice);
            return this;
        }

        public LicenseDetails withAutoRenew(boolean isAutoRenew) {
            putBoolean(autoRenewKey, isAutoRenew);
            return this;
        }

        public LicenseDetails withEntitlementState(@EntitlementStateDef int entitlementState){
            putInt(entitlementStateKey, entitlementState);
            return this;
        }

        public LicenseDetails withExpiringThreshold(long threshold) {
            putLong(expiringThresholdKey, threshold);
            return this;
        }

        public LicenseDetails withPerpetual(boolean perpetual) {
            putBoolean(perpetualKey, perpetual);
            return this;
        }
    }


    @SuppressWarnings("WeakerAccess")
    public interface DashboardViewModel {

        /** Returns a live data containing the account details */
        @NonNull LiveData<AccountDetails> observeAccount();

        /** Returns a live data containing the license details */
        @NonNull LiveData<LicenseDetails> observeLicense();

        /** Returns a live data containing the seat types available through the license */
        @NonNull LiveData<Collection<Integer>> observeSeatTypes();

        /**
         * These three setters take plain ints with no annotation limiting their values.
         */
        void setCurrentTab(int tab);
        void setSelectedSection(int section);
        void setAccountState(int state);
    }

    /**
     * These annotations are kept in source only and declare no members, so they mark parameters
     * without checking them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorDef {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionDef {}

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusDef { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountStateDef {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntitlementStateDef {}

    /** Launches the status dialog */
    @SuppressWarnings("WeakerAccess")
    public interface StatusDialogLauncher {
        /**
         * Takes the MachineDetails built with withMachineId.
         */
        void showStatusDialog(Context context, MachineDetails machine);
    }

}
