package com.avast.android.campaigns.internal.security;

/**
 * Class used for getting device's security patch level.
 */
public interface SecurityPatchProvider {

    /**
     * Returns device's security patch level.
     *
     * @return timestamp of the security patch level
     */
    long provideSecurityPatchTimestamp();
}
