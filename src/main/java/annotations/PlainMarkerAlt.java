/*
 * Declares a member-less annotation whose meta-annotations match PlainMarker's exactly.
 * MethodTarget names this type in its @RelatedTypes, while TypeUseNames and TypeUseOwners name
 * PlainMarker.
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
import qualifiers.RuntimeMarker;
import qualifiers.SourceMarker;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RelatedTypes({})
@AllowedBounds({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@RuntimeMarker
@SourceMarker
public @interface PlainMarkerAlt {
}
