/*
 * Declares a runtime type annotation that lists dependency classes and alias names; both default
 * to empty arrays, and subclasses inherit the annotation.
 */
package fr.pcsoft.wdjava.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassRelations
{
	Class[] dependencies() default {};

	String[] aliases() default {};
}
