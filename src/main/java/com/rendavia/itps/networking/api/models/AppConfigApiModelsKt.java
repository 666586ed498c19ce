/*
 * Declares an empty final class with no fields or methods.
 */
package com.rendavia.itps.networking.api.models;

public final class AppConfigApiModelsKt {
}
