/*
 * Writes the customer field selection (first and last name, id, email, phone) into a query, and
 * maps a cursor's first row to a Long from column 0. An empty cursor returns null, unlike the zero
 * that CheckoutQueryBuilder returns, so callers must handle a missing value.
 */
package app.data.mapping;

import android.database.Cursor;

import schema.OrderModels;

public final class CustomerIdQueryBuilder implements EventStore.RecommendationCallback, OrderModels.CustomerQueryDefinition {
    public static final CustomerIdQueryBuilder NULLABLE_ID_READER = new CustomerIdQueryBuilder();

    @Override // OrderModels.CustomerQueryDefinition
    public final void buildCustomerQuery(OrderModels.CustomerQuery customerQuery) {
        androidx.constraintlayout.core.state.m_2.a(customerQuery, "firstName", "lastName", "id", "email");
        customerQuery.startField("phone");
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }
}
