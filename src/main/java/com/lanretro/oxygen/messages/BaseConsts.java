/*
 * Defines four protocol-buffer-lite enums for error codes, message ids, message kinds and
 * application ids, and gives each constant a fixed wire number. All four follow the same pattern.
 * The constructor stores the number, getNumber returns it, and forNumber maps a number back
 * through a switch, returning null for any number not listed. The value map and the verifier both
 * delegate to forNumber, so the protobuf runtime turns parsed integers into constants and tests
 * whether a number is known through that one switch. A new constant therefore needs its own switch
 * case, or neither lookup will find it.
 */
package com.lanretro.oxygen.messages;

/**
 * Serves only as a namespace for the nested enums and carries no state of its own.
 */
public final class BaseConsts {
    // Prevent instantiation
    private BaseConsts() {
    }

    /**
     * Has an empty body because no extensions are declared next to these enums, so the registry
     * argument is never touched and calling it has no effect.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * <code>enum O2Error</code>
     */
    public enum O2Error
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>ERR_NO_ERROR = 0;</code>
         */
        ERR_NO_ERROR(0),
        /**
         * <code>ERR_INVALID_MESSAGE = 1;</code>
         */
        ERR_INVALID_MESSAGE(1),
        /**
         * <code>ERR_ACCESS_DENIED = 2;</code>
         */
        ERR_ACCESS_DENIED(2),
        /**
         * <code>ERR_TIMEOUT = 3;</code>
         */
        ERR_TIMEOUT(3),
        /**
         * <code>ERR_INTERNAL_ERROR = 4;</code>
         */
        ERR_INTERNAL_ERROR(4),
        /**
         * <code>ERR_NO_REPLY = 5;</code>
         */
        ERR_NO_REPLY(5),
        /**
         * <code>ERR_SESSION_EXPIRED = 6;</code>
         */
        ERR_SESSION_EXPIRED(6),
        /**
         * <code>ERR_NODE_NOT_FOUND = 7;</code>
         */
        ERR_NODE_NOT_FOUND(7),
        /**
         * <code>ERR_NOT_IMPLEMENTED = 8;</code>
         */
        ERR_NOT_IMPLEMENTED(8),
        /**
         * <code>ERR_INVALID_SENDER_UID = 9;</code>
         */
        ERR_INVALID_SENDER_UID(9),
        /**
         * <code>ERR_INVALID_TOKEN = 10;</code>
         */
        ERR_INVALID_TOKEN(10),
        /**
         * <code>ERR_LAST_RESERVED_ERROR_ID = 31;</code>
         */
        ERR_LAST_RESERVED_ERROR_ID(31),
        /**
         * Closes the constant list. The numbers jump from 10 to 31, so 11 through 30 have no
         * constant and forNumber returns null for each of them.
         */
        ;

        /**
         * <code>ERR_NO_ERROR = 0;</code>
         */
        public static final int ERR_NO_ERROR_VALUE = 0;
        /**
         * <code>ERR_INVALID_MESSAGE = 1;</code>
         */
        public static final int ERR_INVALID_MESSAGE_VALUE = 1;
        /**
         * <code>ERR_ACCESS_DENIED = 2;</code>
         */
        public static final int ERR_ACCESS_DENIED_VALUE = 2;
        /**
         * <code>ERR_TIMEOUT = 3;</code>
         */
        public static final int ERR_TIMEOUT_VALUE = 3;
        /**
         * <code>ERR_INTERNAL_ERROR = 4;</code>
         */
        public static final int ERR_INTERNAL_ERROR_VALUE = 4;
        /**
         * <code>ERR_NO_REPLY = 5;</code>
         */
        public static final int ERR_NO_REPLY_VALUE = 5;
        /**
         * <code>ERR_SESSION_EXPIRED = 6;</code>
         */
        public static final int ERR_SESSION_EXPIRED_VALUE = 6;
        /**
         * <code>ERR_NODE_NOT_FOUND = 7;</code>
         */
        public static final int ERR_NODE_NOT_FOUND_VALUE = 7;
        /**
         * <code>ERR_NOT_IMPLEMENTED = 8;</code>
         */
        public static final int ERR_NOT_IMPLEMENTED_VALUE = 8;
        /**
         * <code>ERR_INVALID_SENDER_UID = 9;</code>
         */
        public static final int ERR_INVALID_SENDER_UID_VALUE = 9;
        /**
         * <code>ERR_INVALID_TOKEN = 10;</code>
         */
        public static final int ERR_INVALID_TOKEN_VALUE = 10;
        /**
         * <code>ERR_LAST_RESERVED_ERROR_ID = 31;</code>
         */
        public static final int ERR_LAST_RESERVED_ERROR_ID_VALUE = 31;


        /**
         * Returns the number given at construction, not the ordinal. For ERR_NODE_NOT_FOUND both
         * are 7, but ERR_LAST_RESERVED_ERROR_ID has ordinal 11 and number 31, so code that writes
         * the value must use this method.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static O2Error valueOf(int value) {
            // Gives exactly the result of forNumber, including null for unknown numbers, so moving
            // callers off this alias changes nothing.
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant. For example, 9 gives ERR_INVALID_SENDER_UID,
         * while 11, 30 or any negative number reach the default branch and give null, so callers
         * must check the result before use.
         */
        public static O2Error forNumber(int value) {
            switch (value) {
                case 0:
                    return ERR_NO_ERROR;
                case 1:
                    return ERR_INVALID_MESSAGE;
                case 2:
                    return ERR_ACCESS_DENIED;
                case 3:
                    return ERR_TIMEOUT;
                case 4:
                    return ERR_INTERNAL_ERROR;
                case 5:
                    return ERR_NO_REPLY;
                case 6:
                    return ERR_SESSION_EXPIRED;
                case 7:
                    return ERR_NODE_NOT_FOUND;
                case 8:
                    return ERR_NOT_IMPLEMENTED;
                case 9:
                    return ERR_INVALID_SENDER_UID;
                case 10:
                    return ERR_INVALID_TOKEN;
                case 31:
                    return ERR_LAST_RESERVED_ERROR_ID;
                default:
                    return null;
            }
        }

        /**
         * Hands the protobuf runtime the shared lookup object it uses to resolve numbers when
         * reading a field of this enum type.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<O2Error>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Built once when the enum class initializes. Each lookup forwards to forNumber, so it
         * returns the same null for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                O2Error> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<O2Error>() {
                    public O2Error findValueByNumber(int number) {
                        return O2Error.forNumber(number);
                    }
                };

        /**
         * Returns the single shared verifier, which only answers whether a number belongs to this
         * enum.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return O2ErrorVerifier.INSTANCE;
        }

        /**
         * Kept as a nested class so its INSTANCE is created only when internalGetVerifier is first
         * called.
         */
        private static final class O2ErrorVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new O2ErrorVerifier();

            /**
             * True only when the switch finds a constant. For example, 31 passes but 20 does not,
             * because this asks forNumber instead of testing a numeric range.
             */
            public boolean isInRange(int number) {
                return O2Error.forNumber(number) != null;
            }
        }

        /**
         * Wire number of this constant. It is final and set once by the constructor.
         */
        private final int value;

        /**
         * Each constant declared above passes its own number here, and enum constructors cannot be
         * called from outside.
         */
        private O2Error(int value) {
            this.value = value;
        }

    }

    /**
     * Message identifiers with gaps in their numbering: 4 to 7 and 11 to 30 have no constant.
     * Lookup works as it does in O2Error.
     */
    public enum O2Message
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>MSG_NONE = 0;</code>
         */
        MSG_NONE(0),
        /**
         * <code>MSG_AUTHENTICATION_HEADER = 1;</code>
         */
        MSG_AUTHENTICATION_HEADER(1),
        /**
         * <code>MSG_TOKEN_REFRESH_HEADER = 2;</code>
         */
        MSG_TOKEN_REFRESH_HEADER(2),
        /**
         * <code>MSG_ACCEPTS_NEW_TOKEN = 3;</code>
         */
        MSG_ACCEPTS_NEW_TOKEN(3),
        /**
         * <code>MSG_WRITE_LOG_REQUEST = 8;</code>
         */
        MSG_WRITE_LOG_REQUEST(8),
        /**
         * <code>MSG_READ_LOG_REQUEST = 9;</code>
         */
        MSG_READ_LOG_REQUEST(9),
        /**
         * <code>MSG_SEND_ALERT_REQUEST = 10;</code>
         */
        MSG_SEND_ALERT_REQUEST(10),
        /**
         * <code>MSG_LAST_RESERVED_MESSAGE_ID = 31;</code>
         */
        MSG_LAST_RESERVED_MESSAGE_ID(31),
        /**
         * Ends the constant list. MSG_LAST_RESERVED_MESSAGE_ID takes 31, which leaves 11 through
         * 30 unassigned.
         */
        ;

        /**
         * <code>MSG_NONE = 0;</code>
         */
        public static final int MSG_NONE_VALUE = 0;
        /**
         * <code>MSG_AUTHENTICATION_HEADER = 1;</code>
         */
        public static final int MSG_AUTHENTICATION_HEADER_VALUE = 1;
        /**
         * <code>MSG_TOKEN_REFRESH_HEADER = 2;</code>
         */
        public static final int MSG_TOKEN_REFRESH_HEADER_VALUE = 2;
        /**
         * <code>MSG_ACCEPTS_NEW_TOKEN = 3;</code>
         */
        public static final int MSG_ACCEPTS_NEW_TOKEN_VALUE = 3;
        /**
         * <code>MSG_WRITE_LOG_REQUEST = 8;</code>
         */
        public static final int MSG_WRITE_LOG_REQUEST_VALUE = 8;
        /**
         * <code>MSG_READ_LOG_REQUEST = 9;</code>
         */
        public static final int MSG_READ_LOG_REQUEST_VALUE = 9;
        /**
         * <code>MSG_SEND_ALERT_REQUEST = 10;</code>
         */
        public static final int MSG_SEND_ALERT_REQUEST_VALUE = 10;
        /**
         * <code>MSG_LAST_RESERVED_MESSAGE_ID = 31;</code>
         */
        public static final int MSG_LAST_RESERVED_MESSAGE_ID_VALUE = 31;


        /**
         * Returns the assigned number, not the position. For example, MSG_WRITE_LOG_REQUEST gives
         * 8 even though its ordinal is 4.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static O2Message valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, 3 gives MSG_ACCEPTS_NEW_TOKEN, but 5 falls in the gap between 3 and 8 and
         * returns null, so a number can lie inside the known range and still be unknown.
         */
        public static O2Message forNumber(int value) {
            switch (value) {
                case 0:
                    return MSG_NONE;
                case 1:
                    return MSG_AUTHENTICATION_HEADER;
                case 2:
                    return MSG_TOKEN_REFRESH_HEADER;
                case 3:
                    return MSG_ACCEPTS_NEW_TOKEN;
                case 8:
                    return MSG_WRITE_LOG_REQUEST;
                case 9:
                    return MSG_READ_LOG_REQUEST;
                case 10:
                    return MSG_SEND_ALERT_REQUEST;
                case 31:
                    return MSG_LAST_RESERVED_MESSAGE_ID;
                default:
                    return null;
            }
        }

        /**
         * Same runtime lookup hook as in O2Error, resolving numbers through forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<O2Message>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Created once per class load, and its lookups give null wherever forNumber does.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                O2Message> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<O2Message>() {
                    public O2Message findValueByNumber(int number) {
                        return O2Message.forNumber(number);
                    }
                };

        /**
         * Returns the shared verifier instance for message ids.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return O2MessageVerifier.INSTANCE;
        }

        private static final class O2MessageVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new O2MessageVerifier();

            /**
             * Reports 4 as out of range even though it lies between the known numbers 3 and 8,
             * because the test is membership in the switch.
             */
            public boolean isInRange(int number) {
                return O2Message.forNumber(number) != null;
            }
        }

        /**
         * Wire number of this message id, fixed at construction.
         */
        private final int value;

        private O2Message(int value) {
            this.value = value;
        }

    }

    /**
     * Four message kinds numbered 0 to 3 with no gaps, so here each ordinal equals its number and
     * forNumber accepts only that range.
     */
    public enum O2MessageTypes implements com.google.protobuf.Internal.EnumLite {
        MT_REQUEST(0),
        MT_REPLY(1),
        MT_CLOSE(2),
        MT_ERROR(3);

        public static final int MT_REQUEST_VALUE = 0;
        public static final int MT_REPLY_VALUE = 1;
        public static final int MT_CLOSE_VALUE = 2;
        public static final int MT_ERROR_VALUE = 3;

        /**
         * Returns 0 for MT_REQUEST through 3 for MT_ERROR.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Alias for forNumber with the same null for unknown numbers.
         */
        @Deprecated
        public static O2MessageTypes valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Any value outside 0 to 3, such as -1 or 4, reaches the default branch and returns null.
         */
        public static O2MessageTypes forNumber(int value) {
            switch (value) {
                case 0:
                    return MT_REQUEST;
                case 1:
                    return MT_REPLY;
                case 2:
                    return MT_CLOSE;
                case 3:
                    return MT_ERROR;
                default:
                    return null;
            }
        }

        /**
         * Runtime lookup hook for message kinds, resolving numbers through forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<O2MessageTypes>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                O2MessageTypes> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<O2MessageTypes>() {
                    public O2MessageTypes findValueByNumber(int number) {
                        return O2MessageTypes.forNumber(number);
                    }
                };

        /**
         * Returns the shared verifier for message kinds.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return O2MessageTypesVerifier.INSTANCE;
        }

        private static final class O2MessageTypesVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new O2MessageTypesVerifier();

            /**
             * For example, 2 is in range and 4 is not.
             */
            public boolean isInRange(int number) {
                return O2MessageTypes.forNumber(number) != null;
            }
        }

        /**
         * Wire number of this message kind, set once.
         */
        private final int value;

        private O2MessageTypes(int value) {
            this.value = value;
        }

    }

    /**
     * <pre>
     * enum for the oxygen applications
     * </pre>
     */
    public enum O2Applications
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>APP_NULL_OR_UNKNOWN = 0;</code>
         */
        APP_NULL_OR_UNKNOWN(0),
        /**
         * <code>APP_NORTON_ONLINE = 1;</code>
         */
        APP_NORTON_ONLINE(1),
        /**
         * <code>APP_DATA_STORE = 2;</code>
         */
        APP_DATA_STORE(2),
        /**
         * <code>APP_ACCOUNT_MANAGEMENT = 3;</code>
         */
        APP_ACCOUNT_MANAGEMENT(3),
        /**
         * <code>APP_LICENSE_MANAGEMENT = 4;</code>
         */
        APP_LICENSE_MANAGEMENT(4),
        /**
         * <code>APP_IDD = 11;</code>
         */
        APP_IDD(11),
        /**
         * <code>APP_MEMBERSHIP = 12;</code>
         */
        APP_MEMBERSHIP(12),
        /**
         * <code>APP_WATCHDOG = 16;</code>
         */
        APP_WATCHDOG(16),
        /**
         * <code>APP_MAX_VALUE = 64;</code>
         */
        APP_MAX_VALUE(64),
        /**
         * Ends the list. The numbers are sparse (0 to 4, 11, 12, 16 and 64), so most values up to
         * 64 resolve to null.
         */
        ;

        /**
         * <code>APP_NULL_OR_UNKNOWN = 0;</code>
         */
        public static final int APP_NULL_OR_UNKNOWN_VALUE = 0;
        /**
         * <code>APP_NORTON_ONLINE = 1;</code>
         */
        public static final int APP_NORTON_ONLINE_VALUE = 1;
        /**
         * <code>APP_DATA_STORE = 2;</code>
         */
        public static final int APP_DATA_STORE_VALUE = 2;
        /**
         * <code>APP_ACCOUNT_MANAGEMENT = 3;</code>
         */
        public static final int APP_ACCOUNT_MANAGEMENT_VALUE = 3;
        /**
         * <code>APP_LICENSE_MANAGEMENT = 4;</code>
         */
        public static final int APP_LICENSE_MANAGEMENT_VALUE = 4;
        /**
         * <code>APP_IDD = 11;</code>
         */
        public static final int APP_IDD_VALUE = 11;
        /**
         * <code>APP_MEMBERSHIP = 12;</code>
         */
        public static final int APP_MEMBERSHIP_VALUE = 12;
        /**
         * <code>APP_WATCHDOG = 16;</code>
         */
        public static final int APP_WATCHDOG_VALUE = 16;
        /**
         * <code>APP_MAX_VALUE = 64;</code>
         */
        public static final int APP_MAX_VALUE_VALUE = 64;


        /**
         * Returns the assigned number. For example, APP_WATCHDOG has ordinal 7 but number 16, so
         * serialize with this method and never with the ordinal.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static O2Applications valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, 12 gives APP_MEMBERSHIP and 13 gives null. 64 is itself a constant and
         * returns APP_MAX_VALUE, not null, even though the name reads like a bound.
         */
        public static O2Applications forNumber(int value) {
            switch (value) {
                case 0:
                    return APP_NULL_OR_UNKNOWN;
                case 1:
                    return APP_NORTON_ONLINE;
                case 2:
                    return APP_DATA_STORE;
                case 3:
                    return APP_ACCOUNT_MANAGEMENT;
                case 4:
                    return APP_LICENSE_MANAGEMENT;
                case 11:
                    return APP_IDD;
                case 12:
                    return APP_MEMBERSHIP;
                case 16:
                    return APP_WATCHDOG;
                case 64:
                    return APP_MAX_VALUE;
                default:
                    return null;
            }
        }

        /**
         * Runtime lookup hook for application ids, resolving numbers through forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<O2Applications>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Built once, and it returns null for the same numbers that forNumber rejects.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                O2Applications> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<O2Applications>() {
                    public O2Applications findValueByNumber(int number) {
                        return O2Applications.forNumber(number);
                    }
                };

        /**
         * Returns the shared verifier for application ids.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return O2ApplicationsVerifier.INSTANCE;
        }

        private static final class O2ApplicationsVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new O2ApplicationsVerifier();

            /**
             * Reports 64 as in range and 63 as out of range, because only listed numbers pass.
             */
            public boolean isInRange(int number) {
                return O2Applications.forNumber(number) != null;
            }
        }

        /**
         * Application number fixed at construction.
         */
        private final int value;

        private O2Applications(int value) {
            this.value = value;
        }

    }
}
