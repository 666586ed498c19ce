/*
 * Callback for reacting to one of four session states: in session and backgrounded, in session and
 * foregrounded, no active session, or not logged in. Each method receives an Activity and a
 * Bundle, both marked non-null.
 */
package com.weldera.memberapp.pushnotification;

import android.app.Activity;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface SessionStateCallback {
    void appInSessionBackground(@NotNull Activity activity, @NotNull Bundle bundle);

    void appInSessionForeground(@NotNull Activity activity, @NotNull Bundle bundle);

    void appNotInActiveSession(@NotNull Activity activity, @NotNull Bundle bundle);

    void appNotLoggedIn(@NotNull Activity activity, @NotNull Bundle bundle);
}
