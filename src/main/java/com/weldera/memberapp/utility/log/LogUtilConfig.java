package com.weldera.memberapp.utility.log;

/**
 * The configuration for the log util.
 */
class LogUtilConfig {
    /**
     * The global logging switch. If <code>false</code>, all logging from the app will be prevented. Otherwise,
     * each individual logging method must be activated individually for logging to occur.
     */
	static final boolean globalSwitchOn = false;
}
