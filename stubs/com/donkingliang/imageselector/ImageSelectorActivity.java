// Stand-in for ImageSelector (com.donkingliang.imageselector): picks images through the system picker and returns their file paths.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library shows its own image grid with a camera option. This stub hands the choice to
        // the system content picker instead.
        if (savedInstanceState == null)
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra("single", false)), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        boolean single = getIntent().getBooleanExtra("single", false);
        int max = getIntent().getIntExtra("max", 0);
        ArrayList<String> result = single ? new ArrayList<String>() : new ArrayList<>(getIntent().getStringArrayListExtra("selected"));
        for (int i = 0; i < uris.size() && (max <= 0 || result.size() < max) && !(single && result.size() == 1); i++) {
            File file = new File(getCacheDir(), "image_selector_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uris.get(i)); OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new IOException("no content");
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                result.add(file.getAbsolutePath());
            } catch (IOException e) {
                file.delete();
            }
        }
        // IS_CAMERA_IMAGE is always false, because this stub never takes a photo.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, result).putExtra(ImageSelector.IS_CAMERA_IMAGE, false));
        finish();
    }
}
