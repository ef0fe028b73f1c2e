/*
 * Keeps a static table that maps names to bridge commands. loadCommands fills the table once from
 * ServiceLoader, and dispatch looks up a command by name and runs it. The table and the loaded
 * flag are static and shared by every caller, so loadCommands must have run before dispatch can
 * find any command.
 */
package app.jsbridge.command;

import android.content.Context;

import com.velvoria.android.common.bean.JsBean;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppLogger;
import wendu.dsbridge.CompletionHandler;

public final class WebViewCommandsManager {
    /**
     * Set only after a full load pass. Once it is true, later loadCommands calls skip
     * ServiceLoader entirely.
     */
    public static boolean commandsLoaded;
    /**
     * Keyed by WebViewCommand.name(), so each name maps to exactly one command.
     */
    public static final HashMap<String, WebViewCommand> commands = new HashMap<>();
    public static final CommandRegistry registry = new CommandRegistry(null);

    public static final HashMap getCommands() {
        return commands;
    }

    public static final boolean isCommandsLoaded() {
        return commandsLoaded;
    }

    public static final void setCommandsLoaded(boolean loaded) {
        commandsLoaded = loaded;
    }

    public static final class CommandRegistry {
        // Bit 8 of the mask leaves the callback out.
        public static void dispatch$default(CommandRegistry registry, String commandType, JsBean js, Context context, CompletionHandler callback, int mask, Object marker) {
            registry.dispatch(commandType, js, context, (mask & 8) != 0 ? null : callback);
        }

        /**
         * An unknown command type is ignored without error, and its callback is then never
         * completed.
         */
        public final void dispatch(String commandType, JsBean js, Context context, CompletionHandler<String> callback) {
            Intrinsics.checkNotNullParameter(commandType, "commandType");
            Intrinsics.checkNotNullParameter(context, "context");
            HashMap map = WebViewCommandsManager.getCommands();
            WebViewCommand command = map != null ? (WebViewCommand) map.get(commandType) : null;
            if (command != null) {
                command.execute(js, context, callback);
            }

        }

        public final void loadCommands() {
            // Logs the name of the calling thread.
            AppLogger.log("WebViewCommandsManager", Thread.currentThread().getName());
            if (!WebViewCommandsManager.isCommandsLoaded()) {
                // ServiceLoader finds the WebViewCommand implementations listed under
                // META-INF/services. For example, if two providers are both named "login", only
                // the one found first ends up in the table.
                Iterable<WebViewCommand> loaded = ServiceLoader.load(WebViewCommand.class);
                Intrinsics.checkNotNullExpressionValue(loaded, "load(WebViewCommand::class.java)");

                // The first command found for a name is kept.
                for (WebViewCommand command : loaded) {
                    if (!WebViewCommandsManager.getCommands().containsKey(command.name())) {
                        Map map = WebViewCommandsManager.getCommands();
                        map.put(command.name(), command);
                    }
                }

                // The flag is set even when no providers were found, so an empty table stays empty
                // for later calls.
                WebViewCommandsManager.setCommandsLoaded(true);
            }

        }

        public CommandRegistry() {
        }

        /**
         * The marker is ignored. This is the overload the static registry field calls with null.
         */
        public CommandRegistry(DefaultConstructorMarker marker) {
            this();
        }
    }
}
