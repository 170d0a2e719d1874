/*
 * Robolectric tests of how a photo reaches the editor and how the editor frames and saves it.
 * setUp places the public directories under external storage and starts Home; tests that need the
 * camera or gallery without a permission screen call grant() first. The permission test instead
 * answers the system's request screen itself through answerLastPermissionRequest. Activity results
 * go back through receiveResult on Home's shadow, and assertEditorOpenedWith checks that the next
 * start is IxveTec carrying the expected imgpath. The last test builds IxveTec directly on a
 * bundled drawable file.
 */
package com.onexlabs.garden.ixvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /**
     * Resolved against the working directory; the editor test's 64 px width check depends on this
     * file.
     */
    private static final String PHOTO = new File("src/main/res/drawable/ad3.png").getAbsolutePath();

    private Home home;

    @Before
    public void setUp() {
        // The public directories lie under external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        home = Robolectric.setupActivity(Home.class);
    }

    private void grant() {
        // Without these grants a button click first starts the permission screen, as the denied
        // test shows.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void galleryPickOpensEditorWithThePickedFilePath() {
        grant();
        // The gallery button starts a chooser whose EXTRA_INTENT is the ACTION_PICK intent checked
        // next.
        home.findViewById(R.id.button3).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        // Inserting an image row gives the result a content Uri whose file path the media store
        // can report.
        Uri picked = home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The editor should receive the row's DATA file path, not the content Uri itself.
        try (Cursor row = home.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            assertEditorOpenedWith(row.getString(0));
        }
    }

    @Test
    public void cameraWritesToTheProviderUriAndOpensEditorWithIt() throws Exception {
        grant();
        home.findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a content Uri under the app's provider authority rather than a raw
        // file path.
        assertEquals("com.onexlabs.garden.ixvetec.provider", output.getAuthority());
        try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
            // One byte is written through the Uri so the file it maps to can be checked by length.
            out.write(1);
        }

        // Data is null, so the editor's path must come from the capture file, not the result
        // intent.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        File taken = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Garden Photo Frames"), "image.tmp");
        // A length of 1 proves the provider Uri maps to image.tmp in the Pictures subfolder.
        assertEquals(1, taken.length());
        assertEditorOpenedWith(taken.getAbsolutePath());

        // Cancelled: the last capture's file is still there, but the camera stays the last start.
        home.findViewById(R.id.button2).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedShowsToastAndGrantedStartsThePicker() {
        home.findViewById(R.id.button2).performClick();
        answerLastPermissionRequest(PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // answerLastPermissionRequest already took the permission screen's start, so null here
        // means nothing else was started.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.button3).performClick();
        answerLastPermissionRequest(PackageManager.PERMISSION_GRANTED);
        // After a grant the gallery button goes on to start the chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void chosenFrameIsShownOverThePhotoAndEachSaveAddsToTheAlbum() {
        IxveTec editor = Robolectric.buildActivity(IxveTec.class, new Intent().putExtra("imgpath", PHOTO)).setup().get();
        // The photo view shows the decoded file at its own width of 64 px.
        assertEquals(64, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photo)).getDrawable()).getBitmap().getWidth());
        GridView frames = editor.findViewById(R.id.frames);
        // A null view with position 1 selects frameIds[1].
        frames.performItemClick(null, 1, 1);
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.frame)).getDrawable()).getBitmap();
        // The shown frame's corner pixel is recorded so the saved file can be compared at the same
        // point.
        assertEquals(0xFF1565C0, shown.getPixel(0, 0));

        GridView album = editor.findViewById(R.id.album);
        editor.findViewById(R.id.save).performClick();
        // Only .png files count, so one save gives one album cell.
        assertEquals(1, album.getAdapter().getCount());
        File[] saved = editor.getAlbumDir().listFiles();
        // The saved image carries the frame's corner pixel, so the frame was drawn over the whole
        // photo.
        assertEquals(0xFF1565C0, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(0, 0));
        editor.findViewById(R.id.save).performClick();
        assertEquals(2, album.getAdapter().getCount());
        // A second save adds a second file rather than replacing the first.
        assertEquals(2, editor.getAlbumDir().listFiles().length);
    }

    /** Answers the permission screen that the last request started, as the system does. */
    private void answerLastPermissionRequest(int result) {
        // Every requested permission gets the same answer, e.g. two asked names give two equal
        // results.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        // Returns the permission screen's started intent with the name and result extras a real
        // permission screen sends back.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private void assertEditorOpenedWith(String path) {
        Intent editor = shadowOf(home).getNextStartedActivity();
        // Only the component's class name is compared, so any package prefix on the component is
        // ignored.
        assertEquals(IxveTec.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("imgpath"));
    }
}
