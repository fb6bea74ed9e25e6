// Stand-in for RongCloud IMKit's DefaultExtensionModule (closed chat SDK): the module registered at
// RongIM.init; its one plugin picks an image from the device and hands it to the input bar.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ImagePlugin());
        return plugins;
    }

    static class ImagePlugin implements IPluginModule {
        private RongExtension extension;

        @Override
        public String obtainTitle(Context context) {
            return "Image";
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension) {
            this.extension = extension;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            extension.startActivityForPluginResult(pick, 23, this);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri uri = data != null ? data.getData() : null;
            if (resultCode == Activity.RESULT_OK && uri != null && extension != null) {
                // Hands on only the single picked image, since the pick intent offers no multiple
                // selection.
                extension.onImagesPicked(Collections.singletonList(uri));
            }
        }
    }
}
