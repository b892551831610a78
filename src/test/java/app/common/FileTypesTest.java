/*
 * Checks how FileTypes.getFileType sorts files: names without a known extension are typed by their
 * bytes, while a known extension decides even for a one-byte body, in either letter case.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class FileTypesTest {
    /** A 1x1 PNG; and the first bytes of an MP4. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /**
     * Per the MP4 format, a four-byte box size followed by an ftyp box with the isom brand; the
     * text after it is filler.
     */
    static final byte[] MP4 = "\0\0\0\u0018ftypisom and the rest".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // only real pictures decode
    }

    static File write(String name, byte[] bytes) throws Exception {
        // Writes the bytes to a file of that name in the app's files folder, replacing any earlier
        // one, and returns it; MediaUtilsTest reuses it.
        return Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath(), bytes).toFile();
    }

    @Test
    public void byExtensionElseByHeader() throws Exception {
        assertEquals(FileTypes.TYPE_IMAGE, FileTypes.getFileType(write("photo.bin", PNG)));
        assertEquals(FileTypes.TYPE_MEDIA, FileTypes.getFileType(write("clip.bin", MP4)));
        assertEquals(FileTypes.TYPE_UNKNOWN, FileTypes.getFileType(write("notes.bin", "no picture here".getBytes())));
        assertEquals(FileTypes.TYPE_IMAGE, FileTypes.getFileType(write("CACHE.DAT", new byte[1])));
        assertEquals(FileTypes.TYPE_MEDIA, FileTypes.getFileType(write("movie.MKV", new byte[1])));
    }
}
