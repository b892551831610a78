package qualifiers;

/**
 * Kinds of bounds named by AllowedBounds.
 */
public enum BoundKind {
	EXPLICIT_LOWER_BOUND,
	EXPLICIT_UPPER_BOUND
}
