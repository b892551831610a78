/*
 * Checks, with a shadowed ActivityManager, how ProcessUtils finds the app's main process, judges
 * whether the app is in the foreground and looks up running services. Each step loads the shadow
 * with a fixed process or service list, then asserts on the helpers' answers. The outcomes depend
 * only on those lists, the current pid and the package name.
 */
package app.common;

import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    /**
     * Builds one process entry from a name and a pid, with no package list. Importance is a public
     * field that the constructor does not take, so it is set afterwards.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.importance = importance;
        return info;
    }

    @Test
    public void ourProcessByPidAndNameItsImportanceAndServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = app.getSystemService(ActivityManager.class);
        int pid = android.os.Process.myPid();
        String pkg = app.getPackageName();
        // The entry that matches both our pid and our package name is visible, so both checks
        // pass. The decoy at pid + 1 with another name must not change either answer.
        shadowOf(am).setProcesses(List.of(process("other", pid + 1, IMPORTANCE_VISIBLE), process(pkg, pid, IMPORTANCE_VISIBLE)));
        assertTrue(ProcessUtils.isMainProcess(app));
        assertTrue(ProcessUtils.isAppInForeground(app));

        // Our pid now carries a ":remote" name, and our package name sits on another pid with
        // cached importance. Neither a pid match nor a name match alone is enough, so both checks
        // fail.
        shadowOf(am).setProcesses(List.of(process(pkg + ":remote", pid, IMPORTANCE_VISIBLE), process(pkg, pid + 1, IMPORTANCE_CACHED)));
        assertFalse(ProcessUtils.isMainProcess(app));
        assertFalse(ProcessUtils.isAppInForeground(app));

        // A service entry under this app's package with class name app.Sync. A lookup for another
        // class name must not match it.
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, "app.Sync");
        shadowOf(am).setServices(List.of(service));
        assertTrue(ProcessUtils.isServiceRunning(app, "app.Sync"));
        assertFalse(ProcessUtils.isServiceRunning(app, "app.Other"));
    }
}
