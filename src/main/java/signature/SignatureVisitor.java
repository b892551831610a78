/*
 * Base visitor for signature events. Each method either records a part or returns the visitor that
 * receives a nested type, and every default here either does nothing or returns this, so
 * subclasses override only what they need. SignatureReader drives the calls, and the three marks
 * are the wildcard characters passed to visitTypeArgument(char).
 */
package signature;

public abstract class SignatureVisitor {

    public static final char EXTENDS_MARK = '+';

    public static final char SUPER_MARK = '-';

    public static final char INSTANCEOF_MARK = '=';

    /**
     * Stored only after the constructor has checked it against the fixed set of accepted values.
     */
    public final int api;

    @SuppressWarnings("unused")
    public SignatureVisitor(final int api) {
        // Any api value other than the ones listed (ASM's api versions: 10 experimental, 4 to 9)
        // throws IllegalArgumentException.
        if (api != 17432576
                && api != 262144
                && api != 327680
                && api != 393216
                && api != 458752
                && api != 524288
                && api != 589824) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        this.api = api;
    }

    @SuppressWarnings("unused")
    public void visitFormalTypeParameter(final String name) {}

    @SuppressWarnings("unused")
    public SignatureVisitor visitClassBound() {
        return this;
    }

    @SuppressWarnings("unused")
    public SignatureVisitor visitInterfaceBound() {
        return this;
    }

    public SignatureVisitor visitSuperclass() {
        return this;
    }

    @SuppressWarnings("unused")
    public SignatureVisitor visitInterface() {
        return this;
    }

    @SuppressWarnings("unused")
    public SignatureVisitor visitParameterType() {
        return this;
    }

    @SuppressWarnings("unused")
    public SignatureVisitor visitReturnType() {
        return this;
    }

    @SuppressWarnings("unused")
    public SignatureVisitor visitExceptionType() {
        return this;
    }

    @SuppressWarnings("unused")
    public void visitBaseType(final char descriptor) {}

    @SuppressWarnings("unused")
    public void visitTypeVariable(final String name) {}

    @SuppressWarnings("unused")
    public SignatureVisitor visitArrayType() {
        return this;
    }

    @SuppressWarnings("unused")
    public void visitClassType(final String name) {}

    @SuppressWarnings("unused")
    public void visitInnerClassType(final String name) {}

    /**
     * The no-argument form stands for an unbounded '*' argument, which has no nested type, so
     * nothing is returned.
     */
    public void visitTypeArgument() {}

    @SuppressWarnings("unused")
    public SignatureVisitor visitTypeArgument(final char wildcard) {
        return this;
    }

    @SuppressWarnings("unused")
    public void visitEnd() {}
}
