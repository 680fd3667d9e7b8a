// Stand-in for a library callable shape (shrunk name O.b_2) whose library no use shows: one execute() returning a value, shared with the transport critical section.
package O;

public interface b_2 {
    Object execute();
}
