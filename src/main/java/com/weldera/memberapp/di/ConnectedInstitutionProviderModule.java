/*
 * Tells Dagger to satisfy every request for ConnectedInstitutionProvider with
 * ConnectedInstitutionProviderImpl. The class and method are abstract because a @Binds method has
 * no body and only declares the mapping.
 */
package com.weldera.memberapp.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.weldera.memberapp.businesslogic.domain.fmactivation.ConnectedInstitutionProvider;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class ConnectedInstitutionProviderModule {
   public static final int $stable = 0;

   @Binds
   @NotNull
   public abstract ConnectedInstitutionProvider bindConnectedInstitutionProvider(@NotNull ConnectedInstitutionProviderImpl impl);
}
