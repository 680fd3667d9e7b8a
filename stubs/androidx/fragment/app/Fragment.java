// Stand-in for the AndroidX Fragment: a small working version whose view goes into its container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host while attached, else null. */
    public FragmentHostCallback host;
    private Bundle arguments;
    private boolean hasOptionsMenu;
    private View view;
    int containerId;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onDestroyView() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final Activity getActivity() {
        return host == null ? null : host.activity;
    }

    public final Context getContext() {
        return getActivity();
    }

    private Activity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host.activity;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (hasOptionsMenu != hasMenu) {
            hasOptionsMenu = hasMenu;
            if (host != null) host.activity.invalidateOptionsMenu();
        }
    }

    boolean hasOptionsMenu() {
        return hasOptionsMenu;
    }

    /** Attaches to the host, creates the view and puts it into its container. */
    void create(Activity activity) {
        host = new FragmentHostCallback(activity);
        // Only onCreate and onCreateView run, with a null saved state; AndroidX also calls
        // onAttach, onViewCreated, onStart and onResume.
        onCreate(null);
        ViewGroup container = containerId == 0 ? null : activity.findViewById(containerId);
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
        }
        view = onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null && container != null) container.addView(view);
    }

    /** Takes the view out of its container and detaches from the host. */
    void destroy() {
        // Only onDestroyView runs; AndroidX also calls onPause, onStop, onDestroy and onDetach as
        // the fragment leaves.
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        host = null;
    }
}
