package com.talveno.cbti.chat;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * The chat input bar's plugins, put in place of the kit's default module by LinkRong once connected:
 * sending pictures.
 */
public class MyExtensionModule implements IExtensionModule {

    private final DefaultExtensionModule defaultModule = new DefaultExtensionModule();

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return defaultModule.getPluginModules(conversationType);
    }
}
