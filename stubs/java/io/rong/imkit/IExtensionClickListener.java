// Stand-in for RongCloud IMKit's IExtensionClickListener (closed chat SDK): what the input bar
// (RongExtension) reports to the screen that owns it.
package io.rong.imkit;

import android.net.Uri;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.imkit.plugin.IPluginModule;

import java.util.List;

/**
 * This stub's input bar never calls onLocationResult, onEmoticonToggleClick, onMenuClick or onKey.
 */
public interface IExtensionClickListener extends TextWatcher, View.OnKeyListener {
    void onSendToggleClick(View view, String text);

    void onImageResult(List<Uri> list, boolean origin);

    void onLocationResult(double latitude, double longitude, String poi, Uri thumb);

    void onSwitchToggleClick(View view, ViewGroup inputBoard);

    void onVoiceInputToggleTouch(View view, MotionEvent event);

    void onEmoticonToggleClick(View view, ViewGroup emotionBoard);

    void onPluginToggleClick(View view, ViewGroup pluginBoard);

    void onMenuClick(int root, int sub);

    void onEditTextClick(EditText editText);

    void onExtensionCollapsed();

    void onExtensionExpanded(int height);

    void onPluginClicked(IPluginModule pluginModule, int position);
}
