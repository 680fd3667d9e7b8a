package functions;

import android.database.sqlite.SQLiteCursor;

/**
 * Represents function with four arguments that returns a cursor.
 */
public interface Function4<P1, P2, P3, P4, R> extends lambdas.FunctionBase<R> {

    /**
     * Always returns SQLiteCursor and takes Object arguments, whatever the type parameters are.
     */
    SQLiteCursor invoke(Object p1, Object p2, Object p3, Object p4);

}
