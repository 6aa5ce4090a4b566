// Stand-in for androidx.transition.Transition: wraps the framework android.transition.Transition it runs as.
package androidx.transition;

public abstract class Transition {

    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);

        void onTransitionResume(Transition transition);
    }

    final android.transition.Transition platform;

    Transition(android.transition.Transition platform) {
        this.platform = platform;
    }

    public Transition addListener(TransitionListener listener) {
        platform.addListener(new android.transition.Transition.TransitionListener() {
            @Override
            public void onTransitionStart(android.transition.Transition t) {
                listener.onTransitionStart(Transition.this);
            }

            @Override
            public void onTransitionEnd(android.transition.Transition t) {
                listener.onTransitionEnd(Transition.this);
            }

            @Override
            public void onTransitionCancel(android.transition.Transition t) {
                listener.onTransitionCancel(Transition.this);
            }

            @Override
            public void onTransitionPause(android.transition.Transition t) {
                listener.onTransitionPause(Transition.this);
            }

            @Override
            public void onTransitionResume(android.transition.Transition t) {
                listener.onTransitionResume(Transition.this);
            }
        });
        return this;
    }
}
