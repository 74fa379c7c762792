/*
 * Declares Url, a runtime-retained javax.inject qualifier annotation that tells apart injected
 * bindings of the same type.
 */
package com.quarevio.xiaotaoxin.model.http.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Url {
}
