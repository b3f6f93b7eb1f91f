package actions;

import com.belrito.base.activity.LiveConfigActionRunnable;
import com.belrito.base.activity.PreviewErrorRunnable;

/**
 * The second button of the previewed store's connection error (PreviewErrorRunnable, kind 2): opens the shop's
 * website, as the live config screen's button does.
 */
public final class DeferredAction implements Runnable {
    public final PreviewErrorRunnable target;
    public final int kind;

    public DeferredAction(PreviewErrorRunnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind is not read: every instance opens the website through the live config action's kind
        // 0, for the previewed store's activity.
        new LiveConfigActionRunnable(target.activity, 0).run();
    }
}
