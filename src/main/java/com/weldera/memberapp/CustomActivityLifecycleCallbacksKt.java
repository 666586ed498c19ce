/*
 * Holds two package-level values: a fixed set of activity classes and a PIN timeout read from app
 * properties. The timeout sits behind a Kotlin Lazy. PropertyManager is consulted only on the
 * first getPinTimeOutDuration call, and that first result is returned on every later call.
 */
package com.weldera.memberapp;

import android.app.Activity;

import com.weldera.idppm.IDPPMHostActivity;
import com.weldera.memberapp.pushnotification.PushResumeAuthActivity;
import com.weldera.memberapp.pushnotification.RouterActivity;
import com.weldera.memberapp.ui.intro.IntroActivity;
import com.weldera.memberapp.ui.intro.NavigateToDashboardActivity;
import com.weldera.memberapp.ui.intro.breach.BreachScanActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity;
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity;
import com.weldera.memberapp.ui.login.DwmLlRedirectActivity;
import com.weldera.memberapp.ui.login.SecondaryAuthActivity;
import com.weldera.memberapp.ui.main.MainActivity;
import com.weldera.memberapp.ui.pin.ResumeFailureActivity;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity;
import com.lanretro.propertymanager.PropertyManager;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class CustomActivityLifecycleCallbacksKt {
  @NotNull
  private static final String AUTH_PACKAGE = "com.evtevo.authenticator.authentication";

  /**
   * Fifteen activity classes. contains() compares Class objects by identity, so a subclass of a
   * listed activity is not a member unless it is listed too.
   */
  @NotNull
  static final Set<Class<? extends Activity>> PIN_ACTIVITY_EXCLUSION_SET =
      (Set)SetsKt.setOf(new Class[] { MainActivity.class, NavigateToDashboardActivity.class, OnboardingActivityMain.class, OnboardingAnimationActivity.class, OnboardingPushRationaleActivity.class, IDPPMHostActivity.class, ResumeFailureActivity.class, IntroActivity.class, BreachScanActivity.class, DwmLlRedirectActivity.class, CloudConnectActivity.class, PushResumeAuthActivity.class, KillSwitchMessageActivity.class, RouterActivity.class, SecondaryAuthActivity.class });

  // PIN timeout in milliseconds from "app.pin.timeout", falling back to 900000 when missing or not a number
  @NotNull
  private static final Lazy pinTimeOutDuration$delegate = LazyKt.lazy(() -> {
    String property = new PropertyManager().getProperty("app.pin.timeout");
    if (property != null) {
      // toIntOrNull returns null for text such as "15m", or "9999999999", which is beyond the Int
      // range; either case falls through to 900000. A value such as "-1" parses and is returned
      // unchanged as -1.
      Integer integer = StringsKt.toIntOrNull(property);
      if (integer != null) {
        return integer.intValue();
      }
    }
    return 900000;
  });

  public static final int getPinTimeOutDuration() {
    // The lambda's int is boxed when the Lazy stores it, hence the cast through Number back to a
    // primitive int.
    return ((Number)pinTimeOutDuration$delegate.getValue()).intValue();
  }
}
