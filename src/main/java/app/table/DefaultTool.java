/*
 * Tool record bound to its host; HandlersTest expects it first in host.tools.
 */
package app.table;

final class DefaultTool {
    final ToolHost host;

    DefaultTool(ToolHost host) {
        this.host = host;
    }
}
