/*
 * Declares the DateTime custom scalar and maps it to Object, so values of that scalar are held as
 * plain Object.
 */
package com.melvatix.app.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  };
}
