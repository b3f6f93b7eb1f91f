package listeners;

/** The confirm-dialog answer listener under the name some screens use. */
public interface ConfirmListener extends callbacks.ConfirmListener {
}
