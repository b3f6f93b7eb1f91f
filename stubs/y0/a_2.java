// Stand-in: obfuscated AndroidViewAnimations BaseViewAnimator (a(View) = prepare, field a = its AnimatorSet with
// j = playTogether), joined to com.daimajia.androidanimations.library.BaseViewAnimator.
package y0;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public abstract class a_2 extends BaseViewAnimator {
    protected final Set a = new Set(getAnimatorAgent());

    public abstract void a(View view);

    @Override
    protected void prepare(View target) {
        a(target);
    }

    public static final class Set {
        public final AnimatorSet set;

        Set(AnimatorSet set) {
            this.set = set;
        }

        public void j(Animator... items) {
            set.playTogether(items);
        }
    }
}
