// Stand-in for Shopify's GraphQL support library: ID under the tree's name schema.Identifier (see y9.e_2, the last
// of the chain ID > GraphId > graphql.Identifier > this > y9.e_2, which parsed ids are made of, so that a cast to
// any of the tree's names for ID holds.
package schema;

public class Identifier extends graphql.Identifier {
    public Identifier(String value) { super(value); }
}
