/*
 * Holds the string keys used to pick a VoIP provider and name a call module, as a non-instantiable
 * holder.
 */
package co.lorbemex.android.modulemanager.entrypoints.call;

import org.jetbrains.annotations.NotNull;

public final class Constants {

    @NotNull
    public static final String VOIP_PROVIDER_NEXMO = "voip_provider_nexmo";
    @NotNull
    public static final String VOIP_PROVIDER_TWILIO = "voip_provider_twilio";
    @NotNull
    public static final String NEXMO_CALL_MODULE = "nexmo_call";
    @NotNull
    public static final String TWILIO_CALL_MODULE = "twilio_call";

    /**
     * Singleton reference that gives callers an instance, while the private constructor blocks any
     * other.
     */
    @NotNull
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
