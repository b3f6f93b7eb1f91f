// Stand-in for Shopify's GraphQL support library: ID under the tree's obfuscated name y9.e_2, the last class of the
// chain ID > GraphId > graphql.Identifier > schema.Identifier > this; ids parsed from responses are of this class.
package y9;

public class e_2 extends schema.Identifier {
    public e_2(String value) { super(value); }
}
