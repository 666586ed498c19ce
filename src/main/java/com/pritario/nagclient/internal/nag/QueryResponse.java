/*
 * Turns a JSON reply string into a QueryResponse that holds a top-level status plus one optional
 * record per product section. fromJson wraps the string in a streaming JsonReader and passes it to
 * parseObject. parseObject walks the keys by hand, descends into "data" and "dashboard" wrappers
 * with the same target object, and sends each recognised product key to that product's own
 * fromJson. Each product parser reads its "status" string by hand and lets Gson bind its "data"
 * object by reflection into a nested Data class, using the @SerializedName keys. All parsers share
 * one reader, so each must consume exactly one value before control returns to its caller.
 */
package com.pritario.nagclient.internal.nag;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Result of one reply. A product field is filled only when its key appears, so it stays null when
 * the reply leaves that section out, and callers must check each one for null.
 */
public class QueryResponse {
    /**
     * Holds the last "status" string met at any wrapper depth, because nested "data" and
     * "dashboard" objects write to this same field.
     */
    @SerializedName("status")
    String mStatus;
    @Nullable
    AntiTrack mAntiTrack;
    @Nullable
    Backup mBackup;
    @Nullable
    CreditMonitoring mCreditMonitoring;
    @Nullable
    DarkWebMonitoring mDarkWebMonitoring;
    @Nullable
    DeviceSecurity mDeviceSecurity;
    @Nullable
    IdentityProtection mIdentityProtection;
    @Nullable
    IdentityProtectionLite mIdentityProtectionLite;
    @Nullable
    Licensing mLicensing;
    @Nullable
    OnlineFamily mOnlineFamily;
    @Nullable
    PasswordManager mPasswordManager;
    @Nullable
    PrivacyMonitor mPrivacyMonitor;
    @Nullable
    PrivacyMonitorAssistant mPrivacyMonitorAssistant;
    @Nullable
    Vpn mVpn;

    /**
     * Parses one complete reply. A null jsonStr fails at getBytes with NullPointerException.
     * Malformed or wrongly shaped JSON surfaces as the exception thrown by JsonReader or Gson, and
     * no partial result is returned. Only the first top-level object is read, and nothing after
     * its closing brace is examined.
     */
    public static QueryResponse fromJson(String jsonStr) throws IOException {
        QueryResponse response;
        // Declared outside the try so the finally block can close it. It stays null only if
        // building the reader chain throws, which the null check covers.
        JsonReader reader = null;
        try {
            response = new QueryResponse();
            String charsetFormat = "UTF-8";
            // The string is encoded to UTF-8 bytes and decoded as UTF-8, whatever the platform
            // default charset.
            reader = new JsonReader(new InputStreamReader(new ByteArrayInputStream(jsonStr.getBytes(Charset.forName(charsetFormat))), Charset.forName(charsetFormat)));
            // The response is created before parsing so the recursive walk fills one instance
            // across all nesting levels.
            parseObject(response, reader);
        } finally {
            // Closing the JsonReader also closes the wrapped streams. The finally block runs on
            // success and on failure, so an exception from parseObject still propagates after the
            // close.
            if (reader != null) reader.close();
        }
        return response;
    }

    /**
     * Reads one JSON object from the current reader position into response and consumes it through
     * its closing brace. Wrapper keys recurse with the same response, so product sections are
     * found at any depth of "data" or "dashboard" nesting. For example,
     * {"status":"ok","data":{"dashboard":{"vpn":{"status":"x"}}}} is walked as top, then data,
     * then dashboard, and mVpn ends up with status "x". If a product key appears twice, the later
     * section replaces the earlier one.
     */
    private static void parseObject(QueryResponse response, JsonReader reader) throws IOException {
        // Throws IllegalStateException when the current value is not an object, for example a
        // "data" key whose value is an array or null.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched exactly and case-sensitively. A key spelled any other way falls to
            // the default branch and is skipped.
            switch (reader.nextName()) {
                case "antiTrack":
                    response.mAntiTrack = AntiTrack.fromJson(reader);
                    break;
                case "backup":
                    response.mBackup = Backup.fromJson(reader);
                    break;
                case "creditMonitoring":
                    response.mCreditMonitoring = CreditMonitoring.fromJson(reader);
                    break;
                case "darkWebMonitoring":
                    response.mDarkWebMonitoring = DarkWebMonitoring.fromJson(reader);
                    break;
                case "deviceSecurity":
                    response.mDeviceSecurity = DeviceSecurity.fromJson(reader);
                    break;
                case "identityProtection":
                    response.mIdentityProtection = IdentityProtection.fromJson(reader);
                    break;
                case "identityProtectionLite":
                    response.mIdentityProtectionLite = IdentityProtectionLite.fromJson(reader);
                    break;
                case "licensing":
                    response.mLicensing = Licensing.fromJson(reader);
                    break;
                case "onlineFamily":
                    response.mOnlineFamily = OnlineFamily.fromJson(reader);
                    break;
                case "passwordManager":
                    response.mPasswordManager = PasswordManager.fromJson(reader);
                    break;
                case "privacyMonitor":
                    response.mPrivacyMonitor = PrivacyMonitor.fromJson(reader);
                    break;
                case "privacyMonitorAssistant":
                    response.mPrivacyMonitorAssistant = PrivacyMonitorAssistant.fromJson(reader);
                    break;
                case "vpn":
                    response.mVpn = Vpn.fromJson(reader);
                    break;
                // nextString also accepts a JSON number and returns its text, but it throws on
                // null or on an object. A nested status overwrites an earlier one:
                // {"status":"A","data":{"status":"B"}} leaves mStatus as "B".
                case "status":
                    response.mStatus = reader.nextString();
                    break;
                // Both wrapper keys fall through to the same recursion. The recursion consumes the
                // whole nested object, so the loop resumes with the next key at this level.
                case "data":
                case "dashboard":
                    parseObject(response, reader);
                    break;
                // skipValue discards the entire value, including nested objects and arrays, which
                // keeps the reader aligned on the next key.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes this object's closing brace. Without it, the caller's hasNext would meet this
        // object's end instead of the caller's own next key.
        reader.endObject();
    }

    /**
     * Section whose Data carries only an entitlement state string.
     */
    static class AntiTrack {
        @SerializedName("status")
        String mStatus;

        static class Data {

            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Reads one product object from the shared reader and leaves the reader just past its
         * closing brace. Keys other than "status" and "data" are skipped, and a missing key leaves
         * its field null.
         */
        static AntiTrack fromJson(JsonReader reader) throws IOException {
            AntiTrack response = new AntiTrack();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    // Gson binds the whole "data" value to Data by the @SerializedName keys and
                    // ignores keys that have no field. A JSON null gives a null mData. A value
                    // that cannot be converted, such as non-numeric text for an int field, throws
                    // JsonSyntaxException.
                    case "data":
                        // A new Gson is built on each call. The anonymous TypeToken subclass
                        // yields the plain, non-generic Data type, so binding behaves as if
                        // Data.class were passed.
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data carries enrolment, entitlement and storage usage figures.
     */
    static class Backup {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("entitlementState")
            String mEntitlementState;
            /**
             * limit and used are floats, so a JSON integer such as 5 binds as 5.0f. Absent values
             * read as 0.0f. Their scale is given by the separate units string.
             */
            @SerializedName("limit")
            float mLimit;
            @SerializedName("units")
            String mUnits;
            @SerializedName("used")
            float mUsed;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Follows the same streaming pattern as AntiTrack.fromJson, with Backup.Data as the bind
         * target.
         */
        static Backup fromJson(JsonReader reader) throws IOException {
            Backup response = new Backup();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data carries a bureau count together with enrolment and entitlement states.
     */
    static class CreditMonitoring {
        @SerializedName("status")
        String mStatus;

        static class Data {
            /**
             * JSON key "bureausCount" fills mBureauCount. A missing count reads as 0, which cannot
             * be told apart from an explicit 0.
             */
            @SerializedName("bureausCount")
            int mBureauCount;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Consumes exactly this section's object. Any parse error propagates up through
         * parseObject and aborts the whole reply.
         */
        static CreditMonitoring fromJson(JsonReader reader) throws IOException {
            CreditMonitoring response = new CreditMonitoring();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Unlike the other sections, its status and data fields are public.
     */
    static class DarkWebMonitoring {
        @SerializedName("status")
        public String mStatus;

        /**
         * Nested update record bound only through the "pendingUpdate" key of Data.
         */
        static class PendingUpdate {

            /**
             * Boxed Boolean, so a missing key stays null and is distinct from an explicit false.
             */
            @SerializedName("isDwm")
            Boolean mIsDwm;
            @SerializedName("updateState")
            String mUpdateState;
        }

        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("inboxAlertsCount")
            int mInboxAlertsCount;
            /**
             * Gson binds this nested object into PendingUpdate. If the key is absent or null, the
             * field stays null.
             */
            @SerializedName("pendingUpdate")
            PendingUpdate mPendingUpdate;
        }

        @SerializedName("data")
        public Data mData;

        /**
         * Same consumption contract as the other section parsers; "data" binds to
         * DarkWebMonitoring.Data.
         */
        static DarkWebMonitoring fromJson(JsonReader reader) throws IOException {
            DarkWebMonitoring response = new DarkWebMonitoring();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data holds only an entitlement state string.
     */
    static class DeviceSecurity {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Reads status and data from one object and skips every other key.
         */
        static DeviceSecurity fromJson(JsonReader reader) throws IOException {
            DeviceSecurity response = new DeviceSecurity();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Its Data uses the same JSON keys as DarkWebMonitoring.Data, but the classes are separate
     * types, so values of one cannot be assigned to the other.
     */
    static class IdentityProtection {
        @SerializedName("status")
        String mStatus;

        static class PendingUpdate {

            @SerializedName("isDwm")
            Boolean mIsDwm;
            @SerializedName("updateState")
            String mUpdateState;
        }

        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("inboxAlertsCount")
            int mInboxAlertsCount;
            @SerializedName("pendingUpdate")
            PendingUpdate mPendingUpdate;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Binds "data" into IdentityProtection.Data and its own PendingUpdate class.
         */
        static IdentityProtection fromJson(JsonReader reader) throws IOException {
            IdentityProtection response = new IdentityProtection();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data adds country, priority, promotion and recently-acquired values to the
     * enrolment fields.
     */
    static class IdentityProtectionLite {
        @SerializedName("status")
        String mStatus;

        /**
         * This section's own Promotion type, which Data here resolves to. It maps
         * singleUsageCapableProduct as well as getEcomUrlCallbackParams.
         */
        static class Promotion {
            @SerializedName("getEcomUrlCallbackParams")
            String mGetEcomUrlCallbackParams;
            /**
             * Boxed Boolean, so it stays null when the key is absent.
             */
            @SerializedName("singleUsageCapableProduct")
            Boolean mSingleUsageCapableProduct;
        }

        static class Data {
            @SerializedName("country")
            String mCountry;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("inboxAlertsCount")
            int mInboxAlertsCount;
            /**
             * priority and recentlyAcquired are Strings here. Gson's string binding also takes
             * JSON numbers and booleans as text, so 2 becomes "2" and true becomes "true".
             */
            @SerializedName("priority")
            String mPriority;
            @SerializedName("promotion")
            Promotion mPromotion;
            @SerializedName("recentlyAcquired")
            String mRecentlyAcquired;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Same pattern as the other parsers; a nested "promotion" object is bound by Gson as part
         * of "data".
         */
        static IdentityProtectionLite fromJson(JsonReader reader) throws IOException {
            IdentityProtectionLite response = new IdentityProtectionLite();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Promotion type with only the getEcomUrlCallbackParams key. PrivacyMonitorAssistant.Data
     * binds to this class because that section declares no nested Promotion of its own.
     */
    static class Promotion {
        @SerializedName("getEcomUrlCallbackParams")
        String mCcomUrlCallbackPrams;
    }

    /**
     * Section whose Data carries subscription details and optional seat counts.
     */
    static class Licensing {
        @SerializedName("status")
        String mStatus;

        static class SeatInfo {
            /**
             * limit and used are Strings, so a numeric JSON value such as 3 is stored as "3".
             */
            @SerializedName("limit")
            String mLimitedSeat;
            @SerializedName("unlimited")
            boolean mUnlimited;
            @SerializedName("used")
            String mUsedSeat;
        }

        static class Data {
            @SerializedName("addDevice")
            boolean mAddDevice;
            @SerializedName("autoRenew")
            boolean mAutoRenew;
            @SerializedName("displayName")
            String mDisplayName;
            @SerializedName("entitlementState")
            String mEntitlementState;
            @SerializedName("paidUntilDate")
            String mPaidUntilDate;
            @SerializedName("perpetual")
            boolean mPerpetual;
            @SerializedName("platformType")
            String mPlatformType;
            @SerializedName("psn")
            String mPsn;
            /**
             * Stored as a String, so a numeric JSON value such as 30 is kept as "30".
             */
            @SerializedName("remainingDays")
            String mRemainingDays;
            /**
             * Null when "seatInfo" is absent or set to JSON null.
             */
            @Nullable
            @SerializedName("seatInfo")
            SeatInfo mSeatInfo;
            @SerializedName("trial")
            boolean mTrial;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Declared private, yet still called from parseObject, because Java lets an enclosing
         * class reach the private members of its nested classes.
         */
        private static Licensing fromJson(JsonReader reader) throws IOException {
            Licensing response = new Licensing();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data holds an enrolled flag and an entitlement state.
     */
    static class OnlineFamily {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Reads status and data, then closes the object so the outer loop can continue.
         */
        static OnlineFamily fromJson(JsonReader reader) throws IOException {
            OnlineFamily response = new OnlineFamily();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data holds only an entitlement state string.
     */
    static class PasswordManager {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Same single-object contract as every other section parser.
         */
        static PasswordManager fromJson(JsonReader reader) throws IOException {
            PasswordManager response = new PasswordManager();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data holds country, enrolment and entitlement values.
     */
    static class PrivacyMonitor {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("country")
            String mCountry;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Binds "data" into PrivacyMonitor.Data; unrecognised keys are skipped.
         */
        static PrivacyMonitor fromJson(JsonReader reader) throws IOException {
            PrivacyMonitor response = new PrivacyMonitor();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data adds a case-creation flag, a numeric priority and a promotion to the
     * enrolment fields.
     */
    static class PrivacyMonitorAssistant {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("createCase")
            boolean mCreateCase;
            @SerializedName("enrolled")
            boolean mEnrolled;
            @SerializedName("enrollmentState")
            String mEnrollmentState;
            @SerializedName("entitlementState")
            String mEntitlementState;
            /**
             * Declared as an int here, unlike the String in IdentityProtectionLite. Gson's int
             * binding accepts both 2 and "2", but non-numeric text throws.
             */
            @SerializedName("priority")
            int mPriority;
            @SerializedName("promotion")
            Promotion mPromotion;
            /**
             * boolean here. Gson reads true, or the string "true", as true, and any other string
             * as false.
             */
            @SerializedName("recentlyAcquired")
            boolean mRecentlyAcquired;

        }

        @SerializedName("data")
        Data mData;

        /**
         * Parses the section; the nested "promotion" binds to the Promotion type declared directly
         * in QueryResponse.
         */
        static PrivacyMonitorAssistant fromJson(JsonReader reader) throws IOException {
            PrivacyMonitorAssistant response = new PrivacyMonitorAssistant();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }

    /**
     * Section whose Data holds only an entitlement state string.
     */
    static class Vpn {
        @SerializedName("status")
        String mStatus;

        static class Data {
            @SerializedName("entitlementState")
            String mEntitlementState;
        }

        @SerializedName("data")
        Data mData;

        /**
         * Last of the section parsers. It uses the same status and data handling and also leaves
         * the reader just past the section's closing brace.
         */
        static Vpn fromJson(JsonReader reader) throws IOException {
            Vpn response = new Vpn();
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status":
                        response.mStatus = reader.nextString();
                        break;
                    case "data":
                        Gson gson = new Gson();
                        response.mData = gson.fromJson(reader, new TypeToken<Data>() {
                        }.getType());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return response;
        }
    }
}
