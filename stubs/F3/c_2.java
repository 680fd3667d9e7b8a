// Stand-in for the remote config realtime update listener.
package F3;

public interface c_2 {
    void b(a_2 update);

    void a(h_2 error);
}
