/*
 * Long consumer for lambdas whose accept may throw any Throwable.
 */
package funcs;

@FunctionalInterface
public interface ThrowingLongConsumer {

    void accept(long value) throws Throwable;
}
