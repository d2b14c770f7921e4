/*
 * Node predicate; LayoutContext keeps one per target node through setFilter.
 */
package app.table;

import a.graph.Node;

interface Filter {
    boolean accepts(Node node);
}
