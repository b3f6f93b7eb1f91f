package callbacks;

import com.belrito.theme8.activity.Theme8MainActivity;

import adapters.MenuAdapter;

/** Runs once the drawer shell's menus are loaded: the drawer list shows them. */
public final class MenuLoadCallback implements Runnable {
    public final Theme8MainActivity activity;
    public final int kind;

    public MenuLoadCallback(Theme8MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.adapter = new MenuAdapter(activity, activity.menuItems);
        activity.listView.setAdapter(activity.adapter);
    }
}
