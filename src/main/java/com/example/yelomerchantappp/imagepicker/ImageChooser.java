package com.example.yelomerchantappp.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.PathUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.appData.AppManager;
import com.example.yelomerchantappp.plugin.Log;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes one image with the camera or from the gallery for its activity, which must implement
 * OnImageSelectListener and forward its results for Picker.PICK_IMAGE_DEVICE (3111) and
 * Picker.PICK_IMAGE_CAMERA (4222) to onActivityResult. The image comes back as a multipicker
 * ChosenImage whose original and thumbnail paths are a copy in the cache folder.
 */
public class ImageChooser {

    private static final String TAG = "ImageChooser";
    private Activity activity;

    public ImageChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks camera or gallery.
     */
    public void selectImage() {
        String[] options = {TextUtil.getString(activity, R.string.text_take_photo),
                TextUtil.getString(activity, R.string.text_choose_from_gallery)};
        new AlertDialog.Builder(activity).setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        }).show();
    }

    /**
     * The camera needs its permission, which the manifest declares; without it the system is asked
     * for it and the user picks the camera again.
     */
    private void openCamera() {
        if (AppManager.getInstance().askUserToGrantPermission(activity, Manifest.permission.CAMERA,
                TextUtil.getString(activity, R.string.text_grant_camera_permission), Picker.PICK_IMAGE_CAMERA)) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Picker.PICK_IMAGE_CAMERA);
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, Picker.PICK_IMAGE_DEVICE);
    }

    /**
     * The camera answers with a small bitmap in the "data" extra, saved here as a JPEG; the gallery
     * with a content uri, copied by PathUtil. A cancel, or an image that can't be read, hands back
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            File file;
            String mimeType;
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                mimeType = "image/jpeg";
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                file = new File(PathUtil.getPath(activity, data.getData()));
                mimeType = activity.getContentResolver().getType(data.getData());
            } else {
                return;
            }
            ChosenImage image = new ChosenImage();
            image.setRequestId(requestCode);
            image.setOriginalPath(file.getPath());
            image.setThumbnailPath(file.getPath());
            image.setThumbnailSmallPath(file.getPath());
            image.setDisplayName(file.getName());
            image.setMimeType(mimeType);
            image.setType("image");
            image.setSize(file.length());
            image.setSuccess(true);
            List<ChosenImage> images = new ArrayList<>();
            images.add(image);
            ((OnImageSelectListener) activity).loadImage(images);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "image not read: " + e.getMessage());
        }
    }

    /**
     * Receives the chosen images (one here).
     */
    public interface OnImageSelectListener {
        void loadImage(List<ChosenImage> images);
    }
}
