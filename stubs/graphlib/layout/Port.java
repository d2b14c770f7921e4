// Stand-in in stubs/ for outside code (the graphlib graph library), written from this project's callers.
package graphlib.layout;

public interface Port {
}
