// Stand-in: obfuscated AndroidViewAnimations Techniques (the animations the tree names), each joined to the library's.
package y0;

import com.daimajia.androidanimations.library.Techniques;

public enum b_2 {
    SlideOutDown(Techniques.SlideOutDown);

    public final Techniques technique;

    b_2(Techniques technique) {
        this.technique = technique;
    }
}
