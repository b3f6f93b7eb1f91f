// Stand-in for a renamed Kotlin reference holder (kotlin.jvm.internal.Ref.ObjectRef): a value that several
// callbacks share and replace; count is the same value under the name the page counters use.
package refs

class CallCounter<T> {
    @JvmField
    var value: T? = null

    var count: T?
        get() = value
        set(v) {
            value = v
        }
}
