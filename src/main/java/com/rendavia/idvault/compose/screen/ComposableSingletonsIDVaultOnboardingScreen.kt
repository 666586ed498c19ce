/*
 * Holds six shared composable lambdas, each built once by composableLambdaInstance and kept in a
 * field, so every use of a field gets the same object. Four take a LazyItemScope and each renders
 * one Add_ID_Screen page. One takes a RowScope and renders Add_ID_Button1. The last has no
 * receiver scope and renders Add_ID_Button2. Each body calls its target with a changed mask of 0,
 * so the target decides for itself whether anything changed.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$IDVaultOnboardingScreenKt` {
  internal val lambda_1 : Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-11664450, false) { it: LazyItemScope, composer: Composer,
      _: Int ->
    if (!composer.skipping) {
      Add_ID_Screen1(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_2 : Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(119566503, false) { it: LazyItemScope, composer: Composer,
      _: Int ->
    if (!composer.skipping) {
      Add_ID_Screen2(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_3 : Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1537541754, false) { it: LazyItemScope, composer: Composer,
      _: Int ->
    if (!composer.skipping) {
      Add_ID_Screen3(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_4 : Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1100317285, false) { it: LazyItemScope, composer: Composer,
      _: Int ->
    if (!composer.skipping) {
      Add_ID_Screen4(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Same pattern with a RowScope receiver, so it can fill a row-shaped content slot.
   */
  internal val lambda_5 : Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-479387840, false) { it: RowScope, composer: Composer,
      _: Int ->
    if (!composer.skipping) {
      Add_ID_Button1(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<RowScope, Composer, Int, Unit>

  /**
   * With no receiver scope, the Composer is the first parameter and is named it.
   */
  internal val lambda_6 : Function2<Composer, Int, Unit> = composableLambdaInstance(203855690, false) { it: Composer, _: Int ->
    if (!it.skipping) {
      Add_ID_Button2(it, 0)
    } else {
      it.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
