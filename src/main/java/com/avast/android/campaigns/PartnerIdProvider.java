/*
 * Functional contract that supplies a partner identifier as a non-null string.
 */
package com.avast.android.campaigns;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface PartnerIdProvider {

    @NonNull
    String getPartnerId();
}
