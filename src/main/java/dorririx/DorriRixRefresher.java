package dorririx;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerSection;

/**
 * Invalidates the view held by the index fast scroll section so that it is redrawn.
 */
public class DorriRixRefresher implements Runnable {
    public final IndexFastScrollRecyclerSection section;

    public DorriRixRefresher(IndexFastScrollRecyclerSection section) {
        this.section = section;
    }

    @Override
    public void run() {
        section.j.invalidate();
    }
}
