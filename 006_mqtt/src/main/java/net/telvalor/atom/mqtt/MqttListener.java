/*
 * Runtime-retained method annotation that reflection can read to obtain a listener id, its topics
 * and QoS levels, defaulting to one entry of 1.
 */
package net.telvalor.atom.mqtt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MqttListener {
    String id();

    String[] topics();

    int[] qos() default {1};
}
