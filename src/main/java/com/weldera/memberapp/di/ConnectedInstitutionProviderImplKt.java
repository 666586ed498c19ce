/*
 * Holds only a private log-tag string constant and has no methods.
 */
package com.weldera.memberapp.di;

import org.jetbrains.annotations.NotNull;

public final class ConnectedInstitutionProviderImplKt {
   @NotNull
   private static final String TAG = "ConnectedInstitutionProviderImpl";
}
