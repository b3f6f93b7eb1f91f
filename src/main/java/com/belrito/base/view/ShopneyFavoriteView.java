package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.belrito.base.R;

/**
 * The favourite heart. Shows the state given by setFavorite; refresh() shows the state after a
 * toggle (played as the Lottie animation when one is set, else a plain on/off drawable).
 */
public class ShopneyFavoriteView extends LottieAnimationView {
    public boolean favorite;
    private boolean animationRequested;

    public ShopneyFavoriteView(Context context) {
        super(context);
        // Draws the not-favourite state at once, with the drawable while no animation is set.
        show(false);
    }

    public ShopneyFavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(false);
    }

    @Override
    public void setAnimation(String assetName) {
        // Once an animation is asked for, show() stops falling back to the drawables, even before
        // the composition is ready.
        animationRequested = true;
        super.setAnimation(assetName);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        show(false);
    }

    /** Shows the state after the caller toggled the stored flag: the opposite of the shown one. */
    public void refresh() {
        // Flips the stored flag, so two calls restore it.
        favorite = !favorite;
        show(true);
    }

    public void updateState() {
        refresh();
    }

    private void show(boolean animate) {
        setSelected(favorite);
        setContentDescription(favorite ? "favorite" : "not favorite");
        if (getComposition() != null) {
            // Only turning on is played. Turning off jumps straight to the first frame.
            if (animate && favorite) {
                playAnimation();
            } else {
                cancelAnimation();
                setProgress(favorite ? 1f : 0f);
            }
        } else if (!animationRequested) {
            setImageResource(favorite ? R.drawable.favorite_on : R.drawable.favorite_off);
        }
    }
}
