/*
 * Single-method binder interface that takes a string and two IWrapper objects.
 */
package ads.client;

import android.os.IInterface;

import wrapper.IWrapper;

public interface IOutOfContextTester extends IInterface {
    void testOutOfContext(String str, IWrapper first, IWrapper second);
}
