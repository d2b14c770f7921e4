package app.table;

final class ToolInstaller implements Installer {
    private final ToolHost tooltipAccessor;

    private ToolInstaller(ToolHost host) {
        tooltipAccessor = host;
    }

    /**
     * Adds the default tool before the linked tool and always reports success.
     */
    public boolean install() {
        tooltipAccessor.tools.add(new DefaultTool(tooltipAccessor));
        tooltipAccessor.tools.add(new LinkedTool(tooltipAccessor,
                ToolHost.linkTarget(tooltipAccessor)));

        return true;
    }

    // Package-level constructor delegating to the private one.
    ToolInstaller(ToolHost host, Token token) {
        this(host);
    }
}
