// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Loads portraits with Glide; the app subclasses it to change the look. */
public class GlideKitImageEngine {
    public Transformation<Bitmap> getPortraitTransformation() {
        return new CenterCrop();
    }

    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(imageView).load(url).transform(getPortraitTransformation()).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(imageView).load(url).transform(getPortraitTransformation()).into(imageView);
    }
}
