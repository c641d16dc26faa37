/*
 * Checks that AppListAdapter shows application labels for packages taken from a PackageManager.
 * Two fake packages are installed through the Robolectric shadow, and the list from
 * getInstalledPackages is handed to the adapter together with the manager. A manual measure and
 * layout then makes the RecyclerView create rows, so each row's label text can be collected.
 */
package com.sysavel.efssnyypva.ui.main.process;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavel.efssnyypva.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

    @Test
    public void showsLabelsOfInstalledPackages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageManager pm = activity.getPackageManager();
        shadowOf(pm).installPackage(app("org.example.notes", "Notes"));
        shadowOf(pm).installPackage(app("org.example.clock", "Clock"));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AppListAdapter(pm.getInstalledPackages(0), pm));
        activity.setContentView(list);
        list.measure(0, 0);
        // Without an explicit measure and layout no child rows would be attached and the loop
        // below would collect nothing; 1080 by 1920 gives enough room for every row to be laid
        // out.
        list.layout(0, 0, 1080, 1920);

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.l1lllllLlLl1lLll);
            labels.add(label.getText().toString());
        }
        // The installed list can hold packages besides the two added here, so each label is
        // checked by containment rather than by comparing a whole list.
        assertTrue(labels.toString(), labels.contains("Notes"));
        assertTrue(labels.toString(), labels.contains("Clock"));
    }

    private static PackageInfo app(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is what the platform uses as the label when no label resource is set,
        // so the rows can show it without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }
}
