// Stand-in for androidx.transition.AutoTransition: the framework android.transition.AutoTransition.
package androidx.transition;

public class AutoTransition extends Transition {

    public AutoTransition() {
        super(new android.transition.AutoTransition());
    }
}
