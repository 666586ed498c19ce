package co.lorbemex.android;

/**
 * The communication the SDK is running.
 */
public enum UjetStatus {
    None,
    InChat,
    InVoiceCall,
    InPstnCall
}
