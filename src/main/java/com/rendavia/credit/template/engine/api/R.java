package com.rendavia.credit.template.engine.api;

/**
 * R class for core-template-engine-api module
 */
public final class R {
    private R() {}
}
