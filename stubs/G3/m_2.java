// Stand-in for the remote config realtime client: there is no server here, so no update ever arrives.
package G3;

public final class m_2 {
    public boolean a;

    // Starts listening after the delay; with no server to reach, it only records that it listens.
    public void e(long delayMillis) {
        a = true;
    }
}
