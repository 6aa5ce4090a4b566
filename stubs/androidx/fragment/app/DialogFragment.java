// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown in its own framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {

    private Dialog dialog;
    private boolean dismissed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commitNow();
        }
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    @Override
    View performCreateView(LayoutInflater inflater, ViewGroup container) {
        dialog = onCreateDialog(null);
        View view = super.performCreateView(LayoutInflater.from(dialog.getContext()), null);
        if (view != null) {
            dialog.setContentView(view);
        }
        // Closing the dialog (back key, cancel) removes the fragment, as a dismiss() would.
        dialog.setOnDismissListener((DialogInterface d) -> dismiss());
        return null;
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dismissed = true;
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }
}
