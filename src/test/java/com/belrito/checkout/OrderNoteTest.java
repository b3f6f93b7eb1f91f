package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belrito.StandInServersTest;
import com.belrito.base.R;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonOrderNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16's order note, from the basket's button: the note typed on the note screen is the cart's, and the screen closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class OrderNoteTest extends StandInServersTest {

    @Test
    public void theNoteIsSavedOnTheCart() throws Exception {
        CommonBasketActivity basket = CartSteps.shirtInBasket();
        // R here is the base module's R, where the note screen's ids live.
        basket.findViewById(R.id.orderNoteBtn).performClick();
        CommonOrderNoteActivity activity = Robolectric.buildActivity(CommonOrderNoteActivity.class,
                shadowOf(basket).getNextStartedActivity()).setup().get();
        activity.noteEt.setText("  Leave it at the door  ");
        activity.findViewById(R.id.saveBtn).performClick();
        // Saving sends the note first, and the screen finishes only after the answer.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the note screen, opened again, shows the note of the cart that the shop answered
        basket.findViewById(R.id.orderNoteBtn).performClick();
        CommonOrderNoteActivity again = Robolectric.buildActivity(CommonOrderNoteActivity.class,
                shadowOf(basket).getNextStartedActivity()).setup().get();
        // The note comes back without its surrounding spaces.
        assertEquals("Leave it at the door", again.noteEt.getText().toString());
    }
}
