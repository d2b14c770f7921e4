package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tools installed on it; its ToolInstaller runs when it is created.
 */
class ToolHost {
    final List<Object> tools = new ArrayList<Object>();
    private final ToolHost linkTarget;

    ToolHost(ToolHost linkTarget) {
        this.linkTarget = linkTarget;
        new ToolInstaller(this, null).install();
    }

    static ToolHost linkTarget(ToolHost host) {
        return host.linkTarget;
    }
}
