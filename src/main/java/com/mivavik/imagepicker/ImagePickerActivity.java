/*
 * Carries out one pick for ImagePicker: it launches the camera or a gallery chooser, decodes the
 * returned image, center-crops and scales it as the launching intent's extras ask, and re-encodes
 * it as JPEG into the cache folder. The file's absolute path comes back under RESULT_OK, a message
 * under ImagePicker.RESULT_ERROR, and a cancelled pick as RESULT_CANCELED without data; each of
 * these paths calls finish().
 */
package com.mivavik.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Runs one pick for {@link ImagePicker}: starts the gallery or the camera, then crops, scales and
 * compresses the image into the cache folder and finishes with the file path.
 */
public class ImagePickerActivity extends Activity {

    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity is being re-created while the first pick is still open;
        // returning here keeps a second chooser from starting, and the pending result still
        // reaches onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA_ONLY, false)) {
            // Without an output uri the camera returns a thumbnail bitmap in the "data" extra,
            // which is enough for the small results asked for here.
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            // Throws when no installed app handles the intent; that becomes an error result
            // instead of a crash.
            startActivityForResult(pick, PICK_REQUEST);
        } catch (Exception e) {
            finishWithError("No app found to pick an image");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        // A cancelled pick or missing data finishes without extras, so ImagePicker.getFile then
        // returns null.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap = readBitmap(data);
            if (bitmap == null) {
                finishWithError("Failed to read the image");
                return;
            }
            File file = writeFile(process(bitmap));
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception e) {
            finishWithError(e.getMessage() != null ? e.getMessage() : "Failed to pick the image");
        }
    }

    private Bitmap readBitmap(Intent data) throws Exception {
        Uri uri = data.getData();
        // Gallery results carry a content uri; the camera, started without an output uri, sets
        // none and falls through to the extras below. An out-of-memory decode returns null, which
        // onActivityResult reports as a read failure.
        if (uri != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(uri);
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        Bundle extras = data.getExtras();
        Object thumbnail = extras != null ? extras.get("data") : null;
        return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
    }

    private int sampleSize(Uri uri) throws Exception {
        Intent intent = getIntent();
        int maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth <= 0 || maxHeight <= 0) {
            return 1;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        // Halves the decode until one more halving would drop either side below its limit, so the
        // decoded image stays at least as large as the requested box. Example: 4000×3000 with a
        // 1000×1000 limit passes at sample 2 (2000, 1500) but not at 4 (1000, 750), so 2 is
        // returned and the image decodes at 2000×1500.
        while (bounds.outWidth / (sample * 2) >= maxWidth
                && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    private Bitmap process(Bitmap bitmap) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
        }
        int maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        // Scales by the smaller ratio so both sides fit and the aspect ratio holds: 2000×1500 into
        // 1000×1000 gives min(0.5, 0.667) = 0.5, so 1000×750; Math.max(1, …) stops a thin image
        // rounding a side to zero.
        if (maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(),
                    (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    private File writeFile(Bitmap bitmap) throws Exception {
        // A limit of 0, the default when compress is not called, skips the loop; otherwise quality
        // steps 100, 90 … 10, and the bytes at 10 are written even if they are still too large.
        long maxBytes = getIntent().getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024;
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers the quality step by step until the file fits the limit (or quality is minimal).
        while (maxBytes > 0 && out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }

    private void finishWithError(String message) {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_ERROR, message);
        setResult(ImagePicker.RESULT_ERROR, result);
        finish();
    }
}
