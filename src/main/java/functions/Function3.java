package functions;

import receivers.Receiver;

/**
 * Represents function with three arguments.
 */
public interface Function3 < P1, P2, P3, R > extends lambdas.FunctionBase<R> {

    /**
     * The signature uses fixed types and ignores the P1, P2, P3 and R parameters.
     */
    Object invoke(Receiver p1, Object p2, Object p3);

}
