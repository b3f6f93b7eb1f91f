// Stand-in for a banner of an outside view library, under the obfuscated name that the tree names (q9.a_2), with
// its listener a_3 (three callbacks of the banner's cycle, one of them when it is gone). Not rebuilt: nothing in the
// tree shows a banner; the page's listener (PageHideListener) implements the callbacks.
package q9;

public class a_2 {
    public interface a_3 {
        void a(a_2 banner);

        void b(a_2 banner);

        void c(a_2 banner);
    }
}
