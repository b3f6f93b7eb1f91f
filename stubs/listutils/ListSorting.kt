// Stand-in for the Kotlin standard library's MutableList.sortWith, renamed listutils.ListSorting in this build;
// hands on to kotlin.collections.sortWith.
package listutils

object ListSorting {
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
