/*
 * Provides one shared module instance, since the constructor is private and INSTANCE is the only
 * object created, whose getModuleName always returns the fixed name twilio_call.
 */
package co.lorbemex.android.twilio_call;

import co.lorbemex.android.modulemanager.common.UjetModule;

import org.jetbrains.annotations.NotNull;

/**
 * Entry point for this module.
 */
public final class TwilioCallUjetModule implements UjetModule {

    public static final TwilioCallUjetModule INSTANCE = new TwilioCallUjetModule();

    private static final String moduleName = "twilio_call";

    private TwilioCallUjetModule() {
    }

    @NotNull
    @Override
    public String getModuleName() {
        return moduleName;
    }
}
