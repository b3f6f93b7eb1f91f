package com.belrito.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.util.Analytics;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.activity.chat.MessageScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 26: a guest writes to the store about a product and finds the message in the conversation; a failed send offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends StandInServersTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private MessageScreenActivity openFeedback() {
        BelritoApplication.instance.loggedIn = false;
        BelritoApplication.instance.chatToken = null;
        Intent intent = new Intent(BelritoApplication.instance, MessageScreenActivity.class)
                .putExtra("type", "feedback").putExtra("productId", "gid://shopify/Product/1");
        MessageScreenActivity screen = Robolectric.buildActivity(MessageScreenActivity.class, intent).setup().get();
        screen.emailInput.setText("ann@example.com");
        screen.subjectInput.setText("Sizes");
        screen.messageInput.setText("Is the shirt true to size?");
        return screen;
    }

    @Test
    public void aGuestsMessageIsSentAndShownInTheConversation() {
        MessageScreenActivity screen = openFeedback();
        screen.sendButton.performClick();
        waitFor(() -> dialogShows("Your message has been sent."));
        assertEquals("ann@example.com", BelritoApplication.instance.preferences.getString("email", ""));

        screen.updateScreen();
        waitFor(() -> screen.chatsButton.getVisibility() == View.VISIBLE);
        assertEquals("My messages (1)", screen.chatsButton.getText().toString());
        screen.chatsButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), next.getComponent().getClassName());

        ChatScreen chat = Robolectric.buildActivity(ChatScreen.class, next).setup().get();
        waitFor(() -> chat.chatAdapter.getItemCount() == 1);
        chat.recyclerView.measure(0, 0);
        chat.recyclerView.layout(0, 0, 1000, 2000);
        assertTrue(shows(chat.recyclerView, "Is the shirt true to size?"));
    }

    @Test
    public void aCustomersFeedbackFromAProductPageIsSentAndTrackedWithItsProduct() throws Exception {
        AccountScreens.login(AccountScreens.openAccount(), "jane@storefront.test", "secret123");
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        MessageScreenActivity screen = AccountScreens.tap(page, page.findViewById(R.id.feedback), MessageScreenActivity.class);
        screen.subjectInput.setText("Sizes");
        screen.messageInput.setText("Is the shirt true to size?");
        screen.sendButton.performClick();
        waitFor(() -> dialogShows("Your message has been sent."));
        assertTrue(Analytics.getInstance().getEvents().contains("chat_message [feedback, gid://shopify/Product/1]"));
    }

    @Test
    public void aGuestWithoutAValidEmailIsStoppedAndAFailedSendCanBeTriedAgain() {
        MessageScreenActivity screen = openFeedback();
        screen.emailInput.setText("ann");
        screen.sendButton.performClick();
        assertEquals(View.VISIBLE, screen.emailErrorView.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        String served = BelritoApplication.instance.apiBaseUrl;
        BelritoApplication.instance.setServers("http://127.0.0.1:9", null, null);
        screen.emailInput.setText("ann@example.com");
        screen.sendButton.performClick();
        waitFor(() -> dialogShows("TRY AGAIN"));
        assertTrue(screen.sendButton.isEnabled());

        BelritoApplication.instance.setServers(served, null, null);
        clickDialogButton("TRY AGAIN");
        waitFor(() -> dialogShows("Your message has been sent."));
    }

    private static void clickDialogButton(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
