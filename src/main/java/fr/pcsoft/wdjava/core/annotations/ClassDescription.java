/*
 * Declares a runtime-visible annotation for types that carries one required description string,
 * readable through reflection.
 */
package fr.pcsoft.wdjava.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassDescription
{
	String description();
}
