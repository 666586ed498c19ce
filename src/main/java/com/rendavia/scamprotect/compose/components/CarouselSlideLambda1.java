/*
 * Renders one carousel slide with a fixed phishing-scam drawable, a literal title and a literal
 * description. It uses the same skip check and trace bracketing as the other lambdas in this
 * package. ComposableSingletons$CarouselSlideKt wraps its INSTANCE under key 384350009.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendavia.scamprotect.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CarouselSlideLambda1 implements Function2 {
   public static final CarouselSlideLambda1 INSTANCE = new CarouselSlideLambda1();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // Rendering is skipped only when changed & 3 equals 2 and the composer reports it may skip,
      // so for example changed 2 with skipping reuses the prior output.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(384350009, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$CarouselSlideKt.lambda-1.<anonymous> (CarouselSlide.kt:111)");
         }

         // trailing ints: changed flags and default-parameter mask
         CarouselSlideKt.CarouselSlide_GA4ryyg(null, R.drawable.scam_protect_ic_phishing_scam, "Call our live support agent", null, "If you suspect you’ve become a victim of identity theft and want to open a case, please call us. We’ll get you connected to an Identity Restoration Specialist within 72 business hours.", null, null, null, 0, null, null, composer, 24960, 0, 2025);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
