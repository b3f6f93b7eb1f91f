// Stand-in: obfuscated Glide 3 NoAnimation; b = its factory, which a request takes to load without animation.
package r0;

public final class e_2 {
    public static final e_2 b = new e_2();
}
