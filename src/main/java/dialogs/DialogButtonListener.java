package dialogs;

import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.DialogClickListener;

/** A dialog button (kind tells the callers apart): closes the builder's dialog, then runs the action. */
public final class DialogButtonListener extends DialogClickListener {
    public final int kind;

    /**
     * builder and action go to DialogClickListener. kind is only stored and is not read in this
     * class.
     */
    public DialogButtonListener(AlertDialogBuilder builder, Runnable action, int kind) {
        super(builder, action);
        this.kind = kind;
    }
}
