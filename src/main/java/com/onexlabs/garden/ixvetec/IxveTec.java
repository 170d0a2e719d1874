/*
 * Shows the photo whose file path arrives in the "imgpath" extra under a frame picked from a grid,
 * and saves the two combined as a PNG in a Pictures folder named after the app. onCreate decodes
 * the photo once, wires the frame grid to frameId and frameView, and the Save button to save().
 * save() reads frameId when clicked, so the last frame tapped is the one drawn. showAlbum rebuilds
 * the album grid from the folder's .png files at start and after each save, so albumGrid must be
 * assigned before its first call.
 */
package com.onexlabs.garden.ixvetec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ixvetec.ui.AlbumImageAdapter;
import app.ixvetec.ui.FrameImageAdapter;

/**
 * The editor: the photo handed in as "imgpath" with the chosen frame over it, a Save button that
 * keeps the framed photo in the album, and the album's pictures.
 */
public class IxveTec extends AppCompatActivity {

    /**
     * Grid position indexes this array, so the frame grid lists frames in this order.
     */
    public int[] frameIds = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    /**
     * Field initializers run top to bottom; frameIds must stay declared above this line, or it is
     * still null here and indexing it throws.
     */
    public int frameId = frameIds[0];
    /**
     * Stays null when the file cannot be decoded; save() then returns without writing.
     */
    public Bitmap photo;
    public ImageView frameView;
    public GridView albumGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ixvetec);
        photo = BitmapFactory.decodeFile(getIntent().getStringExtra("imgpath"));
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(photo);
        frameView = findViewById(R.id.frame);
        frameView.setImageResource(frameId);

        GridView frames = findViewById(R.id.frames);
        frames.setAdapter(new FrameImageAdapter(this, frameIds));
        // Position selects the frame, e.g. position 1 gives frame2 in both frameId and the shown
        // overlay.
        frames.setOnItemClickListener((parent, view, position, id) -> {
            frameId = frameIds[position];
            frameView.setImageResource(frameId);
        });
        findViewById(R.id.save).setOnClickListener(view -> save());
        albumGrid = findViewById(R.id.album);
        showAlbum();
    }

    /**
     * The album folder, public Pictures/<app_name>, as FrameChooserFragment.getTempImageFile() uses.
     */
    public File getAlbumDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
    }

    /**
     * Writes the photo with the frame drawn over it as a new PNG file in the album.
     */
    public void save() {
        if (photo == null) {
            return;
        }
        // A mutable ARGB_8888 copy is needed because Canvas draws only into mutable bitmaps, and
        // keeping photo untouched stops frames from stacking on repeated saves.
        Bitmap framed = photo.copy(Bitmap.Config.ARGB_8888, true);
        Drawable frame = ContextCompat.getDrawable(this, frameId);
        // The frame is stretched to the photo's size, so a photo 64 px wide gets a frame 64 px
        // wide.
        frame.setBounds(0, 0, framed.getWidth(), framed.getHeight());
        frame.draw(new Canvas(framed));
        File album = getAlbumDir();
        // The result of mkdirs is ignored; if the folder is missing, createTempFile throws an
        // IOException that the catch below turns into a toast.
        album.mkdirs();
        // createTempFile picks a new unique name beginning "framed" and ending ".png", so each
        // save adds a file rather than overwriting one.
        try (FileOutputStream out = new FileOutputStream(File.createTempFile("framed", ".png", album))) {
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On failure the album is still refreshed below, showing whatever files exist.
            Toast.makeText(this, "Not saved: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        showAlbum();
    }

    public void showAlbum() {
        // listFiles returns null when the folder is missing or unreadable; only names ending in
        // .png are kept.
        File[] files = getAlbumDir().listFiles((dir, name) -> name.endsWith(".png"));
        // A null listing becomes an empty array, giving an empty album grid.
        String[] paths = new String[files == null ? 0 : files.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files[i].getPath();
        }
        albumGrid.setAdapter(new AlbumImageAdapter(this, paths));
    }
}
