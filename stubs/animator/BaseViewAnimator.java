// Stand-in: the renamed name of AndroidViewAnimations' BaseViewAnimator (com.daimajia.androidanimations), which it
// extends; exposes the library's animator set under the field name that the tree's animators use.
package animator;

import android.animation.AnimatorSet;

public abstract class BaseViewAnimator extends com.daimajia.androidanimations.library.BaseViewAnimator {
    protected final AnimatorSet animatorSet = getAnimatorAgent();
}
