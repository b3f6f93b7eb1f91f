package dialogs;

import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.DialogClickListener;

/** A dialog button that closes the dialog and then runs the action; kind tells the caller's buttons apart. */
public class DialogButtonListener extends DialogClickListener {
    public final int kind;

    public DialogButtonListener(AlertDialogBuilder builder, Runnable action, int kind) {
        super(builder, action);
        this.kind = kind;
    }
}
