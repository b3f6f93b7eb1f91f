// Stand-in for Google datatransport's SQLiteEventStore function type under its renamed name in this build
// (app.persistence.EventStore.Function): one step run against the store.
package app.persistence

interface EventStore {
    fun interface Function {
        fun apply(value: Any?): Any?
    }
}
