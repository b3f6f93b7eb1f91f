// Stand-in: a renamed AndroidViewAnimations BaseViewAnimator whose subclasses fill the set in animate(View).
package anim;

import android.view.View;

import animator.BaseViewAnimator;

public abstract class EntranceAnimator extends BaseViewAnimator {
    public abstract void animate(View target);

    @Override
    protected void prepare(View target) {
        animate(target);
    }
}
