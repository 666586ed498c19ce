package co.lorbemex.android;

/**
 * What a sign request asks the host to sign.
 */
public enum UjetPayloadType {
    AuthToken,
    CustomData
}
