package app.daylist;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.simpledays.R;
import com.example.simpledays.ui.component.NavBar;

// 侧边栏菜单打开
public final class NavDrawerOpener implements NavBar.MenuCallBack {
    public final DayListFragment fragment;

    public NavDrawerOpener(DayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuClick() {
        // Looks up the drawer layout through the fragment's view field O, so the view must already
        // exist.
        DrawerLayout drawerLayout = fragment.requireView().findViewById(R.id.drawerLayout);
        // Opens the drawer at the start edge with animation; it throws if no such drawer exists.
        drawerLayout.openDrawer(Gravity.START);
    }
}
