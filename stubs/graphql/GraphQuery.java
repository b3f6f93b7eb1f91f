// Stand-in for the Buy SDK's top-level operation builder (query or mutation), renamed: its text is the request.
package graphql;

public abstract class GraphQuery<T extends GraphQuery<T>> extends Query<T> {
    protected GraphQuery(StringBuilder builder) { super(builder); }

    /** The class that the data of the response is parsed into. */
    public abstract Class<? extends AbstractResponse> responseClass();
}
