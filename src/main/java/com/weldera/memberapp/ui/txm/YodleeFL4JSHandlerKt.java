/*
 * Holds private string constants: a log tag, one message type for opening an external URL, five
 * status values covering migration, success, failure, abandonment and user close, and an exit
 * action name.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class YodleeFL4JSHandlerKt {
   @NotNull
   private static final String TAG = "YodleeFL4 JS Handler";
   @NotNull
   private static final String TYPE_OPEN_EXTERNAL_URL = "OPEN_EXTERNAL_URL";
   @NotNull
   private static final String STATUS_MIGRATION_IN_PROGRESS = "MIGRATION_IN_PROGRESS";
   @NotNull
   private static final String STATUS_SUCCESS = "SUCCESS";
   @NotNull
   private static final String STATUS_FAILED = "FAILED";
   @NotNull
   private static final String STATUS_ACTION_ABANDONED = "ACTION_ABANDONED";
   @NotNull
   private static final String STATUS_USER_CLOSE_ACTION = "USER_CLOSE_ACTION";
   @NotNull
   private static final String ACTION_EXIT = "exit";
}
