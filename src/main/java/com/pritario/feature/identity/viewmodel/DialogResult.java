package com.pritario.feature.identity.viewmodel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Sharable key for value to indicate the dialog result
 *
 * ACTION_DISMISS such as Cancel clicked
 * ACTION_ADD_ANOTHER such as add other clicked result
 * ACTION_VERIFICATION_CODE_GENERATE_CODE code successfully generated, waiting for it to be filled by user
 * ACTION_SUCCESS finished action
 * ACTION_ERROR any error occurred during run time
 *
 */

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface DialogResult {
}
