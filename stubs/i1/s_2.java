// Stand-in for a WorkManager-internal record type (shrunk name i1.s_2): the entries NotificationPermissionCallback.b() walks.
package i1;

public class s_2 {
}
