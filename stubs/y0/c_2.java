// Stand-in: obfuscated AndroidViewAnimations YoYo (a(technique) = YoYo.with; its composer b_2 with the duration c,
// the animator listeners a and a(View) = playOn), joined to com.daimajia.androidanimations.library.YoYo.
package y0;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static b_2 a(y0.b_2 technique) {
        return new b_2(technique);
    }

    public static final class b_2 {
        public final List<Animator.AnimatorListener> a = new ArrayList<>();
        public long c = 1000;
        private final y0.b_2 technique;

        b_2(y0.b_2 technique) {
            this.technique = technique;
        }

        public YoYo.YoYoString a(View target) {
            YoYo.AnimationComposer composer = YoYo.with(technique.technique).duration(c);
            for (Animator.AnimatorListener listener : a) {
                composer.withListener(listener);
            }
            return composer.playOn(target);
        }
    }
}
