/*
 * Declares no fields or methods, so it provides no behavior.
 */
package com.rendavia.credit.model.report.model;

public final class NextAvailablePullDateKt {
}
