/*
 * Renders a carousel card that walks through three process steps when invoked inside a Compose
 * composition. The typed invoke loads a title and a title and description for each step from
 * string resources. It pairs each step with a drawable id in a CarouselSlideData and passes the
 * ordered list to CarouselCardKt.CarouselCard_WFg6xJo. ComposableSingletons$CarouselCardKt wraps
 * the one shared INSTANCE under key 1382869119, the same key this code uses for tracing.
 */
package com.rendavia.scamprotect.compose.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.rendavia.scamprotect.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final class CarouselCardLambda1 implements Function2 {
   /**
    * Holds no state, so this one object can back every use of the wrapped lambda.
    */
   public static final CarouselCardLambda1 INSTANCE = new CarouselCardLambda1();

   /**
    * Function2 calls this untyped entry point. It casts the first argument to Composer and unboxes
    * the second from Number, so any other argument types throw ClassCastException. It always
    * returns Unit.INSTANCE.
    */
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
      // The body is bypassed only when the low two bits of changed equal 2 and the composer allows
      // skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the
      // group end, while changed 1 gives 1 and always renders.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The start and end of the trace sit behind the same check, so every event that is
         // started is also closed.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1382869119, changed, -1, "com.rendavia.scamprotect.compose.components.ComposableSingletons$CarouselCardKt.lambda-1.<anonymous> (CarouselCard.kt:218)");
         }

         // stringResource reads through the composer, so these lookups only work during
         // composition and follow the current configuration's strings.
         String title = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_title, composer, 0);
         int stepOneIcon = R.drawable.scam_protect_ic_call_live_support;
         String stepOneTitle = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_one_title, composer, 0);
         String stepOneDescription = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_one_description, composer, 0);
         int stepTwoIcon = R.drawable.scam_protect_ic_complete_the_identity_theft_claims_kit;
         String stepTwoTitle = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_two_title, composer, 0);
         String stepTwoDescription = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_two_description, composer, 0);
         int stepThreeIcon = R.drawable.scam_protect_ic_sync_with_your_dedicated_restoration_specialist;
         String stepThreeTitle = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_three_title, composer, 0);
         String stepThreeDescription = StringResources_androidKt.stringResource(R.string.scam_protect_scam_case_process_step_three_description, composer, 0);
         // trailing ints: changed flags and default-parameter mask
         CarouselCardKt.CarouselCard_WFg6xJo(null, title, null, null, null, null, CollectionsKt.listOf(new CarouselSlideData[]{new CarouselSlideData(stepOneIcon, stepOneTitle, stepOneDescription, null, null, 24, null), new CarouselSlideData(stepTwoIcon, stepTwoTitle, stepTwoDescription, null, null, 24, null), new CarouselSlideData(stepThreeIcon, stepThreeTitle, stepThreeDescription, null, null, 24, null)}), false, null, null, 0, null, null, null, composer, 0, 0, 16317);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
