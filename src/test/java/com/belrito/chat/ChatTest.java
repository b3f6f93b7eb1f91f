package com.belrito.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.activity.Theme2ShowPhotoActivity;
import com.belrito.base.util.Analytics;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 26 and 31: from the drawer's "Chat with us" a guest writes to the store and finds the message in the
 * conversation, where the store's answer shows its picture, which opens full screen (a chat photo stays there zoomed out) and a
 * reply that was not sent can be sent again; a customer's feedback from a product page is tracked with its product; a
 * failed send offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends StandInServersTest {

    /** The drawer's "Chat with us" row (in the Help group, opened) tapped: the message screen. */
    private static MessageScreenActivity openChat(Theme8MainActivity home) {
        // The chat row starts an activity; this call consumes the next started intent, so no other
        // one may be pending.
        ListSteps.tapMenu(home, "Chat with us");
        // setup runs create, start and resume, so the screen's inputs exist when callers fill
        // them.
        return Robolectric.buildActivity(MessageScreenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The launcher's start, the drawer's Help group and its chat row, a guest's message typed there. */
    private static MessageScreenActivity guestWrites(String email) throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        ListSteps.tapMenu(home, "Help");
        MessageScreenActivity screen = openChat(home);
        // The fields are filled but not sent, so a caller can tap send itself, also with an
        // invalid email.
        screen.emailInput.setText(email);
        screen.subjectInput.setText("Sizes");
        screen.messageInput.setText("Is the shirt true to size?");
        return screen;
    }

    /** The store's owner, logged in to the maker's panel, answers the chat there: the panel's answer. */
    private static void ownerAnswers(String chatId, String imageUrl) throws IOException {
        // The login response is parsed for its accessToken, which authorises the answer below.
        String login = post("/api/mobile/login", null, "{\"email\":\"owner@belrito-demo.example\",\"password\":\"preview-pass\"}");
        JsonObject answer = new JsonObject();
        answer.addProperty("chatId", chatId);
        answer.addProperty("imageUrl", imageUrl);
        // The answer names the guest's chat and carries only an image URL.
        post("/message", JsonParser.parseString(login).getAsJsonObject().get("accessToken").getAsString(), answer.toString());
    }

    /**
     * A null token sends no Authorization header. Any status other than 200 fails the test before
     * the body is read. The body comes back re-serialised by Gson as compact JSON text.
     */
    private static String post(String path, String token, String json) throws IOException {
        HttpURLConnection request = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // Enabling output lets the body be written and makes HttpURLConnection send a POST.
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", "application/json");
        if (token != null) request.setRequestProperty("Authorization", "Bearer " + token);
        // The body is written before getResponseCode, which sends the request and waits for the
        // reply.
        request.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, request.getResponseCode());
        try (InputStreamReader in = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).toString();
        }
    }

    @Test
    public void aGuestsMessageIsSentAndTheStoresPictureAnswerOpensFullScreen() throws Exception {
        MessageScreenActivity screen = guestWrites("ann@example.com");
        screen.sendButton.performClick();
        waitFor(() -> dialogTexts().contains("Your message has been sent."));
        // A successful send keeps the guest's email in preferences.
        assertEquals("ann@example.com", BelritoApplication.instance.preferences.getString("email", ""));
        // Confirming the dialog closes the message screen.
        clickDialogButton("OK");
        assertTrue(screen.isFinishing());

        // the chat row again: the conversation is counted; the store answers it with a picture, then it opens
        MessageScreenActivity again = openChat((Theme8MainActivity) home.get());
        waitFor(() -> again.chatsButton.getVisibility() == View.VISIBLE);
        // The count shows the one conversation sent above.
        assertEquals("My messages (1)", again.chatsButton.getText().toString());
        String picture = backend.baseUrl() + "/chat/pictures/shirt-in-blue.png";
        // The answer is posted before the chat opens, so the conversation loads both messages.
        ownerAnswers(BelritoApplication.instance.chats.get(0).id, picture);
        again.chatsButton.performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), next.getComponent().getClassName());
        ChatScreen chat = Robolectric.buildActivity(ChatScreen.class, next).setup().get();
        // The guest's message is row 0 and the store's answer row 1.
        waitFor(() -> chat.chatAdapter.getItemCount() == 2);
        assertTrue(texts(ListSteps.row(chat.recyclerView, 0).itemView).contains("Is the shirt true to size?"));

        View answer = ListSteps.row(chat.recyclerView, 1).itemView;
        assertEquals(View.VISIBLE, answer.findViewById(R.id.messageIv).getVisibility());
        // The picture loads asynchronously, so the test waits for a drawable before tapping.
        waitFor(() -> ((ImageView) answer.findViewById(R.id.messageIv)).getDrawable() != null);
        answer.performClick();
        Intent photo = shadowOf(chat).getNextStartedActivity();
        assertEquals(Theme2ShowPhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The full-screen page gets the same URL the owner posted.
        assertEquals(picture, photo.getStringExtra("photoUrl"));
        Theme2ShowPhotoActivity full = Robolectric.buildActivity(Theme2ShowPhotoActivity.class, photo).setup().get();
        // a finger lifted zoomed out leaves a chat photo open
        full.imageView.setZoom(0.8f);
        // Down and event times share the current uptime, and only the lift is sent.
        long now = SystemClock.uptimeMillis();
        full.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0));
        assertFalse(full.isFinishing());

        // a reply that doesn't reach the store is marked as not sent; tapped, it is sent again
        String served = BelritoApplication.instance.apiBaseUrl;
        // The app's API is switched to an address where sends are expected to fail.
        BelritoApplication.instance.setServers("http://127.0.0.1:9", null, null);
        chat.messageInput.setText("And in M?");
        chat.findViewById(R.id.sendBtn).performClick();
        waitFor(() -> dialogTexts().contains("OK"));
        clickDialogButton("OK");
        BelritoApplication.instance.setServers(served, null, null);
        View reply = ListSteps.row(chat.recyclerView, 2).itemView;
        // statusTv visible marks the reply as not sent.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.statusTv).getVisibility());
        reply.performClick();
        clickDialogButton("TRY AGAIN");
        // The row is looked up again after the resend rather than reusing the old view.
        assertEquals(View.GONE, ListSteps.row(chat.recyclerView, 2).itemView.findViewById(R.id.statusTv).getVisibility());
    }

    @Test
    public void aCustomersFeedbackFromAProductPageIsSentAndTrackedWithItsProduct() throws Exception {
        // The customer is logged in first, so the feedback form needs no email.
        AccountScreens.login("jane@storefront.test", "secret123");
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        // The product page's feedback button starts the message screen, which tap builds and
        // returns.
        MessageScreenActivity screen = AccountScreens.tap(page, page.findViewById(R.id.feedback), MessageScreenActivity.class);
        screen.subjectInput.setText("Sizes");
        screen.messageInput.setText("Is the shirt true to size?");
        screen.sendButton.performClick();
        waitFor(() -> dialogTexts().contains("Your message has been sent."));
        // The tracked event names the message kind and the Linen Shirt's product id.
        assertTrue(Analytics.getInstance().getEvents().contains("chat_message [feedback, gid://shopify/Product/1]"));
    }

    @Test
    public void aGuestWithoutAValidEmailIsStoppedAndAFailedSendCanBeTriedAgain() throws Exception {
        // "ann" has no domain, so sending must stop at the email check.
        MessageScreenActivity screen = guestWrites("ann");
        screen.sendButton.performClick();
        assertEquals(View.VISIBLE, screen.emailErrorView.getVisibility());
        // Either no dialog has been made or the latest one is closed: nothing was sent.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        String served = BelritoApplication.instance.apiBaseUrl;
        BelritoApplication.instance.setServers("http://127.0.0.1:9", null, null);
        screen.emailInput.setText("ann@example.com");
        screen.sendButton.performClick();
        // With the API switched, the send fails and offers TRY AGAIN.
        waitFor(() -> dialogTexts().contains("TRY AGAIN"));
        // The send button is usable again after the failure.
        assertTrue(screen.sendButton.isEnabled());

        BelritoApplication.instance.setServers(served, null, null);
        // The retry runs after the servers are restored, so it succeeds.
        clickDialogButton("TRY AGAIN");
        waitFor(() -> dialogTexts().contains("Your message has been sent."));
    }
}
