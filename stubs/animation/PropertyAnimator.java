// Stand-in: the renamed name of ObjectAnimator (final in android.animation, so its factory is handed on).
package animation;

import android.animation.ObjectAnimator;

public class PropertyAnimator {
    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }
}
