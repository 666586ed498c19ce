/*
 * Interface with one Kotlin suspend-style call. Its List of connected institutions arrives through
 * the Continuation, which is why the return type is a nullable Object.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Provides the connected institutions. */
public interface ConnectedInstitutionProvider {
    @Nullable
    Object getConnectedInstitutions(
            @NotNull Continuation<? super List<ConnectedInstitution>> continuation);
}
