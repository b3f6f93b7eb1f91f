// Stand-in for the chat client library's configuration (package `chat`), of which the app passes only the default.
package chat;

public final class ChatConfig {
    public static final ChatConfig DEFAULT = new ChatConfig();

    private ChatConfig() {
    }
}
