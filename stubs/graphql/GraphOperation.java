// Stand-in for the Buy SDK's operation marker (the response root of a query or a mutation), renamed.
package graphql;

public interface GraphOperation<T extends GraphOperation<T>> {}
