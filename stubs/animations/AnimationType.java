// Stand-in: AndroidViewAnimations' Techniques (com.daimajia.androidanimations) under the tree's name, with the
// techniques the tree plays.
package animations;

import com.daimajia.androidanimations.library.Techniques;

public enum AnimationType {
    FadeIn(Techniques.FadeIn),
    FadeOut(Techniques.FadeOut),
    SlideInUp(Techniques.SlideInUp),
    SlideOutDown(Techniques.SlideOutDown);

    public final Techniques technique;

    AnimationType(Techniques technique) {
        this.technique = technique;
    }
}
