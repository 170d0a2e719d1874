package app.ixvetec.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.onexlabs.garden.ixvetec.IxveTec;
import com.onexlabs.garden.ixvetec.R;

import java.io.File;
import java.util.Objects;

public class FrameChooserFragment extends Fragment {

    public InterstitialAd interstitialAd;
    public Button cameraButton, galleryButton;
    public static String imagePath;

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * @param inflater           <code>LayoutInflater</code> is used to inflate layout for a Fragment
     * @param container          A nullable <code>ViewGroup</code> in which layout inflater will inflate
     *                           the required layout.
     * @param savedInstanceState A nullable <code>Bundle</code> which is used to create fragment state
     *                           before creating a new instance.
     * @return <code>View</code>
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate layout
        View view = inflater.inflate(R.layout.activity_buttons, container, false);

        // Only checks that the fragment is attached; the preferences returned are not kept.
        Objects.requireNonNull(super.getActivity()).getSharedPreferences("prefs", Context.MODE_PRIVATE);

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));

        // A second instance replaces the first, so only this one is loaded and shown.
        interstitialAd = new InterstitialAd(getContext()) ;
        interstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));

        loadAd();
        /** Media Picker **/
        // Create buttons
        cameraButton = view.findViewById(R.id.button2);
        galleryButton = view.findViewById(R.id.button3);

        // Set click listeners
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Permission has not been granted. Thus create and execute request intent
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(pickPhoto, ""), 2);

                }
            }
        });


        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path checks only the camera permission, asking for both under request
                // code 1.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The photo is written to the shared temp file through the FileProvider; the
                    // authority must match the provider declared for the app.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.onexlabs.garden.ixvetec.provider", getTempImageFile()));
                    startActivityForResult(cameraIntent, 1);
                }
            }
        });

        /** End Media Picker **/
        return view;
    }

    public final void loadAd() {
        // Create ad request with a registered test device
        AdRequest.Builder builder = new AdRequest.Builder();
        // Adds the device id to the builder's test-device list, so ads served to that device are
        // test ads.
        builder.addTestDevice("DFB9A1FE1425F666AFE1C17532337821");
        AdRequest adRequest = new AdRequest(builder);
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Receiver method, after user selects some application that acknowledges the request for capture
     * action it returns the result by {@link Activity#RESULT_CANCELED} or
     * {@link Activity#RESULT_OK} this is further checked and the respective action is performed.
     *
     * @param requestCode int, it's the code sent by the Intent from which the request has came.
     * @param resultCode  int, it's result code sent back to this activity.
     * @param data        Intent, it's intent which contained the data to be received.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Request 2 is the gallery pick; the picked image opens only after the ad closes, or at
        // once if no ad is loaded.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            AdListener callback = new AdListener() {
                @Override
                public void onAdClosed() {
                    // Loads the next ad first, so a later pick can show one too.
                    loadAd();
                    Uri selectedImage = data.getData();
                    // Reads the file path from the DATA column; the path is then handed to
                    // IxveTec as "imgpath".
                    String[] filePath = {MediaStore.Images.Media.DATA};

                    if (selectedImage != null) {
                        Cursor cursor = getContext().getContentResolver().query(selectedImage, filePath, null, null, null);
                        if (cursor != null) {
                            // The result of moveToFirst is not checked, so an empty cursor fails
                            // at getString.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePath[0]);
                            imagePath = cursor.getString(columnIndex);

                            cursor.close();
                            startActivity(new Intent(getActivity(), IxveTec.class).putExtra("imgpath", imagePath));
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorcode) {
                }

                @Override
                public void z() {

                }

            };
            // The listener is set before show so the close callback is in place.
            interstitialAd.setAdListener(callback);
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                // Show ad
                interstitialAd.show();

            } else {

                // No ad to show: open the picked image directly
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};

                if (selectedImage != null) {
                    Cursor cursor = getContext().getContentResolver().query(selectedImage, filePath, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePath[0]);
                        imagePath = cursor.getString(columnIndex);

                        cursor.close();
                        startActivity(new Intent(getActivity(), IxveTec.class).putExtra("imgpath", imagePath));
                    }
                }
            }


        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            File file = getTempImageFile();
            Intent inte = new Intent(getActivity(), IxveTec.class);
            System.out.println("DIRECT PATH " + file.getAbsolutePath());
            inte.putExtra("imgpath", file.getAbsolutePath());
            startActivity(inte);
        }
    }

    /**
     * Handles the result of a permission request: when granted it starts the camera capture
     * (request 1) or the gallery picker (request 2), otherwise it shows a toast.
     *
     * @param requestCode  int, it's the code of the permission request.
     * @param permissions  String[], the requested permissions.
     * @param grantResults int[], status codes of the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The first grant is the camera for code 1; code 2 checks the second, the storage.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.onexlabs.garden.ixvetec.provider", getTempImageFile()));
                    startActivityForResult(cameraIntent, 1);
                } else {
                    Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, ""), 2);

                } else {
                    Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * getTempImageFile
     *
     * @return A File object pointing at the temporary picture
     */
    public File getTempImageFile() {
        // The album folder is named after the app inside the public Pictures directory; a failed
        // mkdirs is only logged.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("ActivityHome", "Album directory not created");
            }
        }
        // Always the same name, so every capture overwrites the last one.
        return new File(file, "image.tmp");
    }
}
