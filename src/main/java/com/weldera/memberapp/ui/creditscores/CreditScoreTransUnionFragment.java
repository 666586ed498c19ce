/*
 * Subclass of CreditScoresListFragment whose only override returns Provider.TU as the scores
 * provider.
 */
package com.weldera.memberapp.ui.creditscores;

import androidx.compose.runtime.internal.StabilityInferred;

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class CreditScoreTransUnionFragment extends CreditScoresListFragment {
   public static final int $stable = 0;

   @Override
   @NotNull
   public Provider getScoresProvider$app() {
      return Provider.TU;
   }
}
