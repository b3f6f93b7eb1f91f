// Stand-in for kotlin-reflect's TypeUtils: the special types are the placeholders that stand for "no type"
// (subclasses of SpecialType), which compare by identity only.
package types;

public final class TypeUtils {
    private TypeUtils() {
    }

    public abstract static class SpecialType extends ProxyState {
    }

    public static boolean isSpecialType(ProxyState type) {
        return type instanceof SpecialType;
    }
}
