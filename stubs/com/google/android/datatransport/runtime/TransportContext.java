// Stand-in for the transport runtime's TransportContext: the contexts NotificationPermissionCallback.execute() schedules.
package com.google.android.datatransport.runtime;

/**
 * Empty here; the real class carries a backend name, extras and a priority.
 */
public class TransportContext {
}
