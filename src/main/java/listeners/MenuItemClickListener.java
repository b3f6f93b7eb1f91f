package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belrito.theme8.activity.Theme8MainActivity;

/** A tap on a row of the drawer menu opens that menu entry (or, for the logout label, logs out). */
public class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final Theme8MainActivity activity;

    public MenuItemClickListener(Theme8MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is passed on. Rows must stay in the order of the activity's menu
        // entries.
        activity.onListItemClick(position);
    }
}
