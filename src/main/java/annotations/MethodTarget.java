/*
 * Declares a runtime-retained annotation for type uses and type parameters, linked by
 * @RelatedTypes to PlainMarkerAlt. None of its three array members has a default, so every use
 * must set all three.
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
@RelatedTypes(PlainMarkerAlt.class)
public @interface MethodTarget {
	String[] className();
	String[] methodName();
	int[] params();
}
