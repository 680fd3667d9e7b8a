/*
 * Gives access, through p(), to an H_2 store whose a() closes and drops its entries.
 */
package androidx.lifecycle;

public interface I {
    H_2 p();
}
