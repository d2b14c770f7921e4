/*
 * Adds a DefaultTool and a LinkedTool bound to the host's link target to the host's tools list,
 * and reports success. Each further call adds both tools again.
 */
package app.table;

final class ToolInstaller implements Installer {
    private final ToolHost host;

    private ToolInstaller(ToolHost host) {
        this.host = host;
    }

    public boolean install() {
        host.tools.add(new DefaultTool(host));
        host.tools.add(new LinkedTool(host,
                ToolHost.linkTarget(host)));

        return true;
    }

    // Package-level constructor delegating to the private one.
    ToolInstaller(ToolHost host, Token token) {
        this(host);
    }
}
