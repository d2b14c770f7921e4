// Stand-in in stubs/ for outside code (the messaging library): an empty node type, as Dispatcher uses it.
package com.intellij.messaging.nodes;

public interface Node {}
