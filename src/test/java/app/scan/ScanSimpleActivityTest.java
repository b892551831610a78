package app.scan;

import android.app.Application;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

import app.common.FileNameProvider;

@RunWith(RobolectricTestRunner.class)
public class ScanSimpleActivityTest {
    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("dirs0 " + Arrays.toString(app.getExternalFilesDirs(null)) + " " + Environment.getExternalStorageState() + " " + Environment.getExternalStorageDirectory());
        File sd = ShadowEnvironment.addExternalDir("sdcard1");
        System.out.println("sd " + sd);
        System.out.println("dirs1 " + Arrays.toString(app.getExternalFilesDirs(null)));
        for (File d : app.getExternalFilesDirs(null)) System.out.println(" state " + d + " " + Environment.getExternalStorageState(d));
        ShadowEnvironment.setExternalStorageState(sd, Environment.MEDIA_MOUNTED);
        for (File d : app.getExternalFilesDirs(null)) System.out.println(" state " + d + " " + Environment.getExternalStorageState(d));
        System.out.println("root " + FileNameProvider.getScanFileName(app));
    }
}
