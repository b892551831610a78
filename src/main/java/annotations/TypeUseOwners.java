/*
 * Declares the same shape as TypeUseNames: a runtime-retained string-array annotation for type
 * uses and type parameters, linked to PlainMarker, whose value can be written without its name.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.RelatedTypes;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RelatedTypes(PlainMarker.class)
public @interface TypeUseOwners {
	String[] value();
}
