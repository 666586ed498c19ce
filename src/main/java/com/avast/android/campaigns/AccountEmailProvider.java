/*
 * Callback contract that supplies an account email, which may be null.
 */
package com.avast.android.campaigns;

import org.jetbrains.annotations.Nullable;

public interface AccountEmailProvider {

    @Nullable
    String getEmail();
}
