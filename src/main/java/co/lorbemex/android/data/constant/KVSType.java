package co.lorbemex.android.data.constant;

/**
 * Keys of the small key-value store in LocalRepository.
 */
public enum KVSType {
    IncomingCallCanceled("incoming_call_canceled"),
    ;

    public final String keyName;

    KVSType(String keyName) {
        this.keyName = keyName;
    }
}
