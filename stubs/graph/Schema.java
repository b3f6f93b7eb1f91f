// Stand-in for Shopify's Mobile Buy SDK: the Storefront schema class under the tree's name graph.Schema.
// Under this name a mutation query is called Schema.Mutation (what Schema.mutation builds).
package graph;

import java.util.List;

public class Schema extends com.shopify.buy3.Storefront {

    public static class Mutation extends t7_2 {
        public Mutation(StringBuilder b) { super(b); }
    }

    /** "mutation @directives {...}" with the selection written by the definition. */
    public static Mutation mutation(List<?> directives, MutationQueryDefinition definition) {
        StringBuilder b = new StringBuilder("mutation");
        if (directives != null) for (Object d : directives) b.append(' ').append(d);
        b.append('{');
        Mutation q = new Mutation(b);
        definition.define(q);
        b.append('}');
        return q;
    }
}
