// Stand-in for RongCloud IMKit's RongExtension (closed chat SDK): the chat input bar. A text field (id
// rc_edit_text), a voice/text switch with a hold-to-talk button, a plugin button opening the row of the
// registered modules' plugins, and a send button. It reports to the owner's IExtensionClickListener; with
// none set it sends text and picked images into its conversation itself.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Built in code rather than from IMKit's layout, with no emoticon board, menus or location input.
 */
public class RongExtension extends LinearLayout {

    private final EditText editText;
    private final Button voiceButton;
    private final LinearLayout pluginBoard;
    private IExtensionClickListener listener;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private IPluginModule pluginAwaitingResult;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Button switchButton = new Button(context);
        switchButton.setText("Voice");
        inputRow.addView(switchButton);

        editText = new EditText(context);
        // The field gets the id rc_edit_text only if the app package defines that resource name;
        // otherwise it keeps no id.
        int editId = getResources().getIdentifier("rc_edit_text", "id", context.getPackageName());
        if (editId != 0) editText.setId(editId);
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        voiceButton = new Button(context);
        int voiceText = getResources().getIdentifier("rc_audio_input", "string", context.getPackageName());
        if (voiceText != 0) voiceButton.setText(voiceText);
        voiceButton.setVisibility(GONE);
        inputRow.addView(voiceButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button pluginButton = new Button(context);
        pluginButton.setText("+");
        inputRow.addView(pluginButton);

        Button sendButton = new Button(context);
        sendButton.setText("Send");
        inputRow.addView(sendButton);

        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.afterTextChanged(s);
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseExtension();
                if (listener != null) listener.onEditTextClick(editText);
            }
        });
        switchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toVoice = voiceButton.getVisibility() != VISIBLE;
                voiceButton.setVisibility(toVoice ? VISIBLE : GONE);
                editText.setVisibility(toVoice ? GONE : VISIBLE);
                ((Button) v).setText(toVoice ? "Text" : "Voice");
                if (listener != null) listener.onSwitchToggleClick(v, RongExtension.this);
            }
        });
        voiceButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (listener != null) listener.onVoiceInputToggleTouch(v, event);
                return true;
            }
        });
        pluginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExtensionExpanded()) {
                    collapseExtension();
                } else {
                    pluginBoard.setVisibility(VISIBLE);
                    if (listener != null) {
                        listener.onPluginToggleClick(v, pluginBoard);
                        // The board was GONE until now and has not been laid out yet, so on its
                        // first opening this reports a height of 0.
                        listener.onExtensionExpanded(pluginBoard.getHeight());
                    }
                }
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Blank or whitespace-only text is neither sent nor cleared; with neither a
                // listener nor a target, the text is cleared and dropped.
                if (text.trim().isEmpty()) return;
                editText.setText("");
                if (listener != null) {
                    listener.onSendToggleClick(v, text);
                } else if (targetId != null) {
                    RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                            null, null, null);
                }
            }
        });
    }

    /** Sets the conversation the bar sends into and fills the plugin row from the registered modules. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        plugins.clear();
        pluginBoard.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> list = module.getPluginModules(conversationType);
            if (list != null) plugins.addAll(list);
        }
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int position = i;
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPluginClicked(plugin, position);
                    // fragment stays null until setFragment is called, so before that a plugin
                    // such as the image picker cannot start its screen.
                    plugin.onClick(fragment, RongExtension.this);
                }
            });
            pluginBoard.addView(button);
        }
    }

    public void setExtensionClickListener(IExtensionClickListener listener) {
        this.listener = listener;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isExtensionExpanded() {
        return pluginBoard.getVisibility() == VISIBLE;
    }

    public void collapseExtension() {
        if (!isExtensionExpanded()) return;
        pluginBoard.setVisibility(GONE);
        if (listener != null) listener.onExtensionCollapsed();
    }

    /** Starts a plugin's screen from the owning fragment; its result comes back through onActivityPluginResult. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        if (fragment == null) return;
        pluginAwaitingResult = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        // Any request code goes, once, to the plugin that started the last screen; the owner must
        // forward its onActivityResult here for plugins to get results.
        IPluginModule plugin = pluginAwaitingResult;
        pluginAwaitingResult = null;
        if (plugin != null) plugin.onActivityResult(requestCode, resultCode, data);
    }

    /** Images a plugin picked: to the listener, or sent into the conversation. */
    public void onImagesPicked(List<Uri> uris) {
        collapseExtension();
        if (listener != null) {
            // origin is always false in this stub.
            listener.onImageResult(uris, false);
        } else if (targetId != null) {
            for (Uri uri : uris) {
                RongIM.getInstance().sendImageMessage(conversationType, targetId, ImageMessage.obtain(uri, uri, false),
                        null, null, null);
            }
        }
    }
}
