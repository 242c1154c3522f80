/*
 * Robolectric tests that start the app's launcher activity through its manifest launch intent and
 * check four things: the static instance handle follows the newest live activity, delivered
 * intents replace getIntent, the running-task lookup matches only a task's base activity, and
 * layouts, drawables and XML resources resolve through the R class imported from the resources
 * package.
 */
package com.calveno.css.osa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.calveno.css.osa.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashPermissionActivityTest {

    /**
     * Robolectric builds this from the manifest's application class, which the first test checks
     * is GameUnityApp.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashPermissionActivity> launch() {
        // The launcher intent comes from the merged manifest, so the assertion after it proves the
        // launcher entry is SplashPermissionActivity; setup() then drives the activity through
        // create, start, resume and visible.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashPermissionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashPermissionActivity.class, intent).setup();
    }

    @Test
    public void launch_startsAppAndLauncherActivity() {
        assertTrue(app instanceof GameUnityApp);
        ActivityController<SplashPermissionActivity> first = launch();
        // getInstance reports the most recently created activity, and destroying the older one
        // leaves that unchanged; only destroying the current one clears it to null.
        assertSame(first.get(), SplashPermissionActivity.getInstance());
        ActivityController<SplashPermissionActivity> second = launch();
        assertSame(second.get(), SplashPermissionActivity.getInstance());
        first.destroy();
        assertSame(second.get(), SplashPermissionActivity.getInstance());
        second.destroy();
        assertNull(SplashPermissionActivity.getInstance());
    }

    @Test
    public void newIntent_replacesLaunchIntent() {
        ActivityController<SplashPermissionActivity> controller = launch();
        Intent push = new Intent(app, SplashPermissionActivity.class)
                .putExtra(SplashPermissionActivity.EXTRA_MSG_URI, "osa://msg/7")
                .putExtra(SplashPermissionActivity.EXTRA_MSG_ID, "7");
        // After onNewIntent, getIntent returns the pushed intent, so its extras replace those of
        // the launch intent.
        controller.newIntent(push);
        Intent seen = controller.get().getIntent();
        assertEquals("osa://msg/7", seen.getStringExtra(SplashPermissionActivity.EXTRA_MSG_URI));
        assertEquals("7", seen.getStringExtra(SplashPermissionActivity.EXTRA_MSG_ID));
    }

    @Test
    public void isExsitMianActivity_onlyForRunningTaskBase() {
        SplashPermissionActivity activity = launch().get();
        String name = SplashPermissionActivity.class.getName();
        // The shadow ActivityManager has no tasks yet, so even the running activity's own name
        // gives false.
        assertFalse(activity.isExsitMianActivity(name));

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, name);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        assertTrue(activity.isExsitMianActivity(name));
        // Only a task's baseActivity class name counts, so the application class name gives false.
        assertFalse(activity.isExsitMianActivity(GameUnityApp.class.getName()));

        assertFalse(activity.isExsitMianActivity("com.calveno.css.osa.NoSuchActivity"));
        // An unknown name gives false and is logged as the first entry under tag JRTT.
        assertEquals("com.calveno.css.osa.NoSuchActivity", ShadowLog.getLogsForTag("JRTT").get(0).msg);
    }

    @Test
    public void resources_loadThroughWrapper() throws Exception {
        // Inflated with no parent, then the list is looked up inside the root view.
        ListView list = LayoutInflater.from(app).inflate(R.layout.dlg_dislike_custom, null)
                .findViewById(R.id.lv_dislike_custom);
        assertNotNull(list);
        for (int id : new int[]{R.drawable.status_icon, R.drawable.status_icon_l,
                R.drawable.mz_push_notification_small_icon}) {
            assertNotNull(app.getDrawable(id));
        }
        String[] roots = {"paths", "full-backup-content", "network-security-config"};
        int[] xmls = {R.xml.file_paths, R.xml.merged_backup_rules, R.xml.network_config};
        for (int i = 0; i < xmls.length; i++) {
            XmlResourceParser parser = app.getResources().getXml(xmls[i]);
            // Skips the document start and any leading events until the root element, whose name
            // identifies each file.
            while (parser.next() != XmlResourceParser.START_TAG) { }
            assertEquals(roots[i], parser.getName());
        }
        ApplicationInfo info = app.getApplicationInfo();
        // The manifest's backup and network-security attributes resolve to these same R ids.
        assertEquals(R.xml.merged_backup_rules, info.fullBackupContent);
        assertEquals(R.xml.network_config, info.networkSecurityConfigRes);
    }
}
