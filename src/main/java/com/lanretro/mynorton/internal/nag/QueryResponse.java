/*
 * Parses the reply to the dashboard query into one QueryResponse holding a status string and up to
 * nine section objects. fromJson wraps the string in a JsonReader and hands it to parseObject,
 * which walks nested objects by name and passes each known section key to that section's own
 * fromJson on the same reader. Each section reader takes status itself and binds its data object
 * to a small Data class through Gson. Unknown names are skipped at every level. Sections absent
 * from the reply leave their fields null.
 */
package com.lanretro.mynorton.internal.nag;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class QueryResponse {
    /**
     * Holds the last status read at any wrapper level, since parseObject writes here at the top,
     * dashboard and data levels alike: {"status":"a","dashboard":{"status":"b"}} leaves b.
     */
    String mStatus;
    Licensing mLicensing;
    DeviceSecurity mDeviceSecurity;
    DarkWebMonitoring mDarkWebMonitoring;
    Backup mBackup;
    IdentityProtection mIdentityProtection;
    OnlineFamily mOnlineFamily;
    CreditMonitoring mCreditMonitoring;
    Vpn mVpn;
    PasswordManager mPasswordManager;

    /**
     * Malformed JSON surfaces as an IOException from JsonReader; a reply whose top level is not an
     * object makes beginObject throw IllegalStateException instead. The reader is closed in both
     * cases.
     */
    public static QueryResponse fromJson(String response) throws IOException {
        JsonReader reader = null;
        try {
            QueryResponse queryResponse = new QueryResponse();
            Charset charset = Charset.forName("UTF-8");
            // The string is encoded to UTF-8 bytes and decoded with the same charset, so the
            // reader sees the original characters.
            reader = new JsonReader(new InputStreamReader(new ByteArrayInputStream(response.getBytes(charset)), charset));
            parseObject(queryResponse, reader);
            return queryResponse;
        } finally {
            // Null only when something before the reader's construction threw, for example
            // getBytes on a null response.
            if (reader != null) {
                reader.close();
            }
        }
    }

    // The "dashboard" and "data" wrappers are descended into, so all sections land on the same response.
    private static void parseObject(QueryResponse queryResponse, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                // Recursing on a wrapper consumes its whole object, including endObject, so the
                // loop resumes at the next name of the current level.
                case "data":
                case "dashboard":
                    parseObject(queryResponse, reader);
                    break;
                case "backup":
                    queryResponse.mBackup = Backup.fromJson(reader);
                    break;
                case "creditMonitoring":
                    queryResponse.mCreditMonitoring = CreditMonitoring.fromJson(reader);
                    break;
                case "deviceSecurity":
                    queryResponse.mDeviceSecurity = DeviceSecurity.fromJson(reader);
                    break;
                case "darkWebMonitoring":
                    queryResponse.mDarkWebMonitoring = DarkWebMonitoring.fromJson(reader);
                    break;
                case "identityProtection":
                    queryResponse.mIdentityProtection = IdentityProtection.fromJson(reader);
                    break;
                case "licensing":
                    queryResponse.mLicensing = Licensing.fromJson(reader);
                    break;
                case "onlineFamily":
                    queryResponse.mOnlineFamily = OnlineFamily.fromJson(reader);
                    break;
                case "passwordManager":
                    queryResponse.mPasswordManager = PasswordManager.fromJson(reader);
                    break;
                // nextString also accepts a number and returns its text; a JSON null here makes it
                // throw IllegalStateException.
                case "status":
                    queryResponse.mStatus = reader.nextString();
                    break;
                case "vpn":
                    queryResponse.mVpn = Vpn.fromJson(reader);
                    break;
                // Unknown keys are skipped together with their whole value, so the reader stays
                // aligned on the next name.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * All nine section classes share one reading pattern. The reader must sit on the section's
     * object. status is read as a string, data is bound by Gson, any other name is skipped, and
     * endObject leaves the reader just after the section.
     */
    static class PasswordManager {
        String mStatus;
        Data mData;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static PasswordManager fromJson(JsonReader reader) throws IOException {
            PasswordManager self = new PasswordManager();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        // Gson binds each Data field by its @SerializedName. Members missing from
                        // the reply keep Java defaults (false, 0, null), and extra members are
                        // ignored.
                        Type type = new TypeToken<Data>() {}.getType();
                        // Gson consumes exactly the data value from the shared reader, so the loop
                        // continues at the next name; a JSON null yields a null mData.
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    /**
     * Same shape as PasswordManager: inside data only entitlementState is mapped.
     */
    static class Vpn {
        String mStatus;
        Data mData;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static Vpn fromJson(JsonReader reader) throws IOException {
            Vpn self = new Vpn();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    static class CreditMonitoring {
        String mStatus;
        Data mData;

        /**
         * bureausCount lands in an int, so a reply of 3 gives 3, while an absent count stays 0 and
         * looks the same as a real zero.
         */
        static class Data {
            @SerializedName("bureausCount")
            int mBureauCount;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static CreditMonitoring fromJson(JsonReader reader) throws IOException {
            CreditMonitoring self = new CreditMonitoring();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    /**
     * Of the data members, only enrolled and entitlementState are kept; enrolled defaults to false
     * when the reply omits it.
     */
    static class OnlineFamily {
        String mStatus;
        Data mData;

        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static OnlineFamily fromJson(JsonReader reader) throws IOException {
            OnlineFamily self = new OnlineFamily();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    static class IdentityProtection {
        String mStatus;
        Data mData;

        /**
         * Field order here need not match the reply, because Gson matches members by name, not
         * position.
         */
        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("inboxAlertsCount")
            int mInboxAlertsCount;
        }

        static IdentityProtection fromJson(JsonReader reader) throws IOException {
            IdentityProtection self = new IdentityProtection();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    static class Backup {
        String mStatus;
        Data mData;

        /**
         * used and limit are floats, so fractional amounts such as 2.5 keep their fraction; units
         * holds the unit text as sent.
         */
        static class Data {
            @SerializedName("used")
            float mUsed;
            @SerializedName("limit")
            float mLimit;
            @SerializedName("units")
            String mUnits;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static Backup fromJson(JsonReader reader) throws IOException {
            Backup self = new Backup();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    static class DarkWebMonitoring {
        String mStatus;
        Data mData;

        /**
         * Same members as IdentityProtection.Data, with inboxAlertsCount defaulting to 0 when
         * absent.
         */
        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("inboxAlertsCount")
            int mInboxAlertsCount;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
        }

        static DarkWebMonitoring fromJson(JsonReader reader) throws IOException {
            DarkWebMonitoring self = new DarkWebMonitoring();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    /**
     * Reads the section with the smallest data mapping, a single entitlementState string.
     */
    static class DeviceSecurity {
        String mStatus;
        Data mData;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        static DeviceSecurity fromJson(JsonReader reader) throws IOException {
            DeviceSecurity self = new DeviceSecurity();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return self;
        }
    }

    static class Licensing {
        String mStatus;
        Data mData;

        /**
         * Seat counts are Strings: Gson's string adapter also accepts a JSON number, so a used
         * value of 3 arrives as the text "3".
         */
        static class SeatInfo {
            @SerializedName("used")
            String mUsedSeat;
            @SerializedName("limit")
            String mLimitedSeat;
            @SerializedName("unlimited")
            boolean mUnlimited;
        }

        static class Data {
            @SerializedName("addDevice")
            boolean mAddDevice;
            @SerializedName("trial")
            boolean mTrial;
            @SerializedName("perpetual")
            boolean mPerpetual;
            @SerializedName("platformType")
            String mPlatformType;
            @SerializedName("paidUntilDate")
            String mPaidUntilDate;
            @SerializedName("psn")
            String mPsn;
            /**
             * Also a String, so a numeric reply keeps its text form, for example 30 as "30".
             */
            @SerializedName("remainingDays")
            String mRemainingDays;
            @SerializedName("autoRenew")
            boolean mAutoRenew;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("displayName")
            String mDisplayName;
            /**
             * Bound by Gson in the same pass as the rest of data; a missing seatInfo leaves this
             * null.
             */
            @SerializedName("seatInfo")
            SeatInfo mSeatInfo;
        }

        /**
         * Private, unlike the other section readers, yet parseObject can still call it because
         * both sit inside the same top-level class.
         */
        private static Licensing fromJson(JsonReader reader) throws IOException {
            Licensing self = new Licensing();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "data":
                        Type type = new TypeToken<Data>() {}.getType();
                        self.mData = new Gson().fromJson(reader, type);
                        break;
                    case "status":
                        self.mStatus = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Fails with an exception if the section object holds unread content, which cannot
            // happen after the loop, since hasNext returned false.
            reader.endObject();
            return self;
        }
    }
}
