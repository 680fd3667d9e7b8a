package functions;

/**
 * Represents function with no arguments and any result.
 *
 * @param <R>  result type
 */
public interface Function0<R> extends lambdas.FunctionBase<R> {

    /**
     * Takes no arguments and returns a value of type R.
     */
    R invoke();

}
