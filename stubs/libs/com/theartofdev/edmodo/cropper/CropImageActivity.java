// Stand-in for Android-Image-Cropper (not served): crops the image to the asked aspect ratio (centred, no crop UI) and writes it out;
// given no source image it first lets the user pick one (ACTION_GET_CONTENT) and, given no output, writes the crop to a cache file.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else {
            crop(source);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(CropImage.EXTRA_OUTPUT);
        Intent result = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Not an image: " + source);
            }
            int ax = in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int ay = in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (ax > 0 && ay > 0) {
                if ((long) w * ay > (long) h * ax) {
                    w = h * ax / ay;
                } else {
                    h = w * ay / ax;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            // The cache file is always named with .jpg, even when PNG or WEBP is asked for; the
            // library picks the file extension from the output format.
            File file = output != null ? null : File.createTempFile("cropped", ".jpg", getCacheDir());
            Uri target = output != null ? output : Uri.fromFile(file);
            String format = in.getStringExtra(CropImage.EXTRA_FORMAT);
            try (OutputStream out = file != null ? new FileOutputStream(file) : getContentResolver().openOutputStream(target)) {
                cropped.compress(format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG,
                        in.getIntExtra(CropImage.EXTRA_QUALITY, 90), out);
            }
            result.putExtra(CropImage.EXTRA_RESULT_URI, target);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROPPED_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
