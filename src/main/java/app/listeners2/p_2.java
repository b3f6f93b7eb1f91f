// The app's obfuscated class of the merged runnables (app.listeners2.p_2; nothing in the tree creates one):
// app/listeners2/SwitchRunnable (0) runs its pending action through g.
package app.listeners2;

public abstract class p_2 {
    protected abstract void run();

    /**
     * Only calls the target's run; a null target throws.
     */
    public static void g(p_2 target) {
        target.run();
    }
}
