// Stand-in for a renamed Kotlin reference holder (kotlin.jvm.internal.Ref.BooleanRef): a flag that several
// callbacks share, set once their part is done.
package refs

class CompletionFlag {
    @JvmField
    var done: Boolean = false
}
