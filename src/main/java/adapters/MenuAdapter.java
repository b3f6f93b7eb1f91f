/*
 * Builds the drawer rows. Each getView call rebuilds a recycled row from scratch: it clears the
 * old children, hides the icon and the arrow, then fills the row for a label or a Menu. Selection
 * and expansion are read from the public fields on every call, so a change to them shows only when
 * the rows are drawn again. Child rows post their own tap event.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrito.base.R;
import com.belrito.base.model.ItemLabel;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.List;

import events.MenuSelectedEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The drawer menu: one row per entry of the activity's menu list (a Menu, or an ItemLabel such as
 * LOGOUT_MENU). A GROUP row whose id is in expandedIds shows its children under it; tapping a child
 * posts a MenuSelectedEvent. The row whose id is selectedId, and the child whose note + id is
 * selectedChildKey, are drawn in the theme colour.
 */
public class MenuAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds a mix of Menu and ItemLabel; an entry of any other type fails the Menu cast in
     * getView.
     */
    public List items;
    public String selectedId = "";
    /**
     * Compared with a child's note and managed id joined with nothing between them: note "col" and
     * id "12" give the key "col12".
     */
    public String selectedChildKey = "";
    /**
     * Managed ids of the open groups, checked with contains each time a group row is drawn.
     */
    public final ArrayList<String> expandedIds = new ArrayList<>();

    public MenuAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, which is why the next steps reset everything the last item may
        // have set.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        BelritoTextView title = view.findViewById(R.id.menu_title);
        ImageView icon = view.findViewById(R.id.menu_icon);
        ImageView arrow = view.findViewById(R.id.menu_arrow);
        LinearLayout children = view.findViewById(R.id.menu_children);
        // Without this, a reused row would keep the previous group's children and its visible icon
        // or arrow.
        children.removeAllViews();
        icon.setVisibility(View.GONE);
        arrow.setVisibility(View.GONE);
        Object item = items.get(position);
        if (item instanceof ItemLabel) {
            ItemLabel label = (ItemLabel) item;
            // The subtitle wins over the text when it is set.
            title.setText(label.subtitle != null ? label.subtitle : label.text);
            title.setTextColor(Color.DKGRAY);
            // Labels stop here, so they get no selection colour, icon, arrow or children.
            return view;
        }
        Menu menu = (Menu) item;
        title.setText(menu.getDescription());
        boolean selected = TextUtils.equals(selectedId, menu.getManagedId());
        title.setTextColor(selected ? CommonFunctions.getPrimaryColor() : Color.DKGRAY);
        if (menu.icon != null && !TextUtils.isEmpty(menu.icon.url)) {
            icon.setVisibility(View.VISIBLE);
            t.h_2.i(context).k(menu.icon.url).e(icon);
        }
        // Only a GROUP without a note gets the arrow and the child list; a GROUP with a note is
        // drawn like a plain entry.
        if ("GROUP".equals(menu.getTypeOrEmpty()) && TextUtils.isEmpty(menu.getNote())) {
            arrow.setVisibility(View.VISIBLE);
            boolean expanded = expandedIds.contains(menu.getManagedId());
            // Turned 90 degrees while the group is open and left at 0 while it is closed.
            arrow.setRotation(expanded ? 90 : 0);
            if (expanded && menu.children != null) {
                for (Menu child : menu.children) {
                    // Child rows are inflated anew on every draw and are never recycled.
                    children.addView(childRow(children, child));
                }
            }
        }
        return view;
    }

    private View childRow(ViewGroup parent, Menu child) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_menu_child, parent, false);
        BelritoTextView title = row.findViewById(R.id.menu_title);
        title.setText(child.getDescription());
        // A null note joins as the text "null", so the key for that child becomes "null" followed
        // by its id.
        boolean selected = (child.getNote() + child.getManagedId()).equals(selectedChildKey);
        title.setTextColor(selected ? CommonFunctions.getPrimaryColor() : Color.DKGRAY);
        // Only child rows post the selection event here; taps on top-level rows are not handled in
        // this adapter.
        row.setOnClickListener(v -> EventBus.getDefault().post(new MenuSelectedEvent(child)));
        return row;
    }
}
