// Stand-in: another renamed name of ObjectAnimator (see animation.PropertyAnimator).
package tween;

public class PropertyTween extends animation.PropertyAnimator {
}
