// Stand-in for Google datatransport's Encoding (renamed encoding.Encoding in this build): a payload's encoding
// name, handed on to the served com.google.android.datatransport.Encoding.
package encoding;

public final class Encoding {
    public final com.google.android.datatransport.Encoding encoding;

    public Encoding(String name) {
        this.encoding = com.google.android.datatransport.Encoding.of(name);
    }

    public String getName() {
        return encoding.getName();
    }
}
