/*
 * Holds the product-instance schema version and category as compile-time constants, inlined at
 * each use.
 */
package com.pritario.license.genrepo.productinstance;

import org.jetbrains.annotations.NotNull;

public final class ProductInstanceRepositoryKt {
    @NotNull
    public static final String PRODUCT_INSTANCE_SCHEMA_VERSION = "2.0.0.0";
    @NotNull
    public static final String PRODUCT_INSTANCE_SCHEMA_CATEGORY = "SBU_MOBILE";
}
