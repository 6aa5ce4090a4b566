// Stand-in for androidx.fragment.app.FragmentManager: adds fragments' views into the host activity's
// container views and moves each fragment through the host's lifecycle.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private int hostState = INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : added) {
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (Fragment f : added) {
            if (f.containerId == id) {
                return f;
            }
        }
        return null;
    }

    /** Follows the host activity to a new state; transactions wait until it is started. */
    void dispatch(int state) {
        hostState = state;
        if (state >= STARTED) {
            executePending();
        }
        for (Fragment f : getFragments()) {
            moveToState(f, state);
        }
    }

    void commit(FragmentTransaction transaction, boolean now) {
        pending.add(transaction);
        if (now || hostState >= STARTED) {
            executePending();
        }
    }

    private void executePending() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void add(Fragment fragment, int containerId, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        moveToState(fragment, hostState);
    }

    void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            moveToState(fragment, INITIALIZING);
        }
    }

    void removeContainer(int containerId) {
        for (Fragment f : getFragments()) {
            if (f.containerId == containerId) {
                remove(f);
            }
        }
    }

    private void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case INITIALIZING:
                    f.host = host;
                    f.fragmentManager = this;
                    f.onAttach(host);
                    f.onCreate(null);
                    ViewGroup container = f.containerId == 0 ? null : (ViewGroup) host.findViewById(f.containerId);
                    if (f.containerId != 0 && container == null) {
                        throw new IllegalArgumentException("No view found for id 0x"
                                + Integer.toHexString(f.containerId) + " for fragment " + f);
                    }
                    View view = f.performCreateView(host.getLayoutInflater(), container);
                    if (view != null && container != null) {
                        container.addView(view);
                    }
                    break;
                case CREATED:
                    f.onStart();
                    break;
                case STARTED:
                    f.onResume();
                    break;
                default:
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case RESUMED:
                    f.onPause();
                    break;
                case STARTED:
                    f.onStop();
                    break;
                case CREATED:
                    View view = f.getView();
                    if (view != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    f.performDestroyView();
                    f.onDestroy();
                    f.onDetach();
                    f.host = null;
                    break;
                default:
                    break;
            }
            f.state--;
        }
    }
}
