package com.lanretro.android.appstoreanalyzer.apollographql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom GraphQL scalar types and the Java types they map to.
 */
public enum CustomType implements ScalarType {
  /**
   * GraphQL ID scalars are carried as Java strings.
   */
  ID {
  @Override public String className() {
    return "java.lang.String";
  }

    @Override
    public String typeName() {
      return "ID";
    }
  };
}
