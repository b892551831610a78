/*
 * Parses a Java generic signature string and reports each part to a SignatureVisitor as it goes.
 * accept handles class and method signatures: optional formal type parameters with their bounds,
 * then either a parenthesised parameter list, a return type and ^-prefixed exceptions, or a
 * superclass followed by interfaces. parseType reads one type from a given index, calls the
 * visitor for it, recurses into the visitors returned for arrays and type arguments, and returns
 * the index just past that type. An unknown type tag throws IllegalArgumentException; a missing
 * terminator ends in StringIndexOutOfBoundsException.
 */
package signature;

public class SignatureReader {

    /**
     * Kept as given; accept and acceptType parse it again on every call.
     */
    public final String signature;

    @SuppressWarnings("unused")
    public SignatureReader(final String signature) {
        this.signature = signature;
    }

    /**
     * Returns the index after the parsed type so that callers can chain calls. For
     * "Ljava/util/List<TE;>;" at 0 it visits class java/util/List, a type argument marked '=',
     * type variable E, then end, and returns 21.
     */
    public static int parseType(
            final String signature, int pos, final SignatureVisitor signatureVisitor) {
        char currentChar;
        // The first character is the type tag; pos now points past it.
        switch (currentChar = signature.charAt(pos++)) {
            case 'B':
            case 'C':
            case 'D':
            case 'F':
            case 'I':
            case 'J':
            case 'S':
            case 'V':
            case 'Z':
                // Primitive types and V are a single character, so the result is the index just
                // after it.
                signatureVisitor.visitBaseType(currentChar);
                return pos;

            case '[':
                // Each '[' adds one array level; the element type is then parsed with the visitor
                // that visitArrayType returns.
                return parseType(signature, pos, signatureVisitor.visitArrayType());

            case 'T':
                // A type variable runs from after the 'T' up to the next ';', and the returned
                // index skips that ';'.
                int end = signature.indexOf(';', pos);
                signatureVisitor.visitTypeVariable(signature.substring(pos, end));
                return end + 1;

            case 'L':
                // hasParameter records whether the current name segment had type arguments;
                // isInner marks segments after a '.'; start is where the current segment's name
                // begins.
                boolean hasParameter = false;
                boolean isInner = false;
                int start = pos;
                for (; ; ) {
                    switch (currentChar = signature.charAt(pos++)) {
                        case '<':
                            {
                                String className = signature.substring(start, pos - 1);
                                if (isInner) {
                                    signatureVisitor.visitInnerClassType(className);
                                } else {
                                    signatureVisitor.visitClassType(className);
                                }
                                // Reads arguments until '>'; in <*+TK;Ljava/lang/String;> the '*'
                                // is an unbounded wildcard, '+' or '-' a bounded one, and anything
                                // else an exact argument tagged INSTANCEOF_MARK.
                                for (
                                        hasParameter = true;
                                        (currentChar = signature.charAt(pos)) != '>';
                                        ) {
                                    switch (currentChar) {
                                        case '*':
                                            pos++;
                                            signatureVisitor.visitTypeArgument();
                                            break;

                                        case '+':
                                        case '-':
                                            // pos + 1 skips the wildcard sign so that the bound
                                            // type is parsed from its own tag.
                                            pos = parseType(signature, pos + 1, signatureVisitor.visitTypeArgument(currentChar));
                                            break;

                                        default:
                                            pos = parseType(signature, pos, signatureVisitor.visitTypeArgument(SignatureVisitor.INSTANCEOF_MARK));
                                            break;
                                    }
                                }
                                // Leaves pos on the '>', which the enclosing loop then reads and
                                // passes over because no case matches it.
                                break;
                            }
                        case ';':
                            {
                                // A name followed by type arguments was already visited at '<'
                                if (!hasParameter) {
                                    String className = signature.substring(start, pos - 1);
                                    if (isInner) {
                                        signatureVisitor.visitInnerClassType(className);
                                    } else {
                                        signatureVisitor.visitClassType(className);
                                    }
                                }
                                // visitEnd fires once per class type, after its last segment, so
                                // LOuter<TT;>.Inner; produces a single visitEnd.
                                signatureVisitor.visitEnd();
                                return pos;
                            }
                        case '.':
                            {
                                // Visits a plain segment, such as Outer in LOuter.Inner;, before
                                // the dot; every later segment then counts as inner and starts
                                // just after the dot.
                                if (!hasParameter) {
                                    String className = signature.substring(start, pos - 1);
                                    if (isInner) {
                                        signatureVisitor.visitInnerClassType(className);
                                    } else {
                                        signatureVisitor.visitClassType(className);
                                    }
                                }
                                isInner = true;
                                hasParameter = false;
                                start = pos;
                            }
                    }
                }

            default:
                // Any tag not handled above, such as 'X', is rejected.
                throw new IllegalArgumentException();
        }
    }

    @SuppressWarnings("unused")
    public void accept(final SignatureVisitor signatureVisitor) {
        String signature = this.signature;
        int pos = 0;
        int end = signature.length();
        char currentChar;
        // Only signatures with formal type parameters start with '<'; an empty signature throws
        // here because charAt(0) has nothing to read.
        if (signature.charAt(pos) == '<') {
            // Each formal name begins one character before the search position
            pos = 2;
            do {
                int start = pos - 1;
                pos = signature.indexOf(':', pos);
                signatureVisitor.visitFormalTypeParameter(signature.substring(start, pos));
                // A class bound is present only when the character after ':' starts a class, array
                // or type variable; in <T::Ljava/lang/Comparable;> it is empty and only an
                // interface bound follows.
                if ((currentChar = signature.charAt(++pos)) == 'L'
                        || currentChar == '['
                        || currentChar == 'T') {
                    pos = parseType(signature, pos, signatureVisitor.visitClassBound());
                }
                // Each further ':' introduces an interface bound. The character that ends the loop
                // has already been consumed, and it is either '>' or the first letter of the next
                // formal name, which is why start is taken as pos - 1.
                while ((currentChar = signature.charAt(pos++)) == ':') {
                    pos = parseType(signature, pos, signatureVisitor.visitInterfaceBound());
                }
            } while (currentChar != '>');
        }
        // A method signature continues with '('; anything else is the superclass of a class
        // signature.
        if (signature.charAt(pos) == '(') {
            pos++;
            while (signature.charAt(pos) != ')') {
                pos = parseType(signature, pos, signatureVisitor.visitParameterType());
            }
            // pos + 1 steps over the ')'.
            pos = parseType(signature, pos + 1, signatureVisitor.visitReturnType());
            while (pos < end) {
                // pos + 1 steps over the '^' before each exception type; the loop runs to the end
                // of the string, so any trailing text is read as further exceptions.
                pos = parseType(signature, pos + 1, signatureVisitor.visitExceptionType());
            }
        } else {
            // The superclass is visited first, then every remaining type up to the end of the
            // string is reported as an interface.
            pos = parseType(signature, pos, signatureVisitor.visitSuperclass());
            while (pos < end) {
                pos = parseType(signature, pos, signatureVisitor.visitInterface());
            }
        }
    }

    @SuppressWarnings("unused")
    public void acceptType(final SignatureVisitor signatureVisitor) {
        parseType(signature, 0, signatureVisitor);
    }
}
