package dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/** Dismisses what it is handed when that is a dialog; a listener handed in has nothing to dismiss. */
public final class DialogDismisser {

    private DialogDismisser() {
    }

    public static void dismiss(Object target) {
        if (target instanceof Dialog) {
            ((Dialog) target).dismiss();
        } else if (target instanceof DialogFragment) {
            ((DialogFragment) target).dismissAllowingStateLoss();
        }
    }
}
