/*
 * Runs a given no-argument function whenever back is pressed while this callback is registered.
 */
package co.lorbemex.android.extensions;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class ActionOnBackPressedCallback extends OnBackPressedCallback {
   public final Function0 action;

   public ActionOnBackPressedCallback(Function0 action) {
      // true makes the callback start enabled, so it takes back presses as soon as it is
      // registered.
      super(true);
      this.action = action;
   }

   @Override
   public final void handleOnBackPressed() {
      // The function's return value is ignored.
      this.action.invoke();
   }
}
