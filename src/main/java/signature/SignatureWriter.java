/*
 * Visitor that rebuilds signature text from the events it receives, so feeding it
 * SignatureReader's calls reproduces the signature and toString returns it. Its fields track which
 * brackets are open: hasFormals for the formal parameter list, hasParameters for the method's '(',
 * and argumentStack for the type-argument lists of nested class types. Nothing is reset after use,
 * so each signature needs a new writer.
 */
package signature;

public class SignatureWriter extends SignatureVisitor {

    public final StringBuilder stringBuilder = new StringBuilder();

    /**
     * Set by the first formal parameter so that '<' is written only once; endFormals closes the
     * list with '>'.
     */
    public boolean hasFormals;

    /**
     * Set by the first parameter type; visitReturnType opens the '(' itself when there are no
     * parameters, as in ()V.
     */
    public boolean hasParameters;

    /**
     * One bit per open class type, with the lowest bit for the innermost. visitClassType shifts
     * left to push a 0, the first type argument sets the bit and writes '<', and closeArguments
     * writes '>' if the bit is set before shifting right to pop. For List<Map<TK;TV;>> the value
     * runs 0, 1, 2, 3, 1, 0.
     */
    public int argumentStack;

    @SuppressWarnings("unused")
    public SignatureWriter() {
        super(589824);
    }

    @SuppressWarnings("unused")
    @Override
    public void visitFormalTypeParameter(final String name) {
        if (!hasFormals) {
            hasFormals = true;
            stringBuilder.append('<');
        }
        stringBuilder.append(name);
        stringBuilder.append(':');
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitClassBound() {
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitInterfaceBound() {
        // Each interface bound adds its own ':', so an empty class bound gives "::", as in
        // T::Ljava/lang/Comparable;.
        stringBuilder.append(':');
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitSuperclass() {
        // The superclass is the first type after the formals, so the closing '>' is written here.
        endFormals();
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitInterface() {
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitParameterType() {
        endFormals();
        if (!hasParameters) {
            hasParameters = true;
            stringBuilder.append('(');
        }
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitReturnType() {
        endFormals();
        if (!hasParameters) {
            stringBuilder.append('(');
        }
        stringBuilder.append(')');
        return this;
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        // Each exception type is prefixed with '^', the same marker SignatureReader steps over.
        stringBuilder.append('^');
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public void visitBaseType(final char descriptor) {
        stringBuilder.append(descriptor);
    }

    @SuppressWarnings("unused")
    @Override
    public void visitTypeVariable(final String name) {
        stringBuilder.append('T').append(name).append(';');
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitArrayType() {
        stringBuilder.append('[');
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public void visitClassType(final String name) {
        stringBuilder.append('L').append(name);
        // Pushes a new level on which no argument list is open yet.
        argumentStack *= 2;
    }

    @SuppressWarnings("unused")
    @Override
    public void visitInnerClassType(final String name) {
        // Closes the outer segment's argument list, if any, before the '.', then pushes a level
        // for the inner segment.
        closeArguments();
        stringBuilder.append('.').append(name);
        argumentStack *= 2;
    }

    @SuppressWarnings("unused")
    @Override
    public void visitTypeArgument() {
        if (argumentStack % 2 == 0) {
            argumentStack |= 1;
            stringBuilder.append('<');
        }
        stringBuilder.append('*');
    }

    @SuppressWarnings("unused")
    @Override
    public SignatureVisitor visitTypeArgument(final char wildcard) {
        if (argumentStack % 2 == 0) {
            argumentStack |= 1;
            stringBuilder.append('<');
        }
        // INSTANCEOF_MARK means an exact argument, so no sign is written; '+' or '-' is copied as
        // given.
        if (wildcard != INSTANCEOF_MARK) {
            stringBuilder.append(wildcard);
        }
        return this;
    }

    @SuppressWarnings("unused")
    @Override
    public void visitEnd() {
        // Closes this class type's arguments and pops its level before the ';'.
        closeArguments();
        stringBuilder.append(';');
    }

    public final void closeArguments() {
        if (argumentStack % 2 == 1) {
            stringBuilder.append('>');
        }
        argumentStack /= 2;
    }

    /**
     * Only the first call after the formals writes '>', because it clears hasFormals; later calls
     * from visitParameterType or visitReturnType append nothing.
     */
    public final void endFormals() {
        if (hasFormals) {
            hasFormals = false;
            stringBuilder.append('>');
        }
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }
}
