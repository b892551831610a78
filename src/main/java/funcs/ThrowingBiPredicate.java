/*
 * Two-argument predicate for lambdas whose test may throw any Throwable.
 */
package funcs;

@FunctionalInterface
public interface ThrowingBiPredicate<T, U> {

    boolean test(@contracts.ParamContract T t, @contracts.ParamContract U u) throws Throwable;
}
