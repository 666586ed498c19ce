/*
 * Defines two protobuf-lite enums for the data store protocol: DSMessage numbers the request
 * message types and DSError numbers the error codes. Each constant keeps its wire number, read
 * through getNumber and repeated as a *_VALUE int for places that need a compile-time int.
 * forNumber maps a number back to its constant and returns null for unknown numbers; the value map
 * and the verifier both go through it, so that switch is the only lookup. The two enums reuse 32
 * to 34 with different meanings, so a number only makes sense together with its enum.
 */
package com.lanretro.oxygen.datastore.messages;

public final class DataStoreConsts {
  /**
   * Private constructor: the class only groups the enums and is never instantiated.
   */
  private DataStoreConsts() {}
  /**
   * No extensions are declared here, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code com.lanretro.oxygen.datastore.messages.DSMessage}
   */
  public enum DSMessage
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MSG_CREATE_PBAG_REQUEST = 32;</code>
     */
    MSG_CREATE_PBAG_REQUEST(32),
    /**
     * <code>MSG_UPDATE_PBAG_REQUEST = 33;</code>
     */
    MSG_UPDATE_PBAG_REQUEST(33),
    /**
     * <code>MSG_DELETE_PBAG_REQUEST = 34;</code>
     */
    MSG_DELETE_PBAG_REQUEST(34),
    /**
     * <code>MSG_READ_PBAG_REQUEST = 37;</code>
     */
    MSG_READ_PBAG_REQUEST(37),
    /**
     * <code>MSG_GET_CHANGE_LIST_REQUEST = 39;</code>
     */
    MSG_GET_CHANGE_LIST_REQUEST(39),
    /**
     * <code>MSG_READ_HIERARCHY_REQUEST = 40;</code>
     */
    MSG_READ_HIERARCHY_REQUEST(40),
    /**
     * <code>MSG_READ_PBAG_MULTI_REQUEST = 41;</code>
     */
    MSG_READ_PBAG_MULTI_REQUEST(41),
    /**
     * <code>MSG_PUT_PBAG_MULTI_REQUEST = 42;</code>
     */
    MSG_PUT_PBAG_MULTI_REQUEST(42),
    /**
     * <code>MSG_GET_CHANGE_LIST_REQUESTv2 = 43;</code>
     */
    MSG_GET_CHANGE_LIST_REQUESTv2(43),
    /**
     * The lone semicolon ends the constant list; the fields and methods after it belong to every
     * constant.
     */
    ;

    /**
     * <code>MSG_CREATE_PBAG_REQUEST = 32;</code>
     */
    public static final int MSG_CREATE_PBAG_REQUEST_VALUE = 32;
    /**
     * <code>MSG_UPDATE_PBAG_REQUEST = 33;</code>
     */
    public static final int MSG_UPDATE_PBAG_REQUEST_VALUE = 33;
    /**
     * <code>MSG_DELETE_PBAG_REQUEST = 34;</code>
     */
    public static final int MSG_DELETE_PBAG_REQUEST_VALUE = 34;
    /**
     * <code>MSG_READ_PBAG_REQUEST = 37;</code>
     */
    public static final int MSG_READ_PBAG_REQUEST_VALUE = 37;
    /**
     * <code>MSG_GET_CHANGE_LIST_REQUEST = 39;</code>
     */
    public static final int MSG_GET_CHANGE_LIST_REQUEST_VALUE = 39;
    /**
     * <code>MSG_READ_HIERARCHY_REQUEST = 40;</code>
     */
    public static final int MSG_READ_HIERARCHY_REQUEST_VALUE = 40;
    /**
     * <code>MSG_READ_PBAG_MULTI_REQUEST = 41;</code>
     */
    public static final int MSG_READ_PBAG_MULTI_REQUEST_VALUE = 41;
    /**
     * <code>MSG_PUT_PBAG_MULTI_REQUEST = 42;</code>
     */
    public static final int MSG_PUT_PBAG_MULTI_REQUEST_VALUE = 42;
    /**
     * <code>MSG_GET_CHANGE_LIST_REQUESTv2 = 43;</code>
     */
    public static final int MSG_GET_CHANGE_LIST_REQUESTv2_VALUE = 43;


    @Override
    public final int getNumber() {
      // The number stored by the constructor, e.g. 39 for MSG_GET_CHANGE_LIST_REQUEST.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DSMessage valueOf(int value) {
      // Kept for older callers; it gives the same result as forNumber, null for unknown numbers
      // included.
      return forNumber(value);
    }

    public static DSMessage forNumber(int value) {
      // Numbers are not contiguous: 35, 36 and 38 have no constant, so forNumber(38) falls to
      // default and returns null while forNumber(43) gives MSG_GET_CHANGE_LIST_REQUESTv2.
      switch (value) {
        case 32: return MSG_CREATE_PBAG_REQUEST;
        case 33: return MSG_UPDATE_PBAG_REQUEST;
        case 34: return MSG_DELETE_PBAG_REQUEST;
        case 37: return MSG_READ_PBAG_REQUEST;
        case 39: return MSG_GET_CHANGE_LIST_REQUEST;
        case 40: return MSG_READ_HIERARCHY_REQUEST;
        case 41: return MSG_READ_PBAG_MULTI_REQUEST;
        case 42: return MSG_PUT_PBAG_MULTI_REQUEST;
        case 43: return MSG_GET_CHANGE_LIST_REQUESTv2;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DSMessage>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Single lookup object handed out by internalGetValueMap; delegating to forNumber keeps it in
     * step with the switch.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DSMessage> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DSMessage>() {
            @Override
            public DSMessage findValueByNumber(int number) {
              return DSMessage.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DSMessageVerifier.INSTANCE;
    }

    /**
     * isInRange is true only for numbers forNumber knows, so 41 passes and 35 fails; INSTANCE is
     * the one object internalGetVerifier returns.
     */
    private static final class DSMessageVerifier implements
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DSMessageVerifier();
            @Override
            public boolean isInRange(int number) {
              return DSMessage.forNumber(number) != null;
            }
          };

    /**
     * Wire number of this constant, fixed when the constant is created.
     */
    private final int value;

    private DSMessage(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code com.lanretro.oxygen.datastore.messages.DSError}
   *
   * <pre>
   * Error code for datastore
   * </pre>
   */
  public enum DSError
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ERR_PBAG_ALREADY_EXISTS = 32;</code>
     */
    ERR_PBAG_ALREADY_EXISTS(32),
    /**
     * <code>ERR_PBAG_DOES_NOT_EXIST = 33;</code>
     */
    ERR_PBAG_DOES_NOT_EXIST(33),
    /**
     * <code>ERR_NEWER_PBAG_ON_SERVER = 34;</code>
     */
    ERR_NEWER_PBAG_ON_SERVER(34),
    ;

    /**
     * <code>ERR_PBAG_ALREADY_EXISTS = 32;</code>
     */
    public static final int ERR_PBAG_ALREADY_EXISTS_VALUE = 32;
    /**
     * <code>ERR_PBAG_DOES_NOT_EXIST = 33;</code>
     */
    public static final int ERR_PBAG_DOES_NOT_EXIST_VALUE = 33;
    /**
     * <code>ERR_NEWER_PBAG_ON_SERVER = 34;</code>
     */
    public static final int ERR_NEWER_PBAG_ON_SERVER_VALUE = 34;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DSError valueOf(int value) {
      return forNumber(value);
    }

    public static DSError forNumber(int value) {
      // Only 32, 33 and 34 are known; every other number, 0 included, returns null.
      switch (value) {
        case 32: return ERR_PBAG_ALREADY_EXISTS;
        case 33: return ERR_PBAG_DOES_NOT_EXIST;
        case 34: return ERR_NEWER_PBAG_ON_SERVER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DSError>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Same delegating lookup as in DSMessage, but resolving numbers to DSError constants.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DSError> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DSError>() {
            @Override
            public DSError findValueByNumber(int number) {
              return DSError.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DSErrorVerifier.INSTANCE;
    }

    private static final class DSErrorVerifier implements
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DSErrorVerifier();
            @Override
            public boolean isInRange(int number) {
              // True only for 32, 33 and 34, the numbers with a DSError constant.
              return DSError.forNumber(number) != null;
            }
          };

    private final int value;

    private DSError(int value) {
      this.value = value;
    }
  }
}
