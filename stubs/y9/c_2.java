// Stand-in for Shopify's GraphQL support library (a directive of an operation, written by its toString), under the
// tree's obfuscated name y9.c_2.
package y9;

public abstract class c_2 {
    @Override
    public abstract String toString();
}
