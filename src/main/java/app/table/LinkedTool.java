/*
 * Tool that pairs its host with the host it links to; both are fixed at construction.
 */
package app.table;

final class LinkedTool {
    final ToolHost host;
    final ToolHost target;

    LinkedTool(ToolHost host, ToolHost target) {
        this.host = host;
        this.target = target;
    }
}
