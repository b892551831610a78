/*
 * Declares a member-less marker annotation, kept at run time, for type uses and type parameters.
 * Its meta-annotations link it to TypeUseOwners and TypeUseNames and allow explicit lower and
 * upper bounds.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.AllowedBounds;
import qualifiers.BoundKind;
import qualifiers.RelatedTypes;
import qualifiers.SourceMarker;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RelatedTypes({TypeUseOwners.class, TypeUseNames.class})
@AllowedBounds({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@SourceMarker
public @interface BoundsMarker {
}
