// Stand-in for Shopify's GraphQL support library: ID under the tree's name schema.Identifier. Ids parsed from a
// response are of this class, the last of the chain ID > GraphId > graphql.Identifier > this, so that a cast to
// any of the tree's names for ID holds.
package schema;

public class Identifier extends graphql.Identifier {
    public Identifier(String value) { super(value); }
}
