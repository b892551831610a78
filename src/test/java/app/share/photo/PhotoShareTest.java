/*
 * Checks how PhotoShare.shareUri builds Facebook Graph requests. A web address is posted by URL
 * with its caption, and a local file is uploaded as a picture parameter with no URL. The callback
 * collects each response's request, and list order follows the order of the two calls.
 */
package app.share.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void aWebAddressIsPostedByUrlAFileIsUploaded() throws Exception {
        List<GraphRequest> sent = new ArrayList<>();
        // Records the request behind every response so its path and parameters can be read after
        // the looper runs.
        GraphRequest.Callback callback = (GraphResponse response) -> sent.add(response.getRequest());
        PhotoShare.shareUri("sea", Uri.parse("https://example.org/a.jpg"), null, callback);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.jpg");
        // The file must exist in the app's files folder before it is shared.
        file.createNewFile();
        PhotoShare.shareUri("sea", Uri.fromFile(file), null, callback);
        // Idling runs both requests' callbacks on the main looper, which fills the list.
        ShadowLooper.idleMainLooper();

        Bundle byUrl = sent.get(0).getParameters();
        assertEquals(PhotoShare.PHOTOS_PATH, sent.get(0).getGraphPath());
        assertEquals("https://example.org/a.jpg", byUrl.getString("url"));
        assertEquals("sea", byUrl.getString("caption"));
        // The file request carries the picture and no URL.
        assertNotNull(sent.get(1).getParameters().getParcelable("picture"));
        assertNull(sent.get(1).getParameters().getString("url"));
    }
}
