// Stand-in for Firebase's ComponentFactory under its obfuscated name in this build (x5.d_2; b = create): makes a
// component from the container it is given.
package x5;

public interface d_2 {
    Object b(b_2 container);
}
