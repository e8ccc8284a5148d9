/*
 * Marks a class with a code string, and runtime retention lets code read that value by reflection.
 */
package com.dortavik.zoomsaas.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE )
public @interface Integrator {

  String code();

}
