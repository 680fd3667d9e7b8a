package functions;

/**
 * Represents function with one argument and any result.
 *
 * @param <P1>  first argument type
 * @param <R>   result type
 */
public interface Function1<P1, R> extends lambdas.FunctionBase<R> {

    /**
     * Takes one P1 argument and returns a value of type R.
     */
    R invoke(P1 p1);

}
