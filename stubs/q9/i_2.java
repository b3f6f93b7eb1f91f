// Stand-in: obfuscated ObjectAnimator (o = ofFloat), handed on to android.animation.ObjectAnimator.
package q9;

import android.animation.ObjectAnimator;

public final class i_2 {
    public static ObjectAnimator o(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }
}
