package com.ivianuu.dusty.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Dusty's @Clear (com.ivianuu.dusty is not served by Maven Central). Marks a field
 * that Dusty.dust sets to null; the nulling is done by the class's checked-in <Name>_AutoClearing.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Clear {
}
