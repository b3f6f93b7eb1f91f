// The app's obfuscated class of the merged runnables; only its nested a_2, an action run by a(), is used.
package app.listeners2;

public final class t_2 {
    /**
     * A single method, so a lambda can stand for the action.
     */
    public interface a_2 {
        void a();
    }
}
