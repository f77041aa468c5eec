// Stand-in for the PictureSelector demo app's crop engine (not published as a library): PictureSelector's
// CropFileEngine, done with Glide.
package com.luck.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.Crop;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops without a crop screen: the largest centred square of the source is written as a JPEG to the
 * destination and handed back to the selector fragment as its crop result (RESULT_CROP_ERROR on failure).
 */
public class ImageFileCropEngine implements com.luck.picture.lib.engine.CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                            int requestCode) {
        Glide.with(fragment).asBitmap().load(srcUri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int side = Math.min(resource.getWidth(), resource.getHeight());
                Bitmap square = Bitmap.createBitmap(resource, (resource.getWidth() - side) / 2,
                        (resource.getHeight() - side) / 2, side, side);
                try (OutputStream out = fragment.requireContext().getContentResolver()
                        .openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException | RuntimeException e) {
                    fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, new Intent());
                    return;
                }
                fragment.onActivityResult(requestCode, Activity.RESULT_OK,
                        new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, new Intent());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
