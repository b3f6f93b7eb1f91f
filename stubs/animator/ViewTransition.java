// Stand-in: a second renamed name of AndroidViewAnimations' BaseViewAnimator (see BaseViewAnimator here).
package animator;

public abstract class ViewTransition extends BaseViewAnimator {
}
