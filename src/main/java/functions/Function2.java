package functions;

/**
 * Represents function with two arguments and any result.
 * 
 * @param <P1>  first argument type
 * @param <P2>  second argument type
 * @param <R>   result type
 */
public interface Function2 < P1, P2, R > extends lambdas.FunctionBase<R> {

    /**
     * Takes a P1 and a P2 argument and returns R.
     */
    R invoke(P1 p1, P2 p2);

}
