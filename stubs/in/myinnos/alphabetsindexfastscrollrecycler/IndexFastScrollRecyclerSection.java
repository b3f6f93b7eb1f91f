// Stand-in for AlphabetIndex-Fast-Scroll-RecyclerView's IndexFastScrollRecyclerSection (not served). Only the
// member the tree reads: j, the RecyclerView the index is drawn over (obfuscated name in this build).
package in.myinnos.alphabetsindexfastscrollrecycler;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerSection {
    public RecyclerView j;

    public IndexFastScrollRecyclerSection(RecyclerView recyclerView) {
        this.j = recyclerView;
    }
}
