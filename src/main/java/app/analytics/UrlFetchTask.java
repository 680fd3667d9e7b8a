/*
 * Makes one HTTP request to a fixed URL and hands the status code, headers, body and any
 * IOException back through the service lifecycle. run opens and configures the connection and
 * reads the response. Its finally block then disconnects and calls deliverResult, which packs the
 * results into a DeliveryResult tied to this task and posts it with lifecycle.post.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.i0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import callbacks.FetchCallback;
import common.Checks;

public final class UrlFetchTask implements Runnable {
    public final URL url;
    public final NetworkClient owner;
    public final FetchCallback listener;

    public UrlFetchTask(NetworkClient owner, String name, URL url, FetchCallback listener) {
        this.owner = owner;
        // The name is only checked; it is never stored.
        Checks.checkNotEmpty(name);
        this.url = url;
        this.listener = listener;
    }

    public final void deliverResult(final int responseCode, final IOException error, final byte[] body, final Map<String, List<String>> headers) {
        final ServiceLifecycle lifecycle = this.owner.getServiceLifecycle();

        DeliveryResult runnable = new DeliveryResult();
        runnable.task = this;
        runnable.statusCode = responseCode;
        runnable.error = error;
        runnable.body = body;
        runnable.headers = headers;
        lifecycle.post(runnable);
    }

    @Override
    public final void run() {

        final ServiceLifecycle serviceLifecycle = ((AppServices) owner.host).serviceLifecycle;
        AppServices.checkInitialized(serviceLifecycle);
        // Both checks run before the try block, outside its finally, so failing either one never
        // leads to a delivery.
        serviceLifecycle.checkThread();
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> map = null;
        byte[] bodyBytes = null;
        IOException error = null;
        // Stays 0 when the request fails before getResponseCode returns, and the headers and body
        // then stay null.
        int responseCode = 0;

        try {
            // Waits until no other thread holds this class's lock.
            synchronized (i0_2.class) {
            }
            URLConnection connection = url.openConnection();
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) connection;
            httpURLConnection.setDefaultUseCaches(false);
            // Allows 60 s to connect and 61 s to read. Redirects are not followed, so a 3xx status
            // is delivered as received.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            bodyBytes = NetworkClient.readBody(httpURLConnection);
        } catch (IOException e) {
            error = e;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Runs after the disconnect on every path out of the try block, including an
            // IOException, so each run posts exactly one result.
            deliverResult(responseCode, error, bodyBytes, map);

        }
    }
}
