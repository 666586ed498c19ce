package com.weldera.memberapp.businesslogic.security;

/**
 * The value is in milliseconds, 900000 in total.
 */
public class SecurityConstant {

    /**
     * Max inactivity to be allowed to not trigger session timeout.
     * 15 * 60 * 1000 = 15 minutes.
     */
    public static final int ACTIVE_SESSION_DURATION = 15 * 60 * 1000;
}
