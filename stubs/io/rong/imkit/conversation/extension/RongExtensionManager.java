// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the plugins (the "+" panel entries) that the input bar of a conversation offers. */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IPluginModule> plugins = new CopyOnWriteArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void addPluginModule(IPluginModule plugin) {
        plugins.add(plugin);
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }
}
