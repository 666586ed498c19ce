/*
 * Extends PageListener with one more callback, which receives a non-null PageAction.
 */
package com.avast.android.campaigns.internal;

import com.avast.android.campaigns.PageListener;
import com.avast.android.campaigns.internal.web.actions.PageAction;

import org.jetbrains.annotations.NotNull;

public interface InternalPageListener extends PageListener {
   void onPageAction(@NotNull PageAction pageAction);
}
