package com.dortavik.zoomsaas.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a data provider identified by {@link #name()}.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataProvider {

  /**
   * Has no default, so every use of the annotation must supply a name.
   */
  String name();
}
