/*
 * Scrolls the chat list to its last item when the soft keyboard appears, so the newest message
 * stays in view above it. The keyboard height is taken as the root view height minus the bottom of
 * the visible window frame.
 */
package app.chat.callbacks;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.belrito.base.activity.chat.ChatScreen;

public final class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChatScreen chatScreen;

    public ChatLayoutListener(ChatScreen chatScreen) {
        this.chatScreen = chatScreen;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ChatScreen screen = this.chatScreen;


        Rect visibleFrame = new Rect();
        screen.recyclerView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = screen.recyclerView.getRootView().getHeight();

        int keypadHeight = rootHeight - visibleFrame.bottom;
        // Example: a root of 2000 px with a visible bottom of 1300 gives 700, which is above the
        // 300 px threshold (15%), so the list scrolls; a 100 px gap stays under 300 and is
        // ignored.
        if (keypadHeight > rootHeight * 0.15d) {
            // keyboard is opened
            screen.recyclerView.scrollToPosition(screen.chatAdapter.getItemCount() - 1);
        }

    }
}
